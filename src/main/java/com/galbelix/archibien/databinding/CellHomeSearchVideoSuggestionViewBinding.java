/*
 * Declares the binding type for a video-suggestion cell: it holds the play icon, poster and title
 * views and the current CellSearchVideoSuggestionVM in mVm. It also provides static inflate and
 * bind entry points, which all resolve layout cell_home_search_video_suggestion_view through
 * ViewDataBinding. setVm is left abstract, so a subclass decides how a new view model is observed
 * and rebound.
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
import com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM;

public abstract class CellHomeSearchVideoSuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  /**
   * The field is protected so the subclass's setVm can store into it; it is null until setVm is
   * called.
   */
  @Bindable
  protected CellSearchVideoSuggestionVM mVm;

  /**
   * _localFieldCount is how many observed slots the subclass tracks; the three views are handed
   * over already located and are stored as they are.
   */
  public CellHomeSearchVideoSuggestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icPlay, ImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.poster = poster;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellSearchVideoSuggestionVM vm);

  @Nullable
  public CellSearchVideoSuggestionVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellHomeSearchVideoSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component from DataBindingUtil, so callers that have no component of
    // their own share that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchVideoSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CellHomeSearchVideoSuggestionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_search_video_suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeSearchVideoSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the returned root is not yet
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchVideoSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellHomeSearchVideoSuggestionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_search_video_suggestion_view, null, false, component);
  }

  /**
   * This binds to a view that is already inflated instead of inflating a new one; it uses the
   * default component, as inflate does.
   */
  public static CellHomeSearchVideoSuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeSearchVideoSuggestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellHomeSearchVideoSuggestionViewBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_search_video_suggestion_view);
  }
}
