/*
 * Holds typed references to the views of the activity_brows_files layout and offers static ways to
 * get one: inflate the layout, or bind a view that already holds it. The current-file text, the
 * file list, the up button and the included toolbar binding are fixed at construction. The
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

public abstract class ActivityBrowsFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentFile;
  @NonNull
  public final RecyclerView filesListView;
  @NonNull
  public final ImageButton navigateUpButton;
  @NonNull
  public final AppToolBarBinding toolBarContainer;

  protected ActivityBrowsFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentFile, RecyclerView filesListView, ImageButton navigateUpButton,
      AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentFile = currentFile;
    this.filesListView = filesListView;
    this.navigateUpButton = navigateUpButton;
    this.toolBarContainer = toolBarContainer;
    // Registers the included toolbar binding as a child, so it receives this binding's lifecycle
    // owner and rebinds along with it.
    setContainedBinding(this.toolBarContainer);
  }

  @NonNull
  public static ActivityBrowsFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments go straight to the layout inflater; only the component
    // is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowsFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsFilesBinding>inflateInternal(inflater, R.layout.activity_brows_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowsFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes a null parent and attachToRoot false, so the returned root view is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowsFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowsFilesBinding>inflateInternal(inflater, R.layout.activity_brows_files, null, false, component);
  }

  public static ActivityBrowsFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowsFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_brows_files.
    return (ActivityBrowsFilesBinding)bind(component, view, R.layout.activity_brows_files);
  }
}
