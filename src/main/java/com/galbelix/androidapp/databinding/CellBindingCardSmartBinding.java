/*
 * Abstract binding for the cell_binding_card_smart layout, exposing one title text view and a
 * SmartAdItemVM variable that a subclass sets through setViewModel. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with this layout's id.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM;

public abstract class CellBindingCardSmartBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor and never reassigned.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  public SmartAdItemVM mViewModel;

  public CellBindingCardSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable SmartAdItemVM viewModel);

  @Nullable
  public SmartAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingCardSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingCardSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingCardSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<CellBindingCardSmartBinding>inflateInternal(inflater, R.layout.cell_binding_card_smart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingCardSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingCardSmartBinding>inflateInternal(inflater, R.layout.cell_binding_card_smart, root, attachToRoot, component);
  }

  public static CellBindingCardSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingCardSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CellBindingCardSmartBinding)bind(component, view, R.layout.cell_binding_card_smart);
  }
}
