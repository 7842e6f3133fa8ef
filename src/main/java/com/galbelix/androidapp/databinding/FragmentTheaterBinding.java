/*
 * Abstract binding for fragment_theater that exposes the layout's containers, the included
 * OldBannerContainerBinding, the FooterViewModel variable and static inflate and bind factories.
 * The containers are a footer FrameLayout, a LinearLayout fragment container, three FrameLayout
 * slots and a StableNestedScrollView. The constructor stores the views that the subclass passes in
 * and links the banner binding as a child. Overloads without a component fill in the default
 * component and route to inflateInternal or bind with R.layout.fragment_theater.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.StableNestedScrollView;

public abstract class FragmentTheaterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout footerContainer;
  @NonNull
  public final LinearLayout fragmentContainer;
  @NonNull
  public final FrameLayout fragmentEmergencePreview;
  @NonNull
  public final FrameLayout fragmentTheaterHeader;
  @NonNull
  public final FrameLayout fragmentTheaterShowtime;
  @NonNull
  public final StableNestedScrollView fragmentsContainer;
  /**
   * This is a nested binding rather than a view; the constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final OldBannerContainerBinding bannerContainer;
  // variables
  @Bindable
  public com.galbelix.androidapp.ui.theater.FooterViewModel mViewModel;
  //getters
  @Nullable
  public com.galbelix.androidapp.ui.theater.FooterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this and is expected to store the model in mViewModel and request a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable com.galbelix.androidapp.ui.theater.FooterViewModel viewModel);
  //region Constructor
  public FragmentTheaterBinding(Object bindingComponent, View root, int localFieldCount,
      OldBannerContainerBinding bannerContainer, FrameLayout footerContainer,
      LinearLayout fragmentContainer, FrameLayout fragmentEmergencePreview,
      FrameLayout fragmentTheaterHeader, FrameLayout fragmentTheaterShowtime,
      StableNestedScrollView fragmentsContainer) {
    // The parameter order differs from the field order, with the banner binding first, and
    // subclasses must pass views in this order.
    super(bindingComponent, root, localFieldCount);
    this.footerContainer = footerContainer;
    this.fragmentContainer = fragmentContainer;
    this.fragmentEmergencePreview = fragmentEmergencePreview;
    this.fragmentTheaterHeader = fragmentTheaterHeader;
    this.fragmentTheaterShowtime = fragmentTheaterShowtime;
    this.fragmentsContainer = fragmentsContainer;
    this.bannerContainer = bannerContainer;
    // Registration follows the assignment, so the field is already set when the binding is linked
    // as a child.
    setContainedBinding(this.bannerContainer);
  }

@NonNull
public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean p2) {
  // p2 is forwarded as the attach-to-parent flag together with the default component.
  return inflate(inflater, root, p2, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean p2, @Nullable Object component) {
  // This overload and the one below are the only ones that reach inflateInternal; both pass
  // R.layout.fragment_theater.
  return (FragmentTheaterBinding)inflateInternal(inflater, R.layout.fragment_theater, root, p2, component);
}

@NonNull
@Deprecated
public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return (FragmentTheaterBinding)inflateInternal(inflater, R.layout.fragment_theater, null, false, component);
}


public static FragmentTheaterBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
  // Binds an already inflated fragment_theater view and casts the result to this type.
  return (FragmentTheaterBinding)bind(component, view, R.layout.fragment_theater);
}
  //endregion
}
