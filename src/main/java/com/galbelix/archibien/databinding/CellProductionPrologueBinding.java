/*
 * Holds typed references to the views of the cell_production_prologue layout: a checkbox, a poster
 * image, a title and two text lines. It also holds the SimpleProductionPrologueVM bound to them.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When no component is passed, they use DataBindingUtil's default component. The
 * concrete subclass supplies setVm, which is the only way mVm is assigned here.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM;

public abstract class CellProductionPrologueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView title;

  /**
   * Last view model passed to setVm. It is null until one is set, and getVm returns it as is.
   */
  @Bindable
  public SimpleProductionPrologueVM mVm;

  /**
   * The caller passes the views already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable slots it may register.
   */
  public CellProductionPrologueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView firstLine, ImageView poster, TextView secondLine,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.firstLine = firstLine;
    this.poster = poster;
    this.secondLine = secondLine;
    this.title = title;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind. Passing null is allowed.
   */
  public abstract void setVm(@Nullable SimpleProductionPrologueVM vm);

  @Nullable
  public SimpleProductionPrologueVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellProductionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static CellProductionPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_production_prologue, using the default component.
   */
  public static CellProductionPrologueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the caller chooses the binding component.
   */
  @Deprecated
  @NonNull
  public static CellProductionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductionPrologueBinding>inflateInternal(inflater, R.layout.cell_production_prologue, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CellProductionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductionPrologueBinding>inflateInternal(inflater, R.layout.cell_production_prologue, null, false, component);
  }

  /**
   * The cast relies on the base bind returning a binding for cell_production_prologue, so the view
   * must come from that layout.
   */
  @Deprecated
  public static CellProductionPrologueBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProductionPrologueBinding)bind(component, view, R.layout.cell_production_prologue);
  }
}
