/*
 * Declares the single check for whether a new recipe may be created.
 */
package com.synerel.recipecalculator.contracts;

public interface ConfigurableContract {

    boolean canCreateNewRecipe();
}
