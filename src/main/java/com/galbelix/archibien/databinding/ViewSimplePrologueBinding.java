/*
 * Exposes the views of the view_simple_prologue layout as final fields, holds the bindable
 * SimpleProductionPrologueVM, and offers factories that inflate or bind that layout. Every factory
 * ends in inflateInternal or bind with R.layout.view_simple_prologue, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements setVm,
 * which stores mVm and schedules the rebinding.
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
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM;

public abstract class ViewSimplePrologueBinding extends ViewDataBinding {
  @NonNull
  public final TextView ficheHeaderCasting;

  @NonNull
  public final TextView ficheHeaderProducer;

  @NonNull
  public final TextView ficheHeaderTitle;

  @NonNull
  public final View imgSpace;

  @NonNull
  public final ImageView prologueImg;

  /**
   * Written only through setVm; getVm returns it as is, null until a vm is set.
   */
  @Bindable
  protected SimpleProductionPrologueVM mVm;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observation slots it needs and is passed straight to ViewDataBinding.
   */
  public ViewSimplePrologueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ficheHeaderCasting, TextView ficheHeaderProducer, TextView ficheHeaderTitle,
      View imgSpace, ImageView prologueImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ficheHeaderCasting = ficheHeaderCasting;
    this.ficheHeaderProducer = ficheHeaderProducer;
    this.ficheHeaderTitle = ficheHeaderTitle;
    this.imgSpace = imgSpace;
    this.prologueImg = prologueImg;
  }

  public abstract void setVm(@Nullable SimpleProductionPrologueVM vm);

  @Nullable
  public SimpleProductionPrologueVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSimplePrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplePrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimplePrologueBinding>inflateInternal(inflater, R.layout.view_simple_prologue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplePrologueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplePrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSimplePrologueBinding>inflateInternal(inflater, R.layout.view_simple_prologue, null, false, component);
  }

  public static ViewSimplePrologueBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from view_simple_prologue, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimplePrologueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSimplePrologueBinding)bind(component, view, R.layout.view_simple_prologue);
  }
}
