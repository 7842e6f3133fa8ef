/*
 * Declares the binding type for cell_spotify_line. It exposes the duration TextView and the play
 * ImageView as final fields, holds the current SpotifyLineVM in mVm for getVm, and leaves setVm
 * abstract for a subclass. The static inflate and bind overloads end in the base class with
 * R.layout.cell_spotify_line. The overloads that are not deprecated pass DataBindingUtil's default
 * component, and inflating without a parent uses a null root with attachToRoot false.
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
import com.galbelix.archibien.app.spotify.viewmodel.SpotifyLineVM;

public abstract class CellSpotifyLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;
  @NonNull
  public final ImageView play;
  /**
   * Stored by the subclass's setVm; it stays null until the first call.
   */
  @Bindable
  public SpotifyLineVM mVm;
  /**
   * The views come in already resolved; _localFieldCount is handed on to the base class unchanged.
   */
  public CellSpotifyLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.play = play;
  }
  public abstract void setVm(@Nullable SpotifyLineVM vm);
  @Nullable
  public SpotifyLineVM getVm() {
    return mVm;
  }
  @NonNull
  public static CellSpotifyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSpotifyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<CellSpotifyLineBinding>inflateInternal(inflater, R.layout.cell_spotify_line, root, attachToRoot, component);
  }
  @NonNull
  public static CellSpotifyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSpotifyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSpotifyLineBinding>inflateInternal(inflater, R.layout.cell_spotify_line, null, false, component);
  }
  public static CellSpotifyLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CellSpotifyLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the base binding for the view using the cell_spotify_line layout id, then narrows
    // it to this type.
    return (CellSpotifyLineBinding)bind(component, view, R.layout.cell_spotify_line);
  }
}
