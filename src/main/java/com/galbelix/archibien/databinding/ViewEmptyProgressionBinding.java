/*
 * Abstract binding for the view_empty_progression layout. It exposes the included follow-button
 * binding and one bindable SeriesEmptyProgressionVM. Instances come from the inflate overloads,
 * which call ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is
 * already inflated. Variants without a component use DataBindingUtil's default. setVm is abstract,
 * so the subclass flags the change and schedules the rebind.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM;

public abstract class ViewEmptyProgressionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding of the included view_base_mac_button layout. The subclass shows or hides its root
   * according to vm.followedSeries.
   */
  @NonNull
  public final ViewBaseMacButtonBinding followButton;
  @Bindable
  public SeriesEmptyProgressionVM mVm;

  public ViewEmptyProgressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBaseMacButtonBinding followButton) {
    // ViewEmptyProgressionBindingImpl passes 4 here, one observed slot each for wording, vm,
    // followButton and followedSeries.
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    // Registers the include as a contained binding, so that its rebind requests go through this
    // binding rather than being scheduled alone.
    setContainedBinding(this.followButton);
  }

  public abstract void setVm(@Nullable SeriesEmptyProgressionVM vm);

  @Nullable
  public SeriesEmptyProgressionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEmptyProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, nothing attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewEmptyProgressionBinding>inflateInternal(inflater, R.layout.view_empty_progression, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML get no parent to apply to, so the
    // caller must set layout params when adding the view.
    return androidx.databinding.ViewDataBinding.<ViewEmptyProgressionBinding>inflateInternal(inflater, R.layout.view_empty_progression, null, false, component);
  }

  public static ViewEmptyProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyProgressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_empty_progression.
    return (ViewEmptyProgressionBinding)bind(component, view, R.layout.view_empty_progression);
  }
}
