/*
 * Declares the typed view handle and view model slot for cell_theater_prologue_nearby, plus static
 * factories that inflate that layout or bind an existing view from it. Only the distance TextView
 * is exposed; setVm is abstract, and the implementation stores the value into mVm and schedules a
 * rebind.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM;

public abstract class CellTheaterPrologueNearbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @Bindable
  public TheaterPrologueNearbyVM mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks.
   */
  public CellTheaterPrologueNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
  }

  public abstract void setVm(@Nullable TheaterPrologueNearbyVM vm);

  @Nullable
  public TheaterPrologueNearbyVM getVm() {
    return mVm;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static CellTheaterPrologueNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterPrologueNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTheaterPrologueNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTheaterPrologueNearbyBinding>inflateInternal(inflater, R.layout.cell_theater_prologue_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTheaterPrologueNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CellTheaterPrologueNearbyBinding>inflateInternal(inflater, R.layout.cell_theater_prologue_nearby, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellTheaterPrologueNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterPrologueNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTheaterPrologueNearbyBinding)bind(component, view, R.layout.cell_theater_prologue_nearby);
  }
}
