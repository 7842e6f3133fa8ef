/*
 * Holds the four view fields and the nullable NewsNativeProviderDfpVM variable for the
 * news_ope_native_svod layout, and leaves setVm abstract. Every inflate overload ends in
 * inflateInternal with that layout id. The non-deprecated inflate overloads supply
 * DataBindingUtil's default component, and so does the one-argument bind, which wraps an already
 * inflated view.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NewsOpeNativeSvodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nativeCallToAction;

  @NonNull
  public final ConstraintLayout nativeConstraint;

  @NonNull
  public final ShapeableImageView nativeImage;

  @NonNull
  public final AppCompatTextView nativeTitle;

  @Bindable
  protected NewsNativeProviderDfpVM mVm;

  /**
   * The subclass supplies the mapped views and the observable slot count. This constructor only
   * stores the views in their final fields.
   */
  public NewsOpeNativeSvodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nativeCallToAction, ConstraintLayout nativeConstraint,
      ShapeableImageView nativeImage, AppCompatTextView nativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeCallToAction = nativeCallToAction;
    this.nativeConstraint = nativeConstraint;
    this.nativeImage = nativeImage;
    this.nativeTitle = nativeTitle;
  }

  @Nullable
  public NewsNativeProviderDfpVM getVm() {
    return mVm;
  }

  /**
   * A subclass implements this. getVm returns whatever mVm holds, which is null until a VM has
   * been stored.
   */
  public abstract void setVm(@Nullable NewsNativeProviderDfpVM vm);

  @NonNull
  public static NewsOpeNativeSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsOpeNativeSvodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsOpeNativeSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsOpeNativeSvodBinding>inflateInternal(inflater, R.layout.news_ope_native_svod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsOpeNativeSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsOpeNativeSvodBinding>inflateInternal(inflater, R.layout.news_ope_native_svod, null, false, component);
  }

  public static NewsOpeNativeSvodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsOpeNativeSvodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_ope_native_svod, because the layout id
    // passed to bind selects which binding is created.
    return (NewsOpeNativeSvodBinding)bind(component, view, R.layout.news_ope_native_svod);
  }
}
