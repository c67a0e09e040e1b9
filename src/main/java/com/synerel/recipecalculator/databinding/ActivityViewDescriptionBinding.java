/*
 * Declares the binding for the view-description screen. It exposes the banner ad, the description
 * text view and the included toolbar binding, and holds a bindable recipe whose setter subclasses
 * provide. Static factories either inflate activity_view_description or wrap views already
 * inflated from it; the shorter forms fill in the default binding component.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.model.Recipe;

public abstract class ActivityViewDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView bannerView;
    @NonNull
    public final android.widget.TextView recipeDescriptionView;
    @NonNull
    public final com.synerel.recipecalculator.databinding.AppToolBarBinding toolBarContainer;
    /**
     * Written only by a subclass's setRecipe; getRecipe returns this same reference.
     */
    @Bindable
    protected Recipe mRecipe;

    protected ActivityViewDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView bannerView
        , android.widget.TextView recipeDescriptionView
        , com.synerel.recipecalculator.databinding.AppToolBarBinding toolBarContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.recipeDescriptionView = recipeDescriptionView;
        this.toolBarContainer = toolBarContainer;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolBarContainer);
    }
    public abstract void setRecipe(@Nullable Recipe recipe);
    @Nullable
    public Recipe getRecipe() {
        return mRecipe;
    }
    @NonNull
    public static ActivityViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewDescriptionBinding>inflateInternal(inflater, com.synerel.recipecalculator.R.layout.activity_view_description, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityViewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewDescriptionBinding>inflateInternal(inflater, com.synerel.recipecalculator.R.layout.activity_view_description, null, false, component);
    }
    @NonNull
    public static ActivityViewDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewDescriptionBinding)bind(component, view, com.synerel.recipecalculator.R.layout.activity_view_description);
    }
}
