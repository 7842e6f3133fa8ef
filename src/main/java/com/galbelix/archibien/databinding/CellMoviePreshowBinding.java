/*
 * Abstract binding for the cell_movie_preshow layout. It exposes the countdown and title TextViews
 * and holds a CellMoviePreShowVM. The plain inflate and bind overloads fill in the default
 * component and forward to deprecated overloads that use R.layout.cell_movie_preshow, and a
 * subclass implements setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM;

public abstract class CellMoviePreshowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from views the subclass has already located in the layout.
   */
  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setVm and returned by getVm. It stays null until a view model is
   * set.
   */
  @Bindable
  public CellMoviePreShowVM mVm;

  /**
   * _localFieldCount is passed through to the base class as the number of observable slots the
   * subclass uses.
   */
  public CellMoviePreshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdown, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellMoviePreShowVM vm);

  @Nullable
  public CellMoviePreShowVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellMoviePreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMoviePreshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellMoviePreshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMoviePreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_movie_preshow and returns its binding. root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<CellMoviePreshowBinding>inflateInternal(inflater, R.layout.cell_movie_preshow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellMoviePreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMoviePreshowBinding>inflateInternal(inflater, R.layout.cell_movie_preshow, null, false, component);
  }

  @Deprecated
  public static CellMoviePreshowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (CellMoviePreshowBinding)bind(component, view, R.layout.cell_movie_preshow);
  }
}
