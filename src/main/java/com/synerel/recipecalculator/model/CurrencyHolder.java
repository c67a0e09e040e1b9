/*
 * Pairs a currency's display name with its code and orders holders by name alone,
 * case-sensitively, so equal names compare as equal whatever their codes; a null name throws in
 * compareTo.
 */
package com.synerel.recipecalculator.model;

public class CurrencyHolder implements Comparable<CurrencyHolder> {

    private String mName;

    private String mCode;

    public CurrencyHolder(String name, String code) {
        mName = name;
        mCode = code;
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public int compareTo(CurrencyHolder currencyHolder) {
        return mName.compareTo(currencyHolder.getName());
    }
}
