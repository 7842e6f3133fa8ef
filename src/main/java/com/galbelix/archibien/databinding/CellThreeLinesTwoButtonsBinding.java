/*
 * Declares the typed binding for the cell_three_lines_two_buttons layout. It exposes three text
 * views as final fields and holds a bindable view model slot that subclasses fill through setVm.
 * Static inflate and bind helpers either inflate the layout or wrap an existing view, always
 * through ViewDataBinding with the layout id fixed. The short overloads pass the default binding
 * component on to the longer ones.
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
import com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM;

public abstract class CellThreeLinesTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView thirdLine;

  /**
   * The concrete setVm writes this field and also schedules a rebind. Assign through setVm, not
   * this field, or the views will not refresh.
   */
  @Bindable
  public ThreeLinesTwoButtonsVM mVm;

  /**
   * Receives the views already looked up from the inflated layout. _localFieldCount is how many
   * observed values the subclass tracks.
   */
  public CellThreeLinesTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLine, TextView secondLine, TextView thirdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  public abstract void setVm(@Nullable ThreeLinesTwoButtonsVM vm);

  @Nullable
  public ThreeLinesTwoButtonsVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellThreeLinesTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellThreeLinesTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellThreeLinesTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellThreeLinesTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellThreeLinesTwoButtonsBinding>inflateInternal(inflater, R.layout.cell_three_lines_two_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellThreeLinesTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellThreeLinesTwoButtonsBinding>inflateInternal(inflater, R.layout.cell_three_lines_two_buttons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellThreeLinesTwoButtonsBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // expects the view to come from cell_three_lines_two_buttons.
    return (CellThreeLinesTwoButtonsBinding)bind(component, view, R.layout.cell_three_lines_two_buttons);
  }
}
