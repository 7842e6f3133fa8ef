/*
 * Holds the views and variables for the common error layout: title and subtitle TextViews and an
 * image as final fields, plus two bindable variables, a nullable Boolean visibleOrGone and a
 * TwoLinesErrorVM. Both setters are abstract, and the getters return the stored fields. The static
 * inflate and bind overloads without a component add the default from DataBindingUtil and delegate
 * to ones that call ViewDataBinding with R.layout.view_error_common.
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
import com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorVM;

public abstract class ViewErrorCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView viewErrorCommonImg;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getVisibleOrGone returns null
   * until a value is set.
   */
  @Bindable
  protected Boolean mVisibleOrGone;

  /**
   * Stored by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected TwoLinesErrorVM mVm;

  /**
   * The view arguments are positional: subtitle, then title, then image. A subclass must pass them
   * in this order or the fields will hold the wrong views.
   */
  public ViewErrorCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorSubtitle, TextView errorTitle, ImageView viewErrorCommonImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.viewErrorCommonImg = viewErrorCommonImg;
  }

  /**
   * Abstract, so the subclass decides how setting the flag reaches the views.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable TwoLinesErrorVM vm);

  @Nullable
  public TwoLinesErrorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewErrorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.view_error_common.
    return (ViewErrorCommonBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_error_common, null, false, component);
  }

  public static ViewErrorCommonBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload above, differing only in root and
    // attachToRoot.
    return (ViewErrorCommonBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_error_common, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewErrorCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, keyed by the same layout id.
    return (ViewErrorCommonBinding)ViewDataBinding.bind(component, view,
        R.layout.view_error_common);
  }
}
