/*
 * Declares the recommendation cell binding: the disclosure image and title views, the bindable
 * view model, and static inflate and bind helpers for layout cell_binding_outbrain. Overloads
 * without a component use DataBindingUtil's default one. The concrete subclass implements
 * setViewModel and handles the clicks.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM;

public abstract class CellBindingOutbrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView outbrainRecDisclosureImageView;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass's setViewModel stores the view model here; getViewModel reads it back.
   */
  @Bindable
  public OubtrainItemVM mViewModel;

  /**
   * Both views are final fields, captured once here, so they stay the same for the binding's
   * lifetime.
   */
  public CellBindingOutbrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView outbrainRecDisclosureImageView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outbrainRecDisclosureImageView = outbrainRecDisclosureImageView;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable OubtrainItemVM viewModel);

  @Nullable
  public OubtrainItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<CellBindingOutbrainBinding>inflateInternal(inflater, R.layout.cell_binding_outbrain, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellBindingOutbrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached; the caller places the returned view.
    return ViewDataBinding.<CellBindingOutbrainBinding>inflateInternal(inflater, R.layout.cell_binding_outbrain, null, false, bindingComponent);
  }

  public static CellBindingOutbrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingOutbrainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a cell_binding_outbrain layout for the cast to hold.
    return (CellBindingOutbrainBinding)bind(bindingComponent, view, R.layout.cell_binding_outbrain);
  }
}
