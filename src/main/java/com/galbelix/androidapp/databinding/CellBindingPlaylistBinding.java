/*
 * Declares the typed binding for the playlist cell layout: three text views exposed as final
 * fields and a nullable PlaylistItemVM held in mViewModel. Instances come from the static inflate
 * and bind factories, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_binding_playlist. A subclass supplies setViewModel and the actual binding logic.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM;

public abstract class CellBindingPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionTitle;

  @NonNull
  public final TextView textPage;

  /**
   * Holds the last model passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public PlaylistItemVM mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * objects the subclass may register listeners for.
   */
  public CellBindingPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDescription, TextView textDescriptionTitle, TextView textPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.textDescriptionTitle = textDescriptionTitle;
    this.textPage = textPage;
  }

  public abstract void setViewModel(@Nullable PlaylistItemVM viewModel);

  @Nullable
  public PlaylistItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the other inflate overloads differ only in
    // parent, attachment and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBindingPlaylistBinding>inflateInternal(inflater, R.layout.cell_binding_playlist, null, false, component);
  }

  public static CellBindingPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (CellBindingPlaylistBinding)bind(component, view, R.layout.cell_binding_playlist);
  }

  @Deprecated
  @NonNull
  public static CellBindingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingPlaylistBinding>inflateInternal(inflater, R.layout.cell_binding_playlist, root, attachToRoot, component);
  }
}
