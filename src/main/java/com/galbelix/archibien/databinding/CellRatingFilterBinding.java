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
import com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM;

/**
 * Binding for cell_rating_filter. It exposes no view fields, only the UserReviewRatingFilterVM
 * variable.
 */
public abstract class CellRatingFilterBinding extends ViewDataBinding {
  @Bindable
  protected UserReviewRatingFilterVM mVm;

  /**
   * _localFieldCount is the number of observer slots the concrete subclass uses.
   */
  public CellRatingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable UserReviewRatingFilterVM vm);

  /**
   * Inflates the layout into {@code parent} with the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Uses the layout id cell_rating_filter. The component is passed as an Object and is not
    // checked here.
    return ViewDataBinding.<CellRatingFilterBinding>inflateInternal(inflater, R.layout.cell_rating_filter, parent, attachToParent, component);
  }

  /**
   * Inflates the layout with the default binding component.
   */
  @NonNull
  public static CellRatingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRatingFilterBinding>inflateInternal(inflater, R.layout.cell_rating_filter, null, false, component);
  }

  /**
   * Inflates the layout into {@code parent} with the default binding component.
   */
  @NonNull
  public static CellRatingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default binding component.
   */
  public static CellRatingFilterBinding bind(@NonNull View view) {
    // The view must already be inflated from cell_rating_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   */
  @Deprecated
  public static CellRatingFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellRatingFilterBinding)bind(component, view, R.layout.cell_rating_filter);
  }

  /**
   * Returns the last VM given to setVm, which may be null.
   */
  @Nullable
  public UserReviewRatingFilterVM getVm() {
    return mVm;
  }
}
