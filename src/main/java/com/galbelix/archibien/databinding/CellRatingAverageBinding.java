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
import com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM;
import com.galbelix.archibien.base.widget.FiveStarsView;

/**
 * Exposes the four views of cell_rating_average and the AverageRatingVM held by the bound row.
 */
public abstract class CellRatingAverageBinding extends ViewDataBinding {
  @NonNull
  public final TextView legend;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final FiveStarsView ratingStar;

  @NonNull
  public final TextView title;

  @Bindable
  protected AverageRatingVM mVm;

  /**
   * _localFieldCount is the number of observer slots the concrete subclass uses.
   */
  public CellRatingAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legend, TextView ratingLabel, FiveStarsView ratingStar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legend = legend;
    this.ratingLabel = ratingLabel;
    this.ratingStar = ratingStar;
    this.title = title;
  }

  public abstract void setVm(@Nullable AverageRatingVM vm);

  /**
   * Inflates the layout into {@code parent} with the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellRatingAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Uses the layout id cell_rating_average. The component is passed as an Object and is not
    // checked here.
    return ViewDataBinding.<CellRatingAverageBinding>inflateInternal(inflater, R.layout.cell_rating_average, parent, attachToParent, component);
  }

  /**
   * Inflates the layout with the default binding component.
   */
  @NonNull
  public static CellRatingAverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellRatingAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRatingAverageBinding>inflateInternal(inflater, R.layout.cell_rating_average, null, false, component);
  }

  /**
   * Inflates the layout into {@code parent} with the default binding component.
   */
  @NonNull
  public static CellRatingAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default binding component.
   */
  public static CellRatingAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   */
  @Deprecated
  public static CellRatingAverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellRatingAverageBinding)bind(component, view, R.layout.cell_rating_average);
  }

  /**
   * Returns the last VM given to setVm. It is null before the first call or after null is set.
   */
  @Nullable
  public AverageRatingVM getVm() {
    return mVm;
  }
}
