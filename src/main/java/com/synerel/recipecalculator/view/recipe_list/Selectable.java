/*
 * Lets an item report and change its selected flag.
 */
package com.synerel.recipecalculator.view.recipe_list;

public interface Selectable {
    boolean isSelected();

    void setSelected(boolean isSelected);
}
