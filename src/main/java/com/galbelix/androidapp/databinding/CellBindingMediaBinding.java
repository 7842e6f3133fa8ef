/*
 * Declares the typed handle for the media cell layout. Its public final fields expose the layout's
 * image and text views, and mViewModel holds the MediaVM that was last set. A subclass implements
 * setViewModel and fills the fields through the constructor. The static inflate and bind methods
 * create or attach a binding for R.layout.cell_binding_media, and each shorter overload adds the
 * default binding component and forwards to a longer one.
 */
package com.galbelix.androidapp.databinding;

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

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.MediaVM;
import com.galbelix.androidapp.view.TextViewFont;

public abstract class CellBindingMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView logoHd;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextViewFont textTitle;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel.
   */
  @Bindable
  public MediaVM mViewModel;

  public CellBindingMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadButton, ImageView imagePlay, ImageView logoHd, TextView textLength,
      TextViewFont textTitle) {
    // The local field count tells the base class how many observables the binding can watch; the
    // subclass passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imagePlay = imagePlay;
    this.logoHd = logoHd;
    this.textLength = textLength;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable MediaVM viewModel);

  @Nullable
  public MediaVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the layout maps to a subclass of this type.
    return (CellBindingMediaBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_media, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellBindingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellBindingMediaBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_media, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static CellBindingMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellBindingMediaBinding)bind(bindingComponent, view, R.layout.cell_binding_media);
  }
}
