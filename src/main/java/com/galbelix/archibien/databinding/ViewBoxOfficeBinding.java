/*
 * Declares the typed binding for the box-office layout. It holds the child bindings of its three
 * included layouts, the bound MovieBoxOfficeVM, and static factories that inflate
 * R.layout.view_box_office or bind an already inflated view. The two plain factory overloads
 * forward to the deprecated ones, supplying DataBindingUtil.getDefaultComponent() as the
 * component.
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
import com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM;

public abstract class ViewBoxOfficeBinding extends ViewDataBinding {
  @NonNull
  public final ViewBannerAdCommonBinding banner;

  @NonNull
  public final ViewRecyclerCommonBinding frenchBoxOffice;

  @NonNull
  public final ViewRecyclerCommonBinding usBoxOffice;

  @Bindable
  public MovieBoxOfficeVM mVm;

  public ViewBoxOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBannerAdCommonBinding banner, ViewRecyclerCommonBinding frenchBoxOffice,
      ViewRecyclerCommonBinding usBoxOffice) {
    // _localFieldCount is the number of observable slots the concrete subclass uses for its dirty
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // Marking each child as contained links it to this binding, so a rebind the child requests is
    // routed through this parent.
    setContainedBinding(this.banner);
    this.frenchBoxOffice = frenchBoxOffice;
    setContainedBinding(this.frenchBoxOffice);
    this.usBoxOffice = usBoxOffice;
    setContainedBinding(this.usBoxOffice);
  }

  /**
   * The concrete subclass stores the value in mVm, registers it for observation and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable MovieBoxOfficeVM vm);

  @Nullable
  public MovieBoxOfficeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoxOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBoxOfficeBinding>inflateInternal(inflater, R.layout.view_box_office, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBoxOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the layout_
    // attributes on its XML root are dropped because there is no parent to build them.
    return ViewDataBinding.<ViewBoxOfficeBinding>inflateInternal(inflater, R.layout.view_box_office, null, false, component);
  }

  public static ViewBoxOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBoxOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base binder which binding to build for a view inflated elsewhere.
    return (ViewBoxOfficeBinding)bind(component, view, R.layout.view_box_office);
  }
}
