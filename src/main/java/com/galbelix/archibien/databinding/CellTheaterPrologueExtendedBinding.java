/*
 * Declares the typed view handles and the view model slot for the cell_theater_prologue_extended
 * layout. Static factories either inflate that layout or bind to a view already inflated from it.
 * The three buttons, the header layout and the nested prologue binding are assigned once in the
 * constructor. setVm is abstract; the implementation class stores the value into mVm and rebinds.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueExtendedVM;

public abstract class CellTheaterPrologueExtendedBinding extends ViewDataBinding {
  @NonNull
  public final Button infos;

  @NonNull
  public final Button map;

  @NonNull
  public final Button preview;

  /**
   * This is the binding of the included cell_theater_prologue layout rather than a view.
   */
  @NonNull
  public final CellTheaterPrologueBinding prologue;

  @NonNull
  public final LinearLayout theaterHeader;

  @Bindable
  public TheaterPrologueExtendedVM mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass uses to track changes.
   */
  public CellTheaterPrologueExtendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button infos, Button map, Button preview,
      CellTheaterPrologueBinding prologue, LinearLayout theaterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infos = infos;
    this.map = map;
    this.preview = preview;
    this.prologue = prologue;
    // Links the child to this binding as its container, so the child's pending rebinds run as part
    // of this binding's pass.
    setContainedBinding(this.prologue);
    this.theaterHeader = theaterHeader;
  }

  public abstract void setVm(@Nullable TheaterPrologueExtendedVM vm);

  @Nullable
  public TheaterPrologueExtendedVM getVm() {
    return mVm;
  }

  /**
   * Inflation overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static CellTheaterPrologueExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterPrologueExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTheaterPrologueExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<CellTheaterPrologueExtendedBinding>inflateInternal(inflater, R.layout.cell_theater_prologue_extended, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTheaterPrologueExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTheaterPrologueExtendedBinding>inflateInternal(inflater, R.layout.cell_theater_prologue_extended, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellTheaterPrologueExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterPrologueExtendedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTheaterPrologueExtendedBinding)bind(component, view, R.layout.cell_theater_prologue_extended);
  }
}
