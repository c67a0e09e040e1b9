package com.synerel.recipecalculator.config;

/**
 * Config file for configurable values that are used throughout the app
 */
public class Config {

    /**
     * Defines max number of recipes that the user is allowed to calculate
     */
    public static final int MAX_RECIPE_NUMBER = Integer.MAX_VALUE;
}
