package com.synerel.recipecalculator;

/**
 * Ids of the bindable properties and layout variables. They must stay equal to the table in
 * DataBinderMapperImpl.InnerBrLookup; 0 stands for all properties at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int component = 1;

  public static final int file = 2;

  public static final int handler = 3;

  public static final int presenter = 4;

  public static final int recipe = 5;

  public static final int shape = 6;

  public static final int showSelection = 7;
}
