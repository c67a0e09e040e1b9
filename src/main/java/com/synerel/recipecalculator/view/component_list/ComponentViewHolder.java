/*
 * Holds one list row. It binds the row view with data binding and keeps the component the adapter
 * last bound to it. A tap anywhere on the row goes to the hosting screen's start-edit callback
 * with that component.
 */
package com.synerel.recipecalculator.view.component_list;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synerel.recipecalculator.contracts.ComponentListContract;
import com.synerel.recipecalculator.databinding.RowComponentBinding;
import com.synerel.recipecalculator.model.Component;

class ComponentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RowComponentBinding mBinding;
    private ComponentListContract.View mView;
    private Component mComponent;

    ComponentViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(this);
        mBinding = DataBindingUtil.bind(itemView);
        // The row's context is cast to the list contract's View, so construction throws
        // ClassCastException inside any activity that does not implement it.
        mView = (ComponentListContract.View) itemView.getContext();
    }

    void setComponent(Component component) {
        mComponent = component;
    }

    @Override
    public void onClick(View v) {
        // mComponent is set by the adapter right after binding; a tap before any bind passes null.
        mView.onStartEditComponent(mComponent);
    }

    RowComponentBinding getBinding() {
        return mBinding;
    }
}
