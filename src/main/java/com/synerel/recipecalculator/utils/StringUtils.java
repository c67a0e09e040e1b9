package com.synerel.recipecalculator.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class StringUtils {

  public static String convertToStringTwoSignPrecision(float value) {
    // Rounds to at most two decimals and drops trailing zeros: 3.14159 gives "3.14", and 2.5 gives
    // "2.5". The separators follow the default locale.
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    return decimalFormat.format(value);
  }

  public static String convertToStringFourSignPrecision(float value) {
    DecimalFormat decimalFormat = new DecimalFormat("#.####");
    return decimalFormat.format(value);
  }

  public static String convertToFloatFormat(String input) {
    // "1 234,5" becomes "1234.5". Input that is blank after stripping, or only a sign or a point,
    // becomes "0", so Float.valueOf gets a number.
    String result = input.replace(",", ".").replace(" ", "");
    if (result.matches("[-+]?\\.?")) {
      result = "0";
    }
    return result;
  }

  public static String getCurrentTimeStamp(){
    Calendar calendar = Calendar.getInstance();
    // Day, month, year, hour (0-23), minute and second, separated by dashes.
    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy-HH-mm-ss");
    return format.format(calendar.getTime());
  }
}
