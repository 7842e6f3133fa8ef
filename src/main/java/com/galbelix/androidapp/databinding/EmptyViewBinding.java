/*
 * Declares the binding type for the empty_view layout. It holds direct references to seven views
 * (a CardView, a bottom LinearLayout, an ImageView and four TextViewFont texts) and has no
 * bindable variable. Static factories inflate empty_view or bind a view that is already inflated,
 * filling in DataBindingUtil's default component when the caller gives none. The subclass supplies
 * the views through the constructor.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.TextViewFont;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView btn;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewFont txtBold;

  @NonNull
  public final TextViewFont txtEntityName;

  @NonNull
  public final TextViewFont txtLight;

  @NonNull
  public final TextViewFont txtTitle;

  /**
   * The views arrive in a fixed parameter order that the subclass matches from its slot array.
   * Swapping two arguments of the same type, such as two of the four TextViewFont ones, would
   * still compile but wire the wrong view to the field.
   */
  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btn, LinearLayout containerBottom, ImageView img, TextViewFont txtBold,
      TextViewFont txtEntityName, TextViewFont txtLight, TextViewFont txtTitle) {
    // The subclass passes 0 here, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.containerBottom = containerBottom;
    this.img = img;
    this.txtBold = txtBold;
    this.txtEntityName = txtEntityName;
    this.txtLight = txtLight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with the default component, no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.empty_view; the other variants only fill in
    // the parent, attach flag or component.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
