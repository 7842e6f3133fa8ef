/*
 * Typed holder for the page_write_critic layout. It exposes sixteen views (text views, a
 * ListenableEditText, a FiveStarsView, poster images, image buttons, a separator and a loader
 * frame) and two bindable variables, a SimpleProductionPrologueVM and a MacWriteCriticVM.
 * Factories inflate or bind R.layout.page_write_critic through ViewDataBinding. When no component
 * is given, DataBindingUtil's default component is used. The implementing subclass supplies both
 * setters, while the getters return the last value held in the protected fields, which is null
 * until set.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM;
import com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM;
import com.galbelix.archibien.base.widget.FiveStarsView;
import com.galbelix.archibien.base.widget.ListenableEditText;

public abstract class PageWriteCriticBinding extends ViewDataBinding {
  @NonNull
  public final TextView characterCountText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout criticContainer;

  @NonNull
  public final ListenableEditText editText;

  @NonNull
  public final FiveStarsView fiveStarView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView posterBackground;

  @NonNull
  public final ImageView ratingClearButton;

  @NonNull
  public final TextView ratingRepresentation;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageButton shareCritic;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton validateCritic;

  @Bindable
  protected SimpleProductionPrologueVM mPrologueVM;

  /**
   * Same pattern as mPrologueVM: the subclass's setVm stores it here, and getVm reads it back.
   */
  @Bindable
  protected MacWriteCriticVM mVm;

  /**
   * The sixteen views must arrive in exactly this order. Each is stored once in a final field, so
   * the views cannot be swapped after construction.
   */
  public PageWriteCriticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView characterCountText, ImageView close, LinearLayout container,
      ConstraintLayout criticContainer, ListenableEditText editText, FiveStarsView fiveStarView,
      FrameLayout loader, ImageView poster, ImageView posterBackground,
      ImageView ratingClearButton, TextView ratingRepresentation, View separator,
      ImageButton shareCritic, TextView subtitle, TextView title, ImageButton validateCritic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterCountText = characterCountText;
    this.close = close;
    this.container = container;
    this.criticContainer = criticContainer;
    this.editText = editText;
    this.fiveStarView = fiveStarView;
    this.loader = loader;
    this.poster = poster;
    this.posterBackground = posterBackground;
    this.ratingClearButton = ratingClearButton;
    this.ratingRepresentation = ratingRepresentation;
    this.separator = separator;
    this.shareCritic = shareCritic;
    this.subtitle = subtitle;
    this.title = title;
    this.validateCritic = validateCritic;
  }

  /**
   * The two variables are set independently, and either may be null; getPrologueVM returns null
   * until a value is stored.
   */
  public abstract void setPrologueVM(@Nullable SimpleProductionPrologueVM prologueVM);

  @Nullable
  public SimpleProductionPrologueVM getPrologueVM() {
    return mPrologueVM;
  }

  public abstract void setVm(@Nullable MacWriteCriticVM vm);

  @Nullable
  public MacWriteCriticVM getVm() {
    return mVm;
  }

  /**
   * Passing a parent lets the root take layout params from it; attachToRoot decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static PageWriteCriticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageWriteCriticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWriteCriticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<PageWriteCriticBinding>inflateInternal(inflater, R.layout.page_write_critic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageWriteCriticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageWriteCriticBinding>inflateInternal(inflater, R.layout.page_write_critic, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from page_write_critic, since the two-argument form
   * binds it against that layout id.
   */
  public static PageWriteCriticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageWriteCriticBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageWriteCriticBinding)bind(component, view, R.layout.page_write_critic);
  }
}
