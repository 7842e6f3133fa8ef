/*
 * Gives typed access to the cell_episode_guide_season_header views: a title, two text lines, a
 * poster image and an included button binding. It also holds the SeasonHeaderVM that fills them.
 * Subclasses supply setVm and the rebinding logic. The static inflate overloads build an instance
 * by inflating the layout, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument forward DataBindingUtil's default component.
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
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM;

public abstract class CellEpisodeGuideSeasonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ViewBaseMacButtonBinding seasonSeenButton;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView title;

  /**
   * Holds the last SeasonHeaderVM passed to setVm and stays null until one is set. Both getVm and
   * the subclass's rebinding read it.
   */
  @Bindable
  public SeasonHeaderVM mVm;

  public CellEpisodeGuideSeasonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstLine, ImageView poster,
      ViewBaseMacButtonBinding seasonSeenButton, TextView secondLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.poster = poster;
    this.seasonSeenButton = seasonSeenButton;
    // Registers the included button's binding as owned by this one, so that the button is driven
    // together with the header.
    setContainedBinding(this.seasonSeenButton);
    this.secondLine = secondLine;
    this.title = title;
  }

  /**
   * This is abstract because setting the model must also observe it, mark the binding dirty and
   * request a rebind.
   */
  public abstract void setVm(@Nullable SeasonHeaderVM vm);

  @Nullable
  public SeasonHeaderVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellEpisodeGuideSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEpisodeGuideSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEpisodeGuideSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The result has no parent view, because the root is null and attachToRoot is false.
    return (CellEpisodeGuideSeasonHeaderBinding)inflateInternal(inflater, R.layout.cell_episode_guide_season_header, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellEpisodeGuideSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is still
    // returned.
    return (CellEpisodeGuideSeasonHeaderBinding)inflateInternal(inflater, R.layout.cell_episode_guide_season_header, root, attachToRoot, _bindingComponent);
  }

  public static CellEpisodeGuideSeasonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEpisodeGuideSeasonHeaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from cell_episode_guide_season_header.
    return (CellEpisodeGuideSeasonHeaderBinding)bind(_bindingComponent, view, R.layout.cell_episode_guide_season_header);
  }
}
