/*
 * Declares the single LinearLayout of the view_mac_collection_option_selector layout and a
 * bindable MACCollectionOptionsBottomSheetVM, along with static factories that inflate or bind
 * that layout. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take it. Assigning the view model is left to a subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM;

public abstract class ViewMacCollectionOptionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sortBottomsheet;

  /**
   * Read through getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  public MACCollectionOptionsBottomSheetVM mVm;

  public ViewMacCollectionOptionSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sortBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBottomsheet = sortBottomsheet;
  }

  /**
   * A null view model is accepted.
   */
  public abstract void setVm(@Nullable MACCollectionOptionsBottomSheetVM vm);

  @Nullable
  public MACCollectionOptionsBottomSheetVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacCollectionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacCollectionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacCollectionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_collection_option_selector, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacCollectionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_collection_option_selector, root, attachToRoot, component);
  }

  public static ViewMacCollectionOptionSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacCollectionOptionSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the view_mac_collection_option_selector layout id and casts
    // the result to this type.
    return (ViewMacCollectionOptionSelectorBinding)bind(component, view, R.layout.view_mac_collection_option_selector);
  }
}
