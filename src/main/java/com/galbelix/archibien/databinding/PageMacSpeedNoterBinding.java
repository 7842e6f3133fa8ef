/*
 * Base binding type for the speed-noter layout, exposing a comment text view, a ComposeView
 * counter, an included recycler binding, a five-star rating view, a Lottie celebration animation
 * and the bindable speed-noter view model. The static inflate and bind helpers resolve to layout
 * page_mac_speed_noter, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is left to the subclass, and the view fields are
 * filled once by the constructor.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM;
import com.galbelix.archibien.base.widget.FiveStarsView2;

public abstract class PageMacSpeedNoterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final ComposeView composeCounterView;

  /**
   * Binding of an included layout, not a plain view, so it has its own pending bindings and
   * lifecycle owner.
   */
  @NonNull
  public final ViewRecyclerCommonBinding covers;

  @NonNull
  public final FiveStarsView2 rating;

  @NonNull
  public final LottieAnimationView speednoterCelebration;

  /**
   * Written only through the subclass setVm; getVm returns null before that.
   */
  @Bindable
  protected MACSpeedNoterVM mVm;

  /**
   * The subclass passes views pulled from its mapped binding array; _localFieldCount sizes the
   * change tracking in ViewDataBinding.
   */
  public PageMacSpeedNoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comment, ComposeView composeCounterView, ViewRecyclerCommonBinding covers,
      FiveStarsView2 rating, LottieAnimationView speednoterCelebration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.composeCounterView = composeCounterView;
    this.covers = covers;
    this.rating = rating;
    this.speednoterCelebration = speednoterCelebration;
  }

  public abstract void setVm(@Nullable MACSpeedNoterVM vm);

  @Nullable
  public MACSpeedNoterVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_speed_noter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_speed_noter, null, false, component);
  }

  public static PageMacSpeedNoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacSpeedNoterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for the view to this type, selected by the layout id.
    return (PageMacSpeedNoterBinding)bind(component, view, R.layout.page_mac_speed_noter);
  }
}
