/*
 * Exposes a theater's details to a bound layout. Text getters read mTheater, and flags combine it
 * with DataManager lists and feature switches. Click handlers open map, preview, more-info,
 * webview or ad screens, some with analytics tags. Like state is delegated to a
 * TheaterLikeViewModel built once in the constructor, and refresh swaps the theater and notifies
 * the binding.
 */
package com.galbelix.androidapp.ui.theater;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.eclaircolor.EclairColorActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.common.TheaterLikeViewModel;
import com.galbelix.androidapp.ui.map.MapActivity;
import com.galbelix.androidapp.ui.theater.moreinfo.MoreTheaterInfoActivity;
import com.galbelix.androidapp.ui.theater.preview.TheaterPreviewActivity;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.LocationUtils;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.string.StringUtil;

import java.util.Collections;

public class TheaterInfosVM extends BaseViewModel {

  public Theater mTheater;
  public TheaterLikeViewModel mTheaterLikeViewModel;

  /**
   * May be null, in which case isOpenToSales returns false. The Dolby and Eclair methods call
   * DataManager.get() rather than this field.
   */
  @Nullable
  public DataManager mDataManager;

  //------ Constructor ------//

  public TheaterInfosVM(final Context context, final LoginManager loginManager, @Nullable final DataManager dataManager, final Theater theater,
      final CoordinatorLayoutHolder coordinatorLayoutHolder) {
    super(context);
    mTheaterLikeViewModel = TheaterLikeViewModel.build(context, loginManager, theater, coordinatorLayoutHolder);
    mDataManager = dataManager;
    mTheater = theater;
    // Sent only when the theater has a closest POI. Because && short-circuits, the Localytics
    // check is not reached otherwise.
    if (isMacDoAvailable() && LocalyticsTag.canSendMacdoEventAndConsume()) {
      TagManager.loca().event("ExposedMcDonalds").tag();
    }
  }

  //------ Methods ------//

  private Integer computeMacDoDistance() {
    Poi mcdo = mTheater.getClosestPoi();
    if (mcdo == null) {
      return null;
    }
    return (int) LocationUtils.distanceBetween(Double.parseDouble(mcdo.getGeoloc().getLat()), Double.parseDouble(mcdo.getGeoloc().getLong()),
        Double.parseDouble(mTheater.getGeoloc().getLat()), Double.parseDouble(mTheater.getGeoloc().getLong()));
  }

  @Nullable
  public View getExtraBottomContent() {
    return null;
  }

  public void onCellClicked() {
    ActivityOpener.openFiche(getContext(), mTheater.getCode(), MetaModel.MODEL_TYPE.theater, NavigationOrigin.FICHE_THEATER);
  }

  public String address() {
    return StringUtil.capitalize(mTheater.getAddress());
  }

  public TheaterLikeViewModel getTheaterLikeViewModel() {
    return mTheaterLikeViewModel;
  }

  /**
   * Reads the URL fresh on each call; null or empty both count as absent.
   */
  public boolean hasDolbyCinemaUrl() {
    return !TextUtils.isEmpty(DataManager.get().getDolbycinemaUrl());
  }

  public boolean hasPreview() {
    return mTheater.hasPreview();
  }

  public void infoClickDolby() {
    if (!TextUtils.isEmpty(DataManager.get().getDolbycinemaUrl())) {
      ACTagManager.tagScreen(TagManager.ga().screen("Theater_Page_DolbyCinema").build());
      ActivityOpener.openWebview(getContext(), Uri.parse(DataManager.get().getDolbycinemaUrl()));
    }
  }

  public void infoClickEclair() {
    EclairColorActivity.openMe(getContext());
  }

  /**
   * An empty theater list short-circuits to false before contains is checked against the theater
   * id. isEclaircolor applies the same test to its own list.
   */
  public boolean isDolbyCinema() {
    return !IterUtil.isEmpty(DataManager.get().getDolbycinemaTheaters()) && DataManager.get().getDolbycinemaTheaters().contains(mTheater.getId());
  }

  public boolean isEclaircolor() {
    return !IterUtil.isEmpty(DataManager.get().getEclaircolorTheaters()) && DataManager.get().getEclaircolorTheaters().contains(mTheater.getId());
  }

  public boolean isMacDoAvailable() {
    return mTheater.getClosestPoi() != null;
  }

  /**
   * Both the manager and the ticketing feature must be present before the manager is asked about
   * this theater.
   */
  public boolean isOpenToSales() {
    return mDataManager != null && Features.hasTicketing() && mDataManager.isTheaterOpenToSales(mTheater);
  }

  /**
   * Returns null when there is no POI; otherwise formats the int distance using the m and km
   * plurals and a distance string template.
   */
  public String macDoDistance() {
    Integer macdoDistance = computeMacDoDistance();
    if (macdoDistance == null) {
      return null;
    }
    return LocationUtils.labelDistance(getContext(), macdoDistance,
        R.plurals.m,
        R.plurals.km, R.string.SHOWTIME_theater_distance);
  }

  public String name() {
    return mTheater.getName();
  }

  public void onMacDoClick() {
    // Same map call as onMapClick except that the final argument is 3 instead of 0, followed by a
    // GA ad event.
    MapActivity.openMe(getContext(), mTheater.getTitle(), Collections.singletonList(mTheater), mTheater.getOrderedPoi(), 3);
    TagManager.ga()
        .event(Category.AD, "McDo")
        .label("McDo_TheaterPage")
        .tag();
  }

  public void onMapClick() {
    MapActivity.openMe(getContext(), mTheater.getTitle(), Collections.singletonList(mTheater), mTheater.getOrderedPoi(), 0);
  }

  public void onMoreInfoClicked(final View v) {
    MoreTheaterInfoActivity.openMe(v.getContext(), mTheater);
  }

  public void onPreviewClicked(final View v) {
    TheaterPreviewActivity.openMe(v.getContext(), mTheater);
  }

  public String postalCode() {
    return mTheater.getPostalCodeCity();
  }

  /**
   * Notifies the binding so every bound getter re-reads the new theater; the like view model keeps
   * the theater given at construction.
   */
  public void refresh(final Theater theater) {
    mTheater = theater;
    notifyViewModelPropertyChanged();
  }
}
