/*
 * Typed handle to the fragment_my_theater layout, holding the ViewPager and TabLayout as final
 * fields set once in the constructor. The static inflate overloads without a component argument
 * fill in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_theater. The bind overloads end in ViewDataBinding.bind with the same id
 * and cast the result to this type.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager myTheaterPager;

  @NonNull
  public final TabLayout myTheaterTablayout;

  /**
   * Takes the pager before the tab layout, and FragmentMyTheaterBindingImpl must pass its views in
   * that order.
   */
  public FragmentMyTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager myTheaterPager, TabLayout myTheaterTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTheaterPager = myTheaterPager;
    this.myTheaterTablayout = myTheaterTablayout;
  }

  @NonNull
  public static FragmentMyTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that takes a component object, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTheaterBinding>inflateInternal(inflater, R.layout.fragment_my_theater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTheaterBinding>inflateInternal(inflater, R.layout.fragment_my_theater, null, false, component);
  }

  public static FragmentMyTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_my_theater.
    return (FragmentMyTheaterBinding)bind(component, view, R.layout.fragment_my_theater);
  }
}
