/*
 * Declares the typed view holder for the cell_collection_line layout. It exposes the checkbox, two
 * text views and poster image as public final fields and holds the bound MACCollectionLineCellVM
 * in mVm. Instances come from inflate, which inflates the layout, or from bind, which wraps an
 * inflated view; both reach the data binding base class with R.layout.cell_collection_line. Each
 * non-deprecated overload just supplies DataBindingUtil's default component first, and a concrete
 * subclass implements setVm to write the model's values into the views.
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
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM;

/**
 * Binding for the view {@link R.layout#cell_collection_line}, bound to a {@link MACCollectionLineCellVM}.
 * */
public abstract class CellCollectionLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  /**
   * The bound model stays null until setVm stores one, and getVm returns it without checks.
   */
  @Bindable
  public MACCollectionLineCellVM mVm;

  /**
   * Only stores the views the caller found. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  public CellCollectionLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView firstLine, ImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.firstLine = firstLine;
    this.poster = poster;
    this.title = title;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable MACCollectionLineCellVM vm);

  @Nullable
  public MACCollectionLineCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellCollectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCollectionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCollectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with inflateInternal inflating R.layout.cell_collection_line
    // and returning its binding.
    return ViewDataBinding.<CellCollectionLineBinding>inflateInternal(inflater, R.layout.cell_collection_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellCollectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, passing a null root and attachToRoot false.
    return ViewDataBinding.<CellCollectionLineBinding>inflateInternal(inflater, R.layout.cell_collection_line, null, false, component);
  }

  public static CellCollectionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCollectionLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_collection_line layout, because the base bind
    // call resolves the binding by that layout id.
    return (CellCollectionLineBinding)bind(component, view, R.layout.cell_collection_line);
  }
}
