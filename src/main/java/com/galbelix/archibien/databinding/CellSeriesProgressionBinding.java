/*
 * Declares the typed binding for the cell_series_progression layout. Its public fields give direct
 * access to two text views, two separators, the subitems container and three bindings of included
 * layouts, alongside the bound SeriesProgressionItemVM. The constructor takes these objects
 * already resolved by the subclass and registers each included binding as contained, so refresh
 * passes, pending checks and the lifecycle owner can reach them. Static factories inflate the
 * layout or bind an existing root, and use the default binding component unless one is passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM;

public abstract class CellSeriesProgressionBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeProgressionCounter;

  @NonNull
  public final TextView seasonNumber;

  @NonNull
  public final ViewSeriesProgressionBinding seasonProgression;

  @NonNull
  public final ViewSeasonProgressionPrologueBinding seasonPrologue;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout subitems;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacEpisodeProgression;

  /**
   * Written by the subclass's setVm and read back unchanged by getVm.
   */
  @Bindable
  public SeriesProgressionItemVM mVm;

  public CellSeriesProgressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeProgressionCounter, TextView seasonNumber,
      ViewSeriesProgressionBinding seasonProgression,
      ViewSeasonProgressionPrologueBinding seasonPrologue, View separator1, View separator2,
      LinearLayout subitems, ViewRecyclerCommonBinding viewMacEpisodeProgression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeProgressionCounter = episodeProgressionCounter;
    this.seasonNumber = seasonNumber;
    this.seasonProgression = seasonProgression;
    // Each of the three included bindings is registered right after it is stored, so the
    // containment link exists before the subclass constructor's invalidateAll runs.
    setContainedBinding(this.seasonProgression);
    this.seasonPrologue = seasonPrologue;
    setContainedBinding(this.seasonPrologue);
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.subitems = subitems;
    this.viewMacEpisodeProgression = viewMacEpisodeProgression;
    setContainedBinding(this.viewMacEpisodeProgression);
  }

  public abstract void setVm(@Nullable SeriesProgressionItemVM vm);

  @Nullable
  public SeriesProgressionItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for R.layout.cell_series_progression; root
    // supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<CellSeriesProgressionBinding>inflateInternal(inflater, R.layout.cell_series_progression, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellSeriesProgressionBinding>inflateInternal(inflater, R.layout.cell_series_progression, null, false, component);
  }

  public static CellSeriesProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSeriesProgressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a cell_series_progression layout.
    return (CellSeriesProgressionBinding)bind(component, view, R.layout.cell_series_progression);
  }
}
