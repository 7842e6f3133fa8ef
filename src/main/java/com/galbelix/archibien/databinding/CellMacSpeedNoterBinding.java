/*
 * Declares the binding type for the cell_mac_speed_noter layout. It holds seven view references,
 * one of them the binding of an included rounded button layout, alongside a bindable
 * MACSpeedNoterCellVM. The constructor takes every view from the subclass, which finds them, and
 * stores them in final fields, so they stay fixed for the binding's life. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with the cell_mac_speed_noter
 * layout id, defaulting the component through DataBindingUtil.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterCellVM;

public abstract class CellMacSpeedNoterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ConstraintLayout blurImageContainer;

  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final ImageView infoButton;

  /**
   * A ComposeView, so the synopsis is drawn by Compose content rather than by a TextView like
   * title and director.
   */
  @NonNull
  public final ComposeView synopsis;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the nested binding of the included layout rather than a plain View, so that layout's own
   * views and variables are reached through it.
   */
  @NonNull
  public final ViewBaseMacButtonRoundedBinding wantToSeeButton;

  public CellMacSpeedNoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurImage, ConstraintLayout blurImageContainer, AppCompatTextView director,
      ImageView infoButton, ComposeView synopsis, AppCompatTextView title,
      ViewBaseMacButtonRoundedBinding wantToSeeButton) {
    // _localFieldCount is passed on unchanged. It is the count of observed slots the concrete
    // subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImage = blurImage;
    this.blurImageContainer = blurImageContainer;
    this.director = director;
    this.infoButton = infoButton;
    this.synopsis = synopsis;
    this.title = title;
    this.wantToSeeButton = wantToSeeButton;
  }

  @Bindable
  protected MACSpeedNoterCellVM mVm;

  /**
   * Left abstract so each concrete subclass decides how storing a view model marks dirty state and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable MACSpeedNoterCellVM vm);

  @Nullable
  public MACSpeedNoterCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so the caller must attach the returned root itself.
    return (CellMacSpeedNoterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_speed_noter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellMacSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellMacSpeedNoterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_speed_noter, root, attachToRoot, bindingComponent);
  }

  public static CellMacSpeedNoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMacSpeedNoterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from cell_mac_speed_noter instead of inflating a new one.
    return (CellMacSpeedNoterBinding)bind(bindingComponent, view, R.layout.cell_mac_speed_noter);
  }
}
