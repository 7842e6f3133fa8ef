/*
 * Declares the binding type for cell_spotify_header. It exposes the logo and poster ImageViews and
 * the title and subtitle TextViews as final fields, holds the current SpotifyHeaderVM in mVm, and
 * leaves setVm to a subclass. Every static inflate and bind overload ends in the base class with
 * R.layout.cell_spotify_header; the overloads that are not deprecated supply DataBindingUtil's
 * default component.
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
import com.galbelix.archibien.app.spotify.viewmodel.SpotifyHeaderVM;

public abstract class CellSpotifyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;
  @NonNull
  public final ImageView poster;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;
  /**
   * Stored by the subclass's setVm; getVm returns it as is, which is null before the first call.
   */
  @Bindable
  public SpotifyHeaderVM mVm;
  /**
   * The views arrive already resolved from the hierarchy; the subclass decides which array entry
   * feeds each parameter.
   */
  public CellSpotifyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ImageView poster, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.poster = poster;
    this.subtitle = subtitle;
    this.title = title;
  }
  public abstract void setVm(@Nullable SpotifyHeaderVM vm);
  @Nullable
  public SpotifyHeaderVM getVm() {
    return mVm;
  }
  @NonNull
  public static CellSpotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSpotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<CellSpotifyHeaderBinding>inflateInternal(inflater, R.layout.cell_spotify_header, root, attachToRoot, component);
  }
  @NonNull
  public static CellSpotifyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSpotifyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false, and
    // the caller must place the returned root in a container.
    return ViewDataBinding.<CellSpotifyHeaderBinding>inflateInternal(inflater, R.layout.cell_spotify_header, null, false, component);
  }
  public static CellSpotifyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CellSpotifyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the base binding for the view using the cell_spotify_header layout id, then narrows
    // it to this type.
    return (CellSpotifyHeaderBinding)bind(component, view, R.layout.cell_spotify_header);
  }
}
