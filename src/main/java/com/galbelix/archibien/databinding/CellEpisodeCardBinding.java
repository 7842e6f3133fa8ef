/*
 * Declares the typed view handle for the cell_episode_card layout. It exposes a trailer button and
 * title and synopsis text views, and holds one bindable TitleBodyCellVM. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.cell_episode_card, and every bind overload
 * in ViewDataBinding.bind with that id. The caller gets back the concrete subclass the library
 * maps to the layout, which implements setVm and the view updates.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.TitleBodyCellVM;

public abstract class CellEpisodeCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  @Bindable
  public TitleBodyCellVM mVm;

  /**
   * The local field count goes to the base to size its table of observed objects. The three view
   * fields are fixed here for the binding's lifetime.
   */
  public CellEpisodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTrailer, TextView synopsis, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrailer = btnTrailer;
    this.synopsis = synopsis;
    this.title = title;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Null is accepted and
   * blanks the bound views on the next pass.
   */
  public abstract void setVm(@Nullable TitleBodyCellVM vm);

  @Nullable
  public TitleBodyCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellEpisodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEpisodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEpisodeCardBinding>inflateInternal(inflater, R.layout.cell_episode_card, root, attachToRoot, component);
  }

  @NonNull
  public static CellEpisodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent (null root, attachToRoot false). Attaching the root view
    // is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEpisodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEpisodeCardBinding>inflateInternal(inflater, R.layout.cell_episode_card, null, false, component);
  }

  public static CellEpisodeCardBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEpisodeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view's root came from cell_episode_card, because the library
    // picks the binding class by that layout id.
    return (CellEpisodeCardBinding)bind(component, view, R.layout.cell_episode_card);
  }
}
