/*
 * Declares the typed binding for the cell_title_image_sublines layout. It exposes a title, an
 * image and two subline text views, and holds a bindable TitleImageSublines model that subclasses
 * set through setVm. Static inflate and bind helpers go through ViewDataBinding with this layout
 * id. The short overloads supply the default binding component to the deprecated long ones.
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
import com.galbelix.archibien.common.viewmodel.TitleImageSublines;

public abstract class CellTitleImageSublinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstSubline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondSubline;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setVm, which is what schedules the rebind. The getter just
   * returns it.
   */
  @Bindable
  public TitleImageSublines mVm;

  /**
   * A subclass must pass the views in the order firstSubline, image, secondSubline, title, because
   * they are assigned by position.
   */
  public CellTitleImageSublinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstSubline, ImageView image, TextView secondSubline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSubline = firstSubline;
    this.image = image;
    this.secondSubline = secondSubline;
    this.title = title;
  }

  public abstract void setVm(@Nullable TitleImageSublines vm);

  @Nullable
  public TitleImageSublines getVm() {
    return mVm;
  }

  @NonNull
  public static CellTitleImageSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTitleImageSublinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTitleImageSublinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTitleImageSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTitleImageSublinesBinding>inflateInternal(inflater, R.layout.cell_title_image_sublines, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTitleImageSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, making this the four-argument inflate without
    // a parent.
    return ViewDataBinding.<CellTitleImageSublinesBinding>inflateInternal(inflater, R.layout.cell_title_image_sublines, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellTitleImageSublinesBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (CellTitleImageSublinesBinding)bind(component, view, R.layout.cell_title_image_sublines);
  }
}
