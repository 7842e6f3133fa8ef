/*
 * Abstract binding for the cell_binding_card_mediation layout, exposing an image view, a sponso
 * text view, a title text view and a MediationAdItemVM variable. The ad card binding uses it as
 * the nested binding for its included layout. The static inflate and bind factories resolve to
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component when
 * the caller gives none.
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
import com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM;

public abstract class CellBindingCardMediationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sponso;

  @NonNull
  public final TextView title;

  @Bindable
  public MediationAdItemVM mViewModel;

  /**
   * The subclass passes the views in the order image, sponso, title. These are not the mapping
   * slot order.
   */
  public CellBindingCardMediationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView sponso, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sponso = sponso;
    this.title = title;
  }

  /**
   * In the subclass this also registers the binding as a listener on the view model and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MediationAdItemVM viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public MediationAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingCardMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingCardMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingCardMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<CellBindingCardMediationBinding>inflateInternal(inflater, R.layout.cell_binding_card_mediation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingCardMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingCardMediationBinding>inflateInternal(inflater, R.layout.cell_binding_card_mediation, root, attachToRoot, component);
  }

  public static CellBindingCardMediationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingCardMediationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CellBindingCardMediationBinding)bind(component, view, R.layout.cell_binding_card_mediation);
  }
}
