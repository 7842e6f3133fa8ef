/*
 * Declares the abstract binding for the footer_offer layout. It holds one bindable view model
 * field, leaves the setter to a subclass, and offers static bind and inflate entry points. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.footer_offer and casts the result. The cast holds only if the binding mapped for that
 * layout is a subclass of this type.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM;

public abstract class FooterOfferBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and only read by getVm, so it stays null until setVm runs.
   */
  @Bindable
  public CellDetailsOfferVM mVm;

  public FooterOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FooterOfferBindingImpl stores the value, marks it dirty and requests a rebind instead of
   * touching views at once.
   */
  public abstract void setVm(@Nullable CellDetailsOfferVM vm);

  @Nullable
  public CellDetailsOfferVM getVm() {
    return mVm;
  }

  public static FooterOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps a view hierarchy that is already inflated, which must come from footer_offer for
    // the cast to succeed.
    return (FooterOfferBinding)bind(component, view, R.layout.footer_offer);
  }

  @NonNull
  public static FooterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FooterOfferBinding)inflateInternal(inflater, R.layout.footer_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and no
    // parent layout params are generated for it.
    return (FooterOfferBinding)inflateInternal(inflater, R.layout.footer_offer, null, false, component);
  }
}
