/*
 * Declares the typed view handle for the cell_emergence layout. It exposes six views from that
 * layout as final fields and holds one bindable EmergenceVM. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_emergence, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The object returned is whichever concrete subclass
 * the data binding library maps to that layout. That subclass supplies setVm and does the actual
 * view updates.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM;

public abstract class CellEmergenceBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  public EmergenceVM mVm;

  /**
   * The local field count goes to the base class, which sizes its table of observed objects from
   * it. The view fields are fixed here and never reassigned.
   */
  public CellEmergenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView caption, TextView creator, TextView gender, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.caption = caption;
    this.creator = creator;
    this.gender = gender;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations must store the model in mVm, mark it dirty and request a rebind. Passing null
   * is allowed and clears what the views show on the next pass.
   */
  public abstract void setVm(@Nullable EmergenceVM vm);

  @Nullable
  public EmergenceVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellEmergenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEmergenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEmergenceBinding>inflateInternal(inflater, R.layout.cell_emergence, root, attachToRoot, component);
  }

  @NonNull
  public static CellEmergenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes a null root and attachToRoot
    // false, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEmergenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEmergenceBinding>inflateInternal(inflater, R.layout.cell_emergence, null, false, component);
  }

  public static CellEmergenceBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEmergenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root really came from cell_emergence, since the library
    // picks the binding class by that layout id.
    return (CellEmergenceBinding)bind(component, view, R.layout.cell_emergence);
  }
}
