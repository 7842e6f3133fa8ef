/*
 * Gives typed access to the views of the cell_episode_guide layout and to the EpisodeGuideCellVM
 * that fills them. Subclasses supply setVm and the rebinding logic. The static inflate overloads
 * build an instance by inflating the layout, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideCellVM;

public abstract class CellEpisodeGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ViewBaseMacButtonBinding episodeSeenButton;

  /**
   * Holds the last view model passed to setVm and stays null until one is set. Both getVm and the
   * subclass's executeBindings read it.
   */
  @Bindable
  public EpisodeGuideCellVM mVm;

  public CellEpisodeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeName, ViewBaseMacButtonBinding episodeSeenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeName = episodeName;
    this.episodeSeenButton = episodeSeenButton;
    // Registers the included button's binding as owned by this one, so that the button is driven
    // together with the cell.
    setContainedBinding(this.episodeSeenButton);
  }

  /**
   * This is abstract and not a plain field setter, because setting the model must also register
   * for changes, mark the binding dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable EpisodeGuideCellVM vm);

  @Nullable
  public EpisodeGuideCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a container.
    return (CellEpisodeGuideBinding)inflateInternal(inflater, R.layout.cell_episode_guide, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (CellEpisodeGuideBinding)inflateInternal(inflater, R.layout.cell_episode_guide, root, attachToRoot, _bindingComponent);
  }

  public static CellEpisodeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEpisodeGuideBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from cell_episode_guide, whose layout id is passed
    // here.
    return (CellEpisodeGuideBinding)bind(_bindingComponent, view, R.layout.cell_episode_guide);
  }
}
