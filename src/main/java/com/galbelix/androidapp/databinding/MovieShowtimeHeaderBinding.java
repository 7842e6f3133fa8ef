/*
 * Declares the typed handle for the movie showtime header layout. Public final fields hold the
 * poster image, the text container and four text views, and mViewModel holds the bound header view
 * model. Callers get an instance from an inflate overload, which builds the layout, or from bind,
 * which wraps a view that already exists. Both paths end in ViewDataBinding helpers given
 * R.layout.movie_showtime_header. The concrete subclass supplies setViewModel and the logic that
 * copies view model values into the views.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeaderViewModel;

public abstract class MovieShowtimeHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout containerTexts;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final TextView textInfosTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Assigned by setViewModel in the subclass; getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  public MovieShowtimeHeaderViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the mapped bindings; _localFieldCount tells
   * the base class how many observed objects the subclass tracks.
   */
  public MovieShowtimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTexts, ImageView imagePoster, TextView textInfo1, TextView textInfo2,
      TextView textInfosTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTexts = containerTexts;
    this.imagePoster = imagePoster;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfosTitle = textInfosTitle;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeHeaderViewModel viewModel);

  @Nullable
  public MovieShowtimeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and attachToRoot false, so
    // the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MovieShowtimeHeaderBinding>inflateInternal(inflater, R.layout.movie_showtime_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MovieShowtimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates movie_showtime_header and returns its binding; a non-null root with attachToRoot
    // true also adds the view to that parent.
    return ViewDataBinding.<MovieShowtimeHeaderBinding>inflateInternal(inflater, R.layout.movie_showtime_header, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from movie_showtime_header, using the default binding component.
   */
  public static MovieShowtimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieShowtimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (MovieShowtimeHeaderBinding)bind(component, view, R.layout.movie_showtime_header);
  }
}
