/*
 * Declares the binding for the view_season_progression_prologue layout: three TextViews, a poster
 * ImageView and a nested ViewBaseMacButtonBinding for the season-seen button, plus a bindable
 * SeasonHeaderVM set through the abstract setVm. The nested binding is registered with
 * setContainedBinding, so the lifecycle owner and pending-binding execution of this binding also
 * reach the button's binding. Static inflate and bind helpers resolve the layout resource, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ViewSeasonProgressionPrologueBinding extends ViewDataBinding {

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
   * Last view model given to setVm. It may be null, and getVm returns it as stored.
   */
  @Bindable
  public SeasonHeaderVM mVm;

  public ViewSeasonProgressionPrologueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstLine, ImageView poster,
      ViewBaseMacButtonBinding seasonSeenButton, TextView secondLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.poster = poster;
    this.seasonSeenButton = seasonSeenButton;
    // Registration comes after the assignment because it passes the field that was just set.
    setContainedBinding(this.seasonSeenButton);
    this.secondLine = secondLine;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views.
   */
  public abstract void setVm(@Nullable SeasonHeaderVM vm);

  @Nullable
  public SeasonHeaderVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSeasonProgressionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeasonProgressionPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSeasonProgressionPrologueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeasonProgressionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflateInternal(inflater, R.layout.view_season_progression_prologue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSeasonProgressionPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_season_progression_prologue, null, false, component);
  }

  @Deprecated
  public static ViewSeasonProgressionPrologueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout to the declared type.
    return (ViewSeasonProgressionPrologueBinding)bind(component, view, R.layout.view_season_progression_prologue);
  }
}
