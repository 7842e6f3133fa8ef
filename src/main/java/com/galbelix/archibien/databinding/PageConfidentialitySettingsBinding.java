/*
 * Abstract binding for the page_confidentiality_settings layout. It holds a title, a label
 * TextView and a Switch for each visibility setting (two of them with subtitles), and an update
 * button, plus a bindable MACConfidentialitySettingsViewModel. The constructor only stores the
 * views it receives, and the view model setter is left to an implementation class. The inflate and
 * bind overloads resolve the layout through the library, using the default binding component when
 * none is passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel;

public abstract class PageConfidentialitySettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView confidentialityCollection;

  @NonNull
  public final Switch confidentialityCollectionSwitch;

  @NonNull
  public final TextView confidentialityCritic;

  @NonNull
  public final Switch confidentialityCriticSwitch;

  @NonNull
  public final TextView confidentialityFollowSerie;

  @NonNull
  public final Switch confidentialityFollowSerieSwitch;

  @NonNull
  public final TextView confidentialityRated;

  @NonNull
  public final TextView confidentialityRatedSubtitle;

  @NonNull
  public final Switch confidentialityRatedSwitch;

  @NonNull
  public final TextView confidentialitySeen;

  @NonNull
  public final TextView confidentialitySeenSubtitle;

  @NonNull
  public final Switch confidentialitySeenSwitch;

  @NonNull
  public final TextView confidentialityTitle;

  @NonNull
  public final TextView confidentialityWantToSeeOeuvre;

  @NonNull
  public final Switch confidentialityWantToSeeOeuvreSwitch;

  @NonNull
  public final TextView updateConfidentialityButton;

  /**
   * Read by getVm and written through the abstract setVm; it stays null until a view model is set.
   */
  @Bindable
  public MACConfidentialitySettingsViewModel mVm;

  /**
   * The caller supplies every view already resolved from the layout, in this parameter order. No
   * field is an included layout's binding, so nothing here is registered as contained.
   */
  public PageConfidentialitySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confidentialityCollection, Switch confidentialityCollectionSwitch,
      TextView confidentialityCritic, Switch confidentialityCriticSwitch,
      TextView confidentialityFollowSerie, Switch confidentialityFollowSerieSwitch,
      TextView confidentialityRated, TextView confidentialityRatedSubtitle,
      Switch confidentialityRatedSwitch, TextView confidentialitySeen,
      TextView confidentialitySeenSubtitle, Switch confidentialitySeenSwitch,
      TextView confidentialityTitle, TextView confidentialityWantToSeeOeuvre,
      Switch confidentialityWantToSeeOeuvreSwitch, TextView updateConfidentialityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialityCollection = confidentialityCollection;
    this.confidentialityCollectionSwitch = confidentialityCollectionSwitch;
    this.confidentialityCritic = confidentialityCritic;
    this.confidentialityCriticSwitch = confidentialityCriticSwitch;
    this.confidentialityFollowSerie = confidentialityFollowSerie;
    this.confidentialityFollowSerieSwitch = confidentialityFollowSerieSwitch;
    this.confidentialityRated = confidentialityRated;
    this.confidentialityRatedSubtitle = confidentialityRatedSubtitle;
    this.confidentialityRatedSwitch = confidentialityRatedSwitch;
    this.confidentialitySeen = confidentialitySeen;
    this.confidentialitySeenSubtitle = confidentialitySeenSubtitle;
    this.confidentialitySeenSwitch = confidentialitySeenSwitch;
    this.confidentialityTitle = confidentialityTitle;
    this.confidentialityWantToSeeOeuvre = confidentialityWantToSeeOeuvre;
    this.confidentialityWantToSeeOeuvreSwitch = confidentialityWantToSeeOeuvreSwitch;
    this.updateConfidentialityButton = updateConfidentialityButton;
  }

  @Nullable
  public MACConfidentialitySettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Left abstract; the implementation decides how a new model is applied to the views.
   */
  public abstract void setVm(@Nullable MACConfidentialitySettingsViewModel vm);

  /**
   * For inflating into a parent: fills in the default binding component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static PageConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<PageConfidentialitySettingsBinding>inflateInternal(inflater, R.layout.page_confidentiality_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageConfidentialitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight to the library, along with this layout
    // id.
    return ViewDataBinding.<PageConfidentialitySettingsBinding>inflateInternal(inflater, R.layout.page_confidentiality_settings, root, attachToRoot, component);
  }

  public static PageConfidentialitySettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageConfidentialitySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from page_confidentiality_settings.
    return (PageConfidentialitySettingsBinding)bind(component, view, R.layout.page_confidentiality_settings);
  }
}
