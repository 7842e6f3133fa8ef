/*
 * Holds the four views and the vm variable of the production-suggestion cell layout. It provides
 * static inflate and bind factories that all go through
 * cell_home_search_production_suggestion_view. setVm is abstract, so showing view model data is
 * the job of a subclass, which hands the views to the constructor.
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
import com.galbelix.archibien.app.search.viewmodel.CellSearchProductionSuggestionVM;

public abstract class CellHomeSearchProductionSuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView thirdLine;

  @NonNull
  public final TextView title;

  @Bindable
  protected CellSearchProductionSuggestionVM mVm;

  /**
   * The view arguments must come in the order poster, secondLine, thirdLine, title. The three text
   * lines are all TextView, so swapping them would compile but bind each view to the wrong field.
   */
  public CellHomeSearchProductionSuggestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView poster, TextView secondLine, TextView thirdLine,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.title = title;
  }

  public abstract void setVm(@Nullable CellSearchProductionSuggestionVM Vm);

  /**
   * Returns the stored mVm, which is null until a view model is set.
   */
  @Nullable
  public CellSearchProductionSuggestionVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellHomeSearchProductionSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchProductionSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies layout parameters.
    return ViewDataBinding.<CellHomeSearchProductionSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_production_suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeSearchProductionSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeSearchProductionSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<CellHomeSearchProductionSuggestionViewBinding>inflateInternal(inflater, R.layout.cell_home_search_production_suggestion_view, null, false, component);
  }

  public static CellHomeSearchProductionSuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeSearchProductionSuggestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it to this type.
    return (CellHomeSearchProductionSuggestionViewBinding)bind(component, view, R.layout.cell_home_search_production_suggestion_view);
  }
}
