/*
 * Declares the typed binding for the cell_content_details_offer layout. It exposes the offer image
 * and title views and the current CellDetailsOfferVM, and its static inflate and bind helpers all
 * return this type.
 */
package com.galbelix.archibien.databinding;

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

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM;

abstract public class CellContentDetailsOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model that getVm returns; the subclass assigns it in setVm.
   */
  @Bindable
  protected CellDetailsOfferVM mVm;

  /**
   * The subclass passes in the views after locating them in the inflated layout.
   */
  public CellContentDetailsOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView offerImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerImage = offerImage;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellDetailsOfferVM vm);

  @Nullable
  public CellDetailsOfferVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellContentDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContentDetailsOfferBinding>inflateInternal(inflater, R.layout.cell_content_details_offer, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentDetailsOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<CellContentDetailsOfferBinding>inflateInternal(inflater, R.layout.cell_content_details_offer, null, false, component);
  }

  public static CellContentDetailsOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentDetailsOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.cell_content_details_offer.
    return (CellContentDetailsOfferBinding)bind(component, view, R.layout.cell_content_details_offer);
  }
}
