/*
 * Declares the typed handle for the product_tab_list layout: the included ViewPagerCommonBinding
 * for the carousel and the bindable ProductTabListVM. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.product_tab_list. The
 * concrete subclass supplies setVm and the binding logic.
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
import com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM;

public abstract class ProductTabListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerCommonBinding carouselPager;

  @Bindable
  public ProductTabListVM mVm;

  public ProductTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerCommonBinding carouselPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselPager = carouselPager;
    // Registers the include as a contained binding, so it is tied to this binding as its parent.
    setContainedBinding(this.carouselPager);
  }

  public abstract void setVm(@Nullable ProductTabListVM vm);

  @Nullable
  public ProductTabListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ProductTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductTabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ProductTabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_tab_list, null, false, component);
  }

  public static ProductTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTabListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists, which is expected to come from product_tab_list.
    return (ProductTabListBinding)ViewDataBinding.bind(component, view, R.layout.product_tab_list);
  }
}
