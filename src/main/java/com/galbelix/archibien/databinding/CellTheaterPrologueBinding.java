/*
 * Declares the binding type for the cell_theater_prologue layout, giving typed fields for its four
 * bound views and holding the TheaterPrologueVM variable. The views are an ImageView named
 * btFavouriteTheater and TextViews named ticket, tvTheaterAddress and tvTheaterName. Static
 * inflate and bind factories resolve views through this layout's resource id, and the overloads
 * without a component argument supply DataBindingUtil's default one. setVm is implemented by a
 * concrete subclass.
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
import com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM;

public abstract class CellTheaterPrologueBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btFavouriteTheater;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView tvTheaterAddress;

  @NonNull
  public final TextView tvTheaterName;

  @Bindable
  protected TheaterPrologueVM mVm;

  /**
   * A concrete subclass passes the views in this order after locating them. _localFieldCount is
   * how many observed fields that subclass tracks.
   */
  public CellTheaterPrologueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btFavouriteTheater, TextView ticket, TextView tvTheaterAddress,
      TextView tvTheaterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFavouriteTheater = btFavouriteTheater;
    this.ticket = ticket;
    this.tvTheaterAddress = tvTheaterAddress;
    this.tvTheaterName = tvTheaterName;
  }

  public abstract void setVm(@Nullable TheaterPrologueVM vm);

  @Nullable
  public TheaterPrologueVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellTheaterPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only informs the inflated
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTheaterPrologueBinding>inflateInternal(inflater, R.layout.cell_theater_prologue, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellTheaterPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTheaterPrologueBinding>inflateInternal(inflater, R.layout.cell_theater_prologue, root, attachToRoot, component);
  }

  public static CellTheaterPrologueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterPrologueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and bind works on a view already inflated from
    // cell_theater_prologue.
    return (CellTheaterPrologueBinding)bind(component, view, R.layout.cell_theater_prologue);
  }
}
