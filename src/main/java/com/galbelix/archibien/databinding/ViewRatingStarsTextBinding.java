/*
 * Abstract binding for the view_rating_stars_text layout. It exposes the FiveStarsView2 rating
 * view and two bindable variables, delegate and visibleOrGone; subclasses implement the setters,
 * and the getters return the stored fields. The static inflate and bind methods create or attach a
 * binding, using DataBindingUtil's default component unless one is given.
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
import com.galbelix.archibien.base.widget.FiveStarsView2;
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate;

public abstract class ViewRatingStarsTextBinding extends ViewDataBinding {
  @NonNull
  public final FiveStarsView2 rating;

  @Bindable
  protected StarRatingVMDelegate mDelegate;

  @Bindable
  protected Boolean mVisibleOrGone;

  /**
   * _localFieldCount is passed straight to ViewDataBinding to size its observed-field tracking.
   */
  public ViewRatingStarsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiveStarsView2 rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
  }

  /**
   * The concrete subclass implements this setter; getDelegate returns whatever that implementation
   * stored in mDelegate.
   */
  public abstract void setDelegate(@Nullable StarRatingVMDelegate delegate);

  @Nullable
  public StarRatingVMDelegate getDelegate() {
    return mDelegate;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ViewRatingStarsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRatingStarsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRatingStarsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewRatingStarsTextBinding>inflateInternal(inflater, R.layout.view_rating_stars_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewRatingStarsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewRatingStarsTextBinding>inflateInternal(inflater, R.layout.view_rating_stars_text, parent, attachToParent, component);
  }

  public static ViewRatingStarsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRatingStarsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of view_rating_stars_text and casts it to
    // this type.
    return (ViewRatingStarsTextBinding)bind(component, view, R.layout.view_rating_stars_text);
  }
}
