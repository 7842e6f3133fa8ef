/*
 * Declares the views and included bindings of the shortest broadcast layout together with its
 * CheckedStateVM variable, and provides the static entry points that inflate or bind that layout.
 * The header and both episode cells are registered with setContainedBinding as they are stored,
 * which ties them to this binding. Every inflate and bind overload ends in one that takes a
 * component and passes R.layout.view_shortest_broadcast, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CheckedStateVM;

public abstract class ViewShortestBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final ViewBlockHeaderCommonBinding header;

  @NonNull
  public final CellThreeLinesTwoButtonsBinding lastEpisode;

  @NonNull
  public final TextView lastEpisodeText;

  @NonNull
  public final CellThreeLinesTwoButtonsBinding nextEpisode;

  @NonNull
  public final TextView nextEpisodeText;

  /**
   * Read by getVm; the value is assigned by the subclass's setVm.
   */
  @Bindable
  public CheckedStateVM mVm;

  public ViewShortestBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, ViewBlockHeaderCommonBinding header,
      CellThreeLinesTwoButtonsBinding lastEpisode, TextView lastEpisodeText,
      CellThreeLinesTwoButtonsBinding nextEpisode, TextView nextEpisodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.header = header;
    // Each include is registered right after it is stored, so this binding treats it as part of
    // its own binding.
    setContainedBinding(this.header);
    this.lastEpisode = lastEpisode;
    setContainedBinding(this.lastEpisode);
    this.lastEpisodeText = lastEpisodeText;
    this.nextEpisode = nextEpisode;
    setContainedBinding(this.nextEpisode);
    this.nextEpisodeText = nextEpisodeText;
  }

  public abstract void setVm(@Nullable CheckedStateVM vm);

  @Nullable
  public CheckedStateVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewShortestBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShortestBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortestBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated unattached, so layout params meant for a parent are
    // not applied.
    return ViewDataBinding.<ViewShortestBroadcastBinding>inflateInternal(inflater, R.layout.view_shortest_broadcast, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShortestBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShortestBroadcastBinding>inflateInternal(inflater, R.layout.view_shortest_broadcast, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewShortestBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortestBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_shortest_broadcast.
    return (ViewShortestBroadcastBinding)bind(component, view, R.layout.view_shortest_broadcast);
  }
}
