/*
 * Typed access to the views of the view_svod_recommendation_step_two layout: a theme label,
 * nineteen TextViews whose names end in Type, a FlexboxLayout, previous and next buttons, and a
 * bindable SvodRecomStepTwoGenreVM. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.view_svod_recommendation_step_two. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass supplies setVm and
 * passes the views to the constructor.
 */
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
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSvodRecommendationStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionType;

  @NonNull
  public final TextView adventureType;

  @NonNull
  public final TextView animationType;

  @NonNull
  public final TextView biopicType;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextView comedyDramaticType;

  @NonNull
  public final TextView comedyType;

  @NonNull
  public final TextView dramaType;

  @NonNull
  public final TextView familyType;

  @NonNull
  public final TextView fantasticType;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView historyType;

  @NonNull
  public final TextView horrorType;

  @NonNull
  public final TextView judicialType;

  @NonNull
  public final TextView musicalType;

  @NonNull
  public final TextView policeType;

  @NonNull
  public final TextView romanticType;

  @NonNull
  public final TextView scifiType;

  @NonNull
  public final TextView thrillerType;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView warType;

  @NonNull
  public final TextView westernType;

  @Bindable
  protected SvodRecomStepTwoGenreVM mVm;

  /**
   * Stores each passed view in its final field and hands _localFieldCount, the number of
   * observed-field slots, to ViewDataBinding. Nineteen of the parameters are TextViews, so two of
   * them passed in swapped order still compile and silently bind the wrong views. The caller must
   * follow the declared order.
   */
  public ViewSvodRecommendationStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionType, TextView adventureType, TextView animationType,
      TextView biopicType, Button btnNext, Button btnPrevious, TextView comedyDramaticType,
      TextView comedyType, TextView dramaType, TextView familyType, TextView fantasticType,
      FlexboxLayout flexLayout, TextView historyType, TextView horrorType, TextView judicialType,
      TextView musicalType, TextView policeType, TextView romanticType, TextView scifiType,
      TextView thrillerType, TextView txtTheme, TextView warType, TextView westernType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionType = actionType;
    this.adventureType = adventureType;
    this.animationType = animationType;
    this.biopicType = biopicType;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.comedyDramaticType = comedyDramaticType;
    this.comedyType = comedyType;
    this.dramaType = dramaType;
    this.familyType = familyType;
    this.fantasticType = fantasticType;
    this.flexLayout = flexLayout;
    this.historyType = historyType;
    this.horrorType = horrorType;
    this.judicialType = judicialType;
    this.musicalType = musicalType;
    this.policeType = policeType;
    this.romanticType = romanticType;
    this.scifiType = scifiType;
    this.thrillerType = thrillerType;
    this.txtTheme = txtTheme;
    this.warType = warType;
    this.westernType = westernType;
  }

  /**
   * Abstract: the subclass decides how vm reaches mVm and the views.
   */
  public abstract void setVm(@Nullable SvodRecomStepTwoGenreVM vm);

  @Nullable
  public SvodRecomStepTwoGenreVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSvodRecommendationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters. Either way the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the layout id must map to this binding class.
    return ViewDataBinding.<ViewSvodRecommendationStepTwoBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSvodRecommendationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built from the layout root's attributes, and
    // the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecommendationStepTwoBinding>inflateInternal(inflater, R.layout.view_svod_recommendation_step_two, null, false, component);
  }

  public static ViewSvodRecommendationStepTwoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSvodRecommendationStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding keyed by the layout id, and the cast
    // narrows it to this type.
    return (ViewSvodRecommendationStepTwoBinding)bind(component, view, R.layout.view_svod_recommendation_step_two);
  }
}
