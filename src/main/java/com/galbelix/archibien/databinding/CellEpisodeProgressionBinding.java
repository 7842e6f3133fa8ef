/*
 * Gives typed access to the episodeName TextView and the included button binding of the
 * cell_episode_progression layout. It declares no bindable variable, so it offers no setVm or
 * getVm, and its views are set directly by callers. The static inflate overloads inflate the
 * layout, and the bind overloads wrap an existing view. Overloads without a component argument
 * forward DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class CellEpisodeProgressionBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ViewBaseMacButtonBinding episodeSeenButton;

  public CellEpisodeProgressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView episodeName, ViewBaseMacButtonBinding episodeSeenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeName = episodeName;
    this.episodeSeenButton = episodeSeenButton;
    // Registers the included button's binding as owned by this one, so that the button is driven
    // together with the cell.
    setContainedBinding(this.episodeSeenButton);
  }

  @NonNull
  public static CellEpisodeProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEpisodeProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEpisodeProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return (CellEpisodeProgressionBinding)inflateInternal(inflater, R.layout.cell_episode_progression, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellEpisodeProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is still
    // returned.
    return (CellEpisodeProgressionBinding)inflateInternal(inflater, R.layout.cell_episode_progression, root, attachToRoot, _bindingComponent);
  }

  public static CellEpisodeProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEpisodeProgressionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from cell_episode_progression.
    return (CellEpisodeProgressionBinding)bind(_bindingComponent, view, R.layout.cell_episode_progression);
  }
}
