/*
 * Declares the typed binding for the cell_emergence_search_view layout. It exposes the poster
 * image, the title, the second line and the sponsored label views, plus a bindable EmergenceVM.
 * Static inflate and bind factories build an instance from a LayoutInflater or from an existing
 * view. The short factories pass the default binding component to the deprecated overloads, which
 * resolve the layout through ViewDataBinding. setVm is abstract, so the concrete subclass decides
 * how view model values reach the views.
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
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM;

public abstract class CellEmergenceSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView secondLine;

  /**
   * Reached only through its view id; none of the data updates in the concrete subclass write to
   * it.
   */
  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final TextView title;

  @Bindable
  protected EmergenceVM mVm;

  /**
   * Receives views that the subclass has already located. The order of the parameters fixes which
   * found view ends up in which field.
   */
  public CellEmergenceSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView poster, TextView secondLine, TextView sponsoredLabel,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.secondLine = secondLine;
    this.sponsoredLabel = sponsoredLabel;
    this.title = title;
  }

  public abstract void setVm(@Nullable EmergenceVM vm);

  @Nullable
  public EmergenceVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellEmergenceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEmergenceSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static CellEmergenceSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEmergenceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEmergenceSearchViewBinding>inflateInternal(inflater, R.layout.cell_emergence_search_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellEmergenceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached.
    return ViewDataBinding.<CellEmergenceSearchViewBinding>inflateInternal(inflater, R.layout.cell_emergence_search_view, null, false, component);
  }

  @Deprecated
  public static CellEmergenceSearchViewBinding bind(@NonNull View view, @Nullable Object component)
      {
    // The cast relies on the layout id check inside the base bind call for this layout.
    return (CellEmergenceSearchViewBinding)bind(component, view, R.layout.cell_emergence_search_view);
  }
}
