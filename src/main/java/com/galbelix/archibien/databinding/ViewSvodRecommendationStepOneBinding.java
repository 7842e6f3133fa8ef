package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM;
import com.galbelix.archibien.base.widget.GreatRadioGroup;

/** Binding for layout view_svod_recommendation_step_one, bound to a SvodRecomStepOneSerieOrMovieVM. */
public abstract class ViewSvodRecommendationStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final GreatRadioGroup radioGroup;

  @NonNull
  public final TextView txtMovieOrSerie;

  @Bindable
  protected SvodRecomStepOneSerieOrMovieVM mVm;

  protected ViewSvodRecommendationStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, GreatRadioGroup radioGroup, TextView txtMovieOrSerie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.radioGroup = radioGroup;
    this.txtMovieOrSerie = txtMovieOrSerie;
  }

  public abstract void setVm(@Nullable SvodRecomStepOneSerieOrMovieVM vm);

  @Nullable
  public SvodRecomStepOneSerieOrMovieVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSvodRecommendationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecommendationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecommendationStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecommendationStepOneBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_step_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecommendationStepOneBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_step_one, null, false, component);
  }

  @Deprecated
  public static ViewSvodRecommendationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSvodRecommendationStepOneBinding)bind(component, view, R.layout.view_svod_recommendation_step_one);
  }
}
