package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsFilterVM;

/** Binding for layout view_svod_recommendation_results_filter: the provider list include and the bound SvodRecomResultsFilterVM. */
public abstract class ViewSvodRecommendationResultsFilterBinding extends ViewDataBinding {
  @NonNull
  public final ViewRecyclerCommonBinding plateformSelectionList;

  @Bindable
  protected SvodRecomResultsFilterVM mVm;

  protected ViewSvodRecommendationResultsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewRecyclerCommonBinding plateformSelectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateformSelectionList = plateformSelectionList;
  }

  public abstract void setVm(@Nullable SvodRecomResultsFilterVM vm);

  @Nullable
  public SvodRecomResultsFilterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSvodRecommendationResultsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecommendationResultsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecommendationResultsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationResultsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecommendationResultsFilterBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_results_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationResultsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecommendationResultsFilterBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_results_filter, null, false, component);
  }

  @Deprecated
  public static ViewSvodRecommendationResultsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSvodRecommendationResultsFilterBinding)bind(component, view, R.layout.view_svod_recommendation_results_filter);
  }
}
