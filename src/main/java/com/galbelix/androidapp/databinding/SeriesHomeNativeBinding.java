/*
 * Gives typed access to the button, image and text views of the series_home_native layout. The
 * inflate overloads that take no component use DataBindingUtil.getDefaultComponent(). Every path
 * ends in inflateInternal or bind with R.layout.series_home_native. Which concrete subclass is
 * built depends on the layout variant that was inflated: there is a default one and an sw600dp
 * one. The constructor only stores the views it is given.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public abstract class SeriesHomeNativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The button and text are TextViews and the image is an ImageView. Each subclass casts its
   * mapped slots to these types before calling here.
   */
  public SeriesHomeNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static SeriesHomeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SeriesHomeNativeBinding>inflateInternal(inflater, R.layout.series_home_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesHomeNativeBinding>inflateInternal(inflater, R.layout.series_home_native, null, false, component);
  }

  public static SeriesHomeNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesHomeNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class through the data binding mapper. The cast then
    // narrows the result to this type.
    return (SeriesHomeNativeBinding)bind(component, view, R.layout.series_home_native);
  }
}
