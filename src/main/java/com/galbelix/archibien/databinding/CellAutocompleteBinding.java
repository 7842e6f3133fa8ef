/*
 * Describes the binding for the cell_autocomplete row: references to a poster ImageView and three
 * TextViews, plus one bindable AutocompleteLineVM. setVm is abstract and implemented by
 * CellAutocompleteBindingImpl, which pushes the view model's LiveData values into these views. The
 * component-less bind and inflate overloads forward to the ones taking a component, using
 * DataBindingUtil.getDefaultComponent(), and those cast the base-class result to this type.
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
import com.galbelix.archibien.app.search.viewmodel.AutocompleteLineVM;

public abstract class CellAutocompleteBinding extends ViewDataBinding {
  /**
   * Receives the view model's image string through both loadImage and toggleGone in
   * CellAutocompleteBindingImpl.
   */
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType;

  @Bindable
  public AutocompleteLineVM mVm;

  /**
   * The views arrive already located; CellAutocompleteBindingImpl passes bindings[1] as poster,
   * [4] as subtitle, [3] as title and [2] as tvType.
   */
  public CellAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poster, TextView subtitle, TextView title, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.subtitle = subtitle;
    this.title = title;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable AutocompleteLineVM vm);

  @Nullable
  public AutocompleteLineVM getVm() {
    return mVm;
  }

  public static CellAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the cell_autocomplete layout id, so the view must come from
    // that layout.
    return (CellAutocompleteBinding)bind(component, view, R.layout.cell_autocomplete);
  }

  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellAutocompleteBinding)inflateInternal(inflater, R.layout.cell_autocomplete, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CellAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (CellAutocompleteBinding)inflateInternal(inflater, R.layout.cell_autocomplete, null, false, component);
  }
}
