/*
 * Abstract binding for the cell_movie_smart_preshow layout. It holds the poster ImageView, the
 * text LinearLayout, the title TextView and the bound SmartCellMoviePreShowVM. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing the model and
 * updating views are left to the subclass's setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM;

public abstract class CellMovieSmartPreshowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundPoster;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setVm and returned by getVm. It is null until a model is bound or after
   * null is set.
   */
  @Bindable
  public SmartCellMoviePreShowVM mVm;

  public CellMovieSmartPreshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundPoster, LinearLayout textLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPoster = backgroundPoster;
    this.textLayout = textLayout;
    this.title = title;
  }

  public abstract void setVm(@Nullable SmartCellMoviePreShowVM vm);

  @Nullable
  public SmartCellMoviePreShowVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellMovieSmartPreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMovieSmartPreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMovieSmartPreshowBinding>inflateInternal(inflater, R.layout.cell_movie_smart_preshow, root, attachToRoot, component);
  }

  @NonNull
  public static CellMovieSmartPreshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMovieSmartPreshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being added
    // to any ViewGroup.
    return ViewDataBinding.<CellMovieSmartPreshowBinding>inflateInternal(inflater, R.layout.cell_movie_smart_preshow, null, false, component);
  }

  public static CellMovieSmartPreshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMovieSmartPreshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast to this type, using the default-component-free path
    // only when a component is given explicitly.
    return (CellMovieSmartPreshowBinding)bind(component, view, R.layout.cell_movie_smart_preshow);
  }
}
