/*
 * Holds the views of the view_svod_filter layout: many genre and country text views, the provider
 * image, the originals switch and a nested recycler binding, together with the bindable
 * BaseSvodListFilterVM. A subclass supplies setVm and the rebinding logic. The static inflate and
 * bind overloads all go through ViewDataBinding with R.layout.view_svod_filter, and those given no
 * binding component pass DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM;

public abstract class ViewSvodFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionType;

  @NonNull
  public final AppCompatTextView adventureType;

  @NonNull
  public final AppCompatTextView allCountries;

  @NonNull
  public final AppCompatTextView allTypes;

  @NonNull
  public final AppCompatTextView animationType;

  @NonNull
  public final AppCompatTextView comedyDramaticType;

  @NonNull
  public final AppCompatTextView comedyType;

  @NonNull
  public final AppCompatTextView dramaType;

  @NonNull
  public final AppCompatTextView familyType;

  @NonNull
  public final AppCompatTextView fantasticType;

  @NonNull
  public final AppCompatTextView franceCountry;

  @NonNull
  public final AppCompatTextView historyType;

  @NonNull
  public final AppCompatTextView horrorType;

  @NonNull
  public final AppCompatImageView ivProvider;

  @NonNull
  public final AppCompatTextView japanCountry;

  @NonNull
  public final AppCompatTextView movieCountryTitle;

  @NonNull
  public final AppCompatTextView movieTimeTitle;

  @NonNull
  public final AppCompatTextView movieTypesTitle;

  @NonNull
  public final ConstraintLayout plateformLayout;

  /**
   * This field is the binding of an included layout, not a view, so the list's own views are
   * reached through it.
   */
  @NonNull
  public final ViewRecyclerCommonBinding plateformSelectionList;

  @NonNull
  public final TextView plateformSelectionTitle;

  @NonNull
  public final AppCompatTextView policeType;

  @NonNull
  public final AppCompatTextView romanticType;

  @NonNull
  public final AppCompatTextView scifiType;

  @NonNull
  public final SwitchCompat swOriginals;

  @NonNull
  public final AppCompatTextView thrillerType;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView usaCountry;

  @NonNull
  public final AppCompatTextView warType;

  @NonNull
  public final AppCompatTextView westernType;

  @Bindable
  protected BaseSvodListFilterVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed to
   * ViewDataBinding to size its listener slots; the views are stored exactly as given.
   */
  public ViewSvodFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionType, AppCompatTextView adventureType,
      AppCompatTextView allCountries, AppCompatTextView allTypes, AppCompatTextView animationType,
      AppCompatTextView comedyDramaticType, AppCompatTextView comedyType,
      AppCompatTextView dramaType, AppCompatTextView familyType, AppCompatTextView fantasticType,
      AppCompatTextView franceCountry, AppCompatTextView historyType,
      AppCompatTextView horrorType, AppCompatImageView ivProvider,
      AppCompatTextView japanCountry, AppCompatTextView movieCountryTitle,
      AppCompatTextView movieTimeTitle, AppCompatTextView movieTypesTitle,
      ConstraintLayout plateformLayout, ViewRecyclerCommonBinding plateformSelectionList,
      TextView plateformSelectionTitle, AppCompatTextView policeType,
      AppCompatTextView romanticType, AppCompatTextView scifiType, SwitchCompat swOriginals,
      AppCompatTextView thrillerType, AppCompatTextView title, AppCompatTextView usaCountry,
      AppCompatTextView warType, AppCompatTextView westernType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionType = actionType;
    this.adventureType = adventureType;
    this.allCountries = allCountries;
    this.allTypes = allTypes;
    this.animationType = animationType;
    this.comedyDramaticType = comedyDramaticType;
    this.comedyType = comedyType;
    this.dramaType = dramaType;
    this.familyType = familyType;
    this.fantasticType = fantasticType;
    this.franceCountry = franceCountry;
    this.historyType = historyType;
    this.horrorType = horrorType;
    this.ivProvider = ivProvider;
    this.japanCountry = japanCountry;
    this.movieCountryTitle = movieCountryTitle;
    this.movieTimeTitle = movieTimeTitle;
    this.movieTypesTitle = movieTypesTitle;
    this.plateformLayout = plateformLayout;
    this.plateformSelectionList = plateformSelectionList;
    this.plateformSelectionTitle = plateformSelectionTitle;
    this.policeType = policeType;
    this.romanticType = romanticType;
    this.scifiType = scifiType;
    this.swOriginals = swOriginals;
    this.thrillerType = thrillerType;
    this.title = title;
    this.usaCountry = usaCountry;
    this.warType = warType;
    this.westernType = westernType;
  }

  @Nullable
  public BaseSvodListFilterVM getVm() {
    return mVm;
  }

  /**
   * Callers attach the filter view model through this method; the concrete binding decides how the
   * change reaches the views.
   */
  public abstract void setVm(@Nullable BaseSvodListFilterVM vm);

  @NonNull
  public static ViewSvodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated overload, which produces a view with no parent that the
    // caller must add to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from any
    // parent and is not attached anywhere.
    return (ViewSvodFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_svod_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ViewSvodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies the layout params for the inflated view, and attachToRoot true also
    // adds the view to that root.
    return (ViewSvodFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_svod_filter, root, attachToRoot, bindingComponent);
  }

  /**
   * bind wraps a view that has already been inflated from this layout, instead of inflating a new
   * one.
   */
  public static ViewSvodFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSvodFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result of the base bind is cast to this type, with the layout id identifying which
    // binding to create.
    return (ViewSvodFilterBinding)bind(bindingComponent, view, R.layout.view_svod_filter);
  }
}
