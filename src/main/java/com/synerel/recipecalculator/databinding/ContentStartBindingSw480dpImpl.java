package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for layout-sw480dp/content_start. It holds the same tiles under the same ids as
 * layout/content_start, so it binds them the same way.
 */
public class ContentStartBindingSw480dpImpl extends ContentStartBindingImpl {

    public ContentStartBindingSw480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
