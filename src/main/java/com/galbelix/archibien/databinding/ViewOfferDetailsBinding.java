/*
 * Abstract binding for the view_offer_details layout. It holds the bound OfferDetailsVM and offers
 * static factories that either inflate the layout or attach to an existing view. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.view_offer_details. The concrete subclass implements setVm, which stores the model and
 * schedules a rebind.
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
import com.galbelix.archibien.common.viewmodel.OfferDetailsVM;

public abstract class ViewOfferDetailsBinding extends ViewDataBinding {
  @Bindable
  public OfferDetailsVM mVm;

  public ViewOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public OfferDetailsVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OfferDetailsVM vm);

  @NonNull
  public static ViewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferDetailsBinding>inflateInternal(inflater, R.layout.view_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view stays detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewOfferDetailsBinding>inflateInternal(inflater, R.layout.view_offer_details, null, false, component);
  }

  public static ViewOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the layout id and casts it to this type.
    return (ViewOfferDetailsBinding)bind(component, view, R.layout.view_offer_details);
  }
}
