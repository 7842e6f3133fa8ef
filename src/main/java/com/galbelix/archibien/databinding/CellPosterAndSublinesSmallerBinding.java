/*
 * Gives typed access to the views of the cell_poster_and_sublines_smaller layout and to the bound
 * CellPosterAndSubtitlesVM. It holds the text views, the poster image and three nested include
 * bindings as final fields, and keeps the current view model in mVm. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those call ViewDataBinding's bind or inflateInternal with this layout's id and cast the result
 * to this type. Registering the view model for change tracking is left to a subclass through
 * setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM;

public abstract class CellPosterAndSublinesSmallerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellFirstLine;

  @NonNull
  public final ImageView cellPoster;

  @NonNull
  public final AppCompatTextView cellSecondLine;

  @NonNull
  public final ViewSeriesProgressionBinding seriesProgression;

  @NonNull
  public final ViewAffinityBinding viewAffinity;

  @NonNull
  public final ViewAffinityBinding viewAffinityBottomLeft;

  /**
   * Holds the view model last passed to the subclass's setVm. getVm returns it unchanged, so it is
   * null until setVm has run.
   */
  @Bindable
  protected CellPosterAndSubtitlesVM mVm;

  /**
   * Stores the views and included bindings that the subclass pulls out of the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observed sources the subclass tracks by id.
   */
  public CellPosterAndSublinesSmallerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellFirstLine, ImageView cellPoster,
      AppCompatTextView cellSecondLine, ViewSeriesProgressionBinding seriesProgression,
      ViewAffinityBinding viewAffinity, ViewAffinityBinding viewAffinityBottomLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFirstLine = cellFirstLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
    this.seriesProgression = seriesProgression;
    this.viewAffinity = viewAffinity;
    this.viewAffinityBottomLeft = viewAffinityBottomLeft;
  }

  /**
   * Abstract so that the implementing class can register the model for change notifications and
   * schedule a rebind whenever it is replaced.
   */
  public abstract void setVm(@Nullable CellPosterAndSubtitlesVM vm);

  @Nullable
  public CellPosterAndSubtitlesVM getVm() {
    return mVm;
  }

  /**
   * Binds a view that is already inflated from this layout, using the default binding component.
   */
  public static CellPosterAndSublinesSmallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPosterAndSublinesSmallerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellPosterAndSublinesSmallerBinding)bind(component, view, R.layout.cell_poster_and_sublines_smaller);
  }

  @NonNull
  public static CellPosterAndSublinesSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPosterAndSublinesSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPosterAndSublinesSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view hierarchy is inflated without being attached to
    // any container.
    return (CellPosterAndSublinesSmallerBinding)inflateInternal(inflater, R.layout.cell_poster_and_sublines_smaller, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellPosterAndSublinesSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellPosterAndSublinesSmallerBinding)inflateInternal(inflater, R.layout.cell_poster_and_sublines_smaller, root, attachToRoot, component);
  }
}
