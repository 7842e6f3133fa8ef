/*
 * Declares the binding type for the cell_followees layout: the profile image, the included
 * follow-button binding, the user name text, and a bindable FollowPersonVM that a subclass's setVm
 * stores. The static inflate and bind methods create or attach the binding for that layout, using
 * the default binding component unless one is given.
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
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM;

public abstract class CellFolloweesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final ViewBaseMacButtonBinding followButton;

  @NonNull
  public final TextView userName;

  /**
   * Set through the subclass's setVm and returned as is by getVm, so it stays null until a vm is
   * set.
   */
  @Bindable
  public FollowPersonVM mVm;

  public CellFolloweesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cellImage, ViewBaseMacButtonBinding followButton, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellImage = cellImage;
    this.followButton = followButton;
    // Links the included button binding to this one as its container.
    setContainedBinding(this.followButton);
    this.userName = userName;
  }

  public abstract void setVm(@Nullable FollowPersonVM vm);

  @Nullable
  public FollowPersonVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFolloweesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.cell_followees under the optional root and returns the binding created for
    // it. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CellFolloweesBinding>inflateInternal(inflater, R.layout.cell_followees, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must place the binding's root
    // view itself.
    return ViewDataBinding.<CellFolloweesBinding>inflateInternal(inflater, R.layout.cell_followees, null, false, component);
  }

  public static CellFolloweesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFolloweesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a cell_followees layout.
    return (CellFolloweesBinding)bind(component, view, R.layout.cell_followees);
  }
}
