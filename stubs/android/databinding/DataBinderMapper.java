package android.databinding;

import android.view.View;

import java.util.List;

/**
 * Small stand-in for the Android data binding runtime, written for this project: the mapper
 * that a module provides to turn an inflated layout into its binding class. DataBindingUtil asks
 * the app's mapper and the mappers it depends on.
 */
public abstract class DataBinderMapper {

    /**
     * Builds the binding for a layout whose root is view, or returns null if the layout is not
     * one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Same for a layout inflated as several sibling roots.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /**
     * The layout resource id for a root view tag such as "layout/row_file_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a bindable property id, or null if unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the modules this one depends on; they are asked as well.
     */
    public abstract List<DataBinderMapper> collectDependencies();
}
