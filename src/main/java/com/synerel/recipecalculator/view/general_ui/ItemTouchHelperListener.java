/*
 * Receives the adapter position of a row the user swiped to delete.
 */
package com.synerel.recipecalculator.view.general_ui;

public interface ItemTouchHelperListener {

    void onDeleteItem(int position);
}
