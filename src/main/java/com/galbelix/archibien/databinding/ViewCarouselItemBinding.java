/*
 * Declares the binding for the carousel item layout. It holds the player container view and the
 * last CarouselItemVM given to setVm, and its static inflate and bind methods all resolve to
 * R.layout.view_carousel_item through the data binding library.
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
import com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM;
import com.gardenor.core.player.view.PlayerContainerView;

public abstract class ViewCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayerContainerView playerContainer;

  @Bindable
  protected CarouselItemVM mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses, and the
   * subclass resolves the player container and passes it in.
   */
  public ViewCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerContainerView playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
  }

  /**
   * The concrete subclass implements this and stores the VM in mVm, which is what getVm returns.
   */
  public abstract void setVm(@Nullable CarouselItemVM vm);

  @Nullable
  public CarouselItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewCarouselItemBinding>inflateInternal(inflater, R.layout.view_carousel_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCarouselItemBinding>inflateInternal(inflater, R.layout.view_carousel_item, root, attachToRoot, bindingComponent);
  }

  public static ViewCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarouselItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a view_carousel_item layout.
    return (ViewCarouselItemBinding)bind(bindingComponent, view, R.layout.view_carousel_item);
  }
}
