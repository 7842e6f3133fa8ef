/*
 * Holds typed references to the action icons, their containers, the five-star rating widget and
 * the rating label of the view_bam layout, plus the BamVM slot that the implementing subclass
 * fills through setVm. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_bam, and the bind overloads attach to a view already inflated from that layout, so
 * both paths yield a binding whose fields were resolved once, in the constructor. After creating
 * it, a caller hands over the view model with setVm; getVm returns the value last stored.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galbelix.archibien.base.widget.FiveStarsView;
import com.galbelix.archibien.common.viewmodel.BamVM;

public abstract class ViewBamBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * view resolved when the binding was created, even after setVm swaps the view model.
   */
  @NonNull
  public final ImageView bamCollection;

  @NonNull
  public final ImageView bamCritic;

  @NonNull
  public final ImageView bamRate;

  @NonNull
  public final ImageView bamSeen;

  @NonNull
  public final ImageView bamWantToSee;

  @NonNull
  public final ConstraintLayout collectContainer;

  @NonNull
  public final ConstraintLayout criticContainer;

  @NonNull
  public final FiveStarsView fiveStar;

  @NonNull
  public final ConstraintLayout fiveStarContainer;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final ConstraintLayout seeContainer;

  @NonNull
  public final ConstraintLayout seenContainer;

  @Bindable
  protected BamVM mVm;

  /**
   * Thirteen views arrive in the order the fields are declared; since several parameters share the
   * type ImageView or ConstraintLayout, passing them in another order would store the wrong view
   * without a type error.
   */
  public ViewBamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bamCollection, ImageView bamCritic, ImageView bamRate, ImageView bamSeen,
      ImageView bamWantToSee, ConstraintLayout collectContainer, ConstraintLayout criticContainer,
      FiveStarsView fiveStar, ConstraintLayout fiveStarContainer, LinearLayout rateContainer,
      TextView ratingLabel, ConstraintLayout seeContainer, ConstraintLayout seenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bamCollection = bamCollection;
    this.bamCritic = bamCritic;
    this.bamRate = bamRate;
    this.bamSeen = bamSeen;
    this.bamWantToSee = bamWantToSee;
    this.collectContainer = collectContainer;
    this.criticContainer = criticContainer;
    this.fiveStar = fiveStar;
    this.fiveStarContainer = fiveStarContainer;
    this.rateContainer = rateContainer;
    this.ratingLabel = ratingLabel;
    this.seeContainer = seeContainer;
    this.seenContainer = seenContainer;
  }

  public abstract void setVm(@Nullable BamVM vm);

  @Nullable
  public BamVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back on the default binding component, like the single-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBamBinding>inflateInternal(inflater, R.layout.view_bam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root view is returned detached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ViewBamBinding>inflateInternal(inflater, R.layout.view_bam, null, false, component);
  }

  public static ViewBamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the view_bam layout id, so the view passed in is expected to be that
    // layout's root.
    return (ViewBamBinding)bind(component, view, R.layout.view_bam);
  }
}
