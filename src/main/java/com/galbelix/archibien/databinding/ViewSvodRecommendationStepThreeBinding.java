/*
 * Abstract binding for the step-three layout, which holds its buttons, cards, radio buttons and
 * text views as public final fields, plus a bindable SvodRecomStepThreeFormatVM. A concrete
 * subclass supplies setVm and does the actual value binding. The static inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * view_svod_recommendation_step_three. Where no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM;

/**
 * Subclasses pass in the views already found in the layout, and this class only keeps the
 * references.
 */
public abstract class ViewSvodRecommendationStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final CardView cardBingeWatchMovieKid;

  @NonNull
  public final CardView cardFormat;

  @NonNull
  public final AppCompatRadioButton radioBingeWatchMovieKidNo;

  @NonNull
  public final AppCompatRadioButton radioBingeWatchMovieKidYes;

  @NonNull
  public final AppCompatRadioButton radioFormatLong;

  @NonNull
  public final AppCompatRadioButton radioFormatShort;

  @NonNull
  public final AppCompatRadioButton radioNoPreferences;

  @NonNull
  public final TextView txtBingeWatchMovieKid;

  @NonNull
  public final TextView txtBingeWatchMovieKidNo;

  @NonNull
  public final TextView txtBingeWatchMovieKidYesFirstLine;

  @NonNull
  public final TextView txtBingeWatchMovieKidYesSecondLine;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtFormatLongFirstLine;

  @NonNull
  public final TextView txtFormatLongSecondLine;

  @NonNull
  public final TextView txtFormatNoPreferences;

  @NonNull
  public final TextView txtFormatShortFirstLine;

  @NonNull
  public final TextView txtFormatShortSecondLine;

  /**
   * Written only by the subclass's setVm, and stays null until then.
   */
  @Bindable
  protected SvodRecomStepThreeFormatVM mVm;

  /**
   * Stores each view exactly as passed. _localFieldCount is forwarded to the base class, which
   * uses it to size the slots for observed sources.
   */
  public ViewSvodRecommendationStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Button btnPrevious, CardView cardBingeWatchMovieKid,
      CardView cardFormat, AppCompatRadioButton radioBingeWatchMovieKidNo,
      AppCompatRadioButton radioBingeWatchMovieKidYes, AppCompatRadioButton radioFormatLong,
      AppCompatRadioButton radioFormatShort, AppCompatRadioButton radioNoPreferences,
      TextView txtBingeWatchMovieKid, TextView txtBingeWatchMovieKidNo,
      TextView txtBingeWatchMovieKidYesFirstLine, TextView txtBingeWatchMovieKidYesSecondLine,
      TextView txtFormat, TextView txtFormatLongFirstLine, TextView txtFormatLongSecondLine,
      TextView txtFormatNoPreferences, TextView txtFormatShortFirstLine,
      TextView txtFormatShortSecondLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cardBingeWatchMovieKid = cardBingeWatchMovieKid;
    this.cardFormat = cardFormat;
    this.radioBingeWatchMovieKidNo = radioBingeWatchMovieKidNo;
    this.radioBingeWatchMovieKidYes = radioBingeWatchMovieKidYes;
    this.radioFormatLong = radioFormatLong;
    this.radioFormatShort = radioFormatShort;
    this.radioNoPreferences = radioNoPreferences;
    this.txtBingeWatchMovieKid = txtBingeWatchMovieKid;
    this.txtBingeWatchMovieKidNo = txtBingeWatchMovieKidNo;
    this.txtBingeWatchMovieKidYesFirstLine = txtBingeWatchMovieKidYesFirstLine;
    this.txtBingeWatchMovieKidYesSecondLine = txtBingeWatchMovieKidYesSecondLine;
    this.txtFormat = txtFormat;
    this.txtFormatLongFirstLine = txtFormatLongFirstLine;
    this.txtFormatLongSecondLine = txtFormatLongSecondLine;
    this.txtFormatNoPreferences = txtFormatNoPreferences;
    this.txtFormatShortFirstLine = txtFormatShortFirstLine;
    this.txtFormatShortSecondLine = txtFormatShortSecondLine;
  }

  /**
   * Implementations are expected to store the view model in mVm and trigger a rebind.
   */
  public abstract void setVm(@Nullable SvodRecomStepThreeFormatVM vm);

  @Nullable
  public SvodRecomStepThreeFormatVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSvodRecommendationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached. The
    // cast relies on this layout resolving to this binding type.
    return (ViewSvodRecommendationStepThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_svod_recommendation_step_three, null, false, component);
  }

  @NonNull
  public static ViewSvodRecommendationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecommendationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (ViewSvodRecommendationStepThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_svod_recommendation_step_three, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a view_svod_recommendation_step_three layout.
   */
  public static ViewSvodRecommendationStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSvodRecommendationStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, unlike this method's own parameter order.
    return (ViewSvodRecommendationStepThreeBinding)ViewDataBinding.bind(component, view, R.layout.view_svod_recommendation_step_three);
  }
}
