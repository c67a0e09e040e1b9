/*
 * Tags components by kind; Ingredient reports TYPE_INGREDIENT, Extra reports TYPE_EXTRA.
 */
package com.synerel.recipecalculator.model;

public enum ComponentType {
    TYPE_INGREDIENT, TYPE_RECIPE, TYPE_EXTRA;
}
