/*
 * Abstract binding for the pager_offer layout. It holds the layout's scroll view, the bindings of
 * three included layouts and a SingleAwareDelegate variable. Every static inflate and bind method
 * resolves to R.layout.pager_offer and returns an instance of a concrete subclass, which supplies
 * setSingleAware.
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
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PagerOfferBinding extends ViewDataBinding {
  @NonNull
  public final ViewOfferDetailsBinding detailsOffer;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final GreatNestedScrollView nested;

  @NonNull
  public final CellContentDetailsOfferBinding prologueOffer;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PagerOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewOfferDetailsBinding detailsOffer, ViewErrorCommonBinding errorView,
      GreatNestedScrollView nested, CellContentDetailsOfferBinding prologueOffer) {
    // Each include is registered with setContainedBinding so it is attached to this binding.
    // nested is a plain view and is not registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsOffer = detailsOffer;
    setContainedBinding(this.detailsOffer);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.nested = nested;
    this.prologueOffer = prologueOffer;
    setContainedBinding(this.prologueOffer);
  }

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  /**
   * Uses the default binding component. The single-argument overload below behaves the same with a
   * null root and attachToRoot false.
   */
  @NonNull
  public static PagerOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, matched against R.layout.pager_offer, using the default
   * component.
   */
  public static PagerOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These component overloads are deprecated, yet the non-deprecated methods above still delegate
   * to them.
   */
  @Deprecated
  @NonNull
  public static PagerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerOfferBinding>inflateInternal(inflater, R.layout.pager_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerOfferBinding>inflateInternal(inflater, R.layout.pager_offer, null, false, component);
  }

  @Deprecated
  public static PagerOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerOfferBinding)ViewDataBinding.bind(component, view, R.layout.pager_offer);
  }
}
