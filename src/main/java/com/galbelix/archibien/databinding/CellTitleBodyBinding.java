/*
 * Declares the typed binding for the cell_title_body layout. It exposes only the title text view
 * as a field and holds a bindable CellTitleBodyVM that subclasses set through setVm. Static
 * inflate and bind helpers create or wrap the layout through ViewDataBinding with the layout id
 * fixed. The short forms pass the default binding component to the deprecated ones.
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
import com.galbelix.archibien.common.viewmodel.CellTitleBodyVM;

public abstract class CellTitleBodyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellTitle;

  /**
   * Holds the model last passed to setVm. Writing it directly skips the dirty flag and the rebind
   * that setVm performs.
   */
  @Bindable
  public CellTitleBodyVM mVm;

  public CellTitleBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTitle = cellTitle;
  }

  public abstract void setVm(@Nullable CellTitleBodyVM vm);

  @Nullable
  public CellTitleBodyVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellTitleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTitleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTitleBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTitleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTitleBodyBinding>inflateInternal(inflater, R.layout.cell_title_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTitleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTitleBodyBinding>inflateInternal(inflater, R.layout.cell_title_body, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellTitleBodyBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts whatever binding ViewDataBinding produces for this layout id on the given view.
    return (CellTitleBodyBinding)bind(component, view, R.layout.cell_title_body);
  }
}
