/*
 * Turns a horizontal swipe on a RecyclerView row into a delete request. Swiping to start or end is
 * allowed and drag moves are refused, so onMove never reorders. The swiped row's adapter position
 * goes to the listener.
 */
package com.synerel.recipecalculator.view.general_ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperListener mListener;

    /**
     * Call this before the first swipe, because onSwiped uses the listener without a null check.
     */
    public void setListener(ItemTouchHelperListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mListener.onDeleteItem(viewHolder.getAdapterPosition());
    }
}
