/*
 * Builds the currency choices shown to the user and picks a default, each as a CurrencyHolder of
 * display name and symbol from java.util.Currency. Display names come out in the device's default
 * locale.
 */
package com.synerel.recipecalculator.utils;

import com.synerel.recipecalculator.model.CurrencyHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CurrencyUtils {

  /**
   * These are matched against whole display names, so they only catch entries in a locale that
   * produces these exact English names.
   */
  private static final List<String> FILTER = new ArrayList<>();

  static {
    FILTER.add("Unknown Currency");
    FILTER.add("Ukrainian Karbovanets");
    FILTER.add("ADB Unit of Account");
  }

  public static List<CurrencyHolder> getCurrencyList() {
    List<CurrencyHolder> result = new ArrayList<>();
    Set<Currency> currencies = Currency.getAvailableCurrencies();
    for (Currency currency : currencies) {
      String displayName = currency.getDisplayName();
      // Any name containing a parenthesis is also skipped.
      if (!FILTER.contains(displayName) && !displayName.contains("(")) {
        result.add(new CurrencyHolder(currency.getDisplayName(), currency.getSymbol()));
      }
    }
    // The sort uses CurrencyHolder's own comparison.
    Collections.sort(result);
    return result;
  }

  public static CurrencyHolder getDefaultCurrency() {
    Locale locale = Locale.getDefault();
    Currency result;
    try {
      result = Currency.getInstance(locale);
    } catch (IllegalArgumentException e) {
      result = Currency.getInstance(Locale.US);
    }
    return new CurrencyHolder(result.getDisplayName(), result.getSymbol());
  }
}
