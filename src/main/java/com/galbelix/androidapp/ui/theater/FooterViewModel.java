/*
 * Backs the theater page footer. The owning fragment builds it with a theater, and a showtime
 * broadcast feeds it a count. The bound layout reads the visibility flag and the plural text, and
 * a button click opens the express showtime screen for the same theater.
 */
package com.galbelix.androidapp.ui.theater;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.xshowtime.ExpressShowtimeActivity;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class FooterViewModel extends BaseViewModel {

  /**
   * Starts false, so the footer stays hidden until setShowtimes reports a positive count.
   */
  public final ObservableBoolean isVisible = new ObservableBoolean(false);
  public final ObservableField<String> mFooterText = new ObservableField<>();

  public Theater mTheater;

  public FooterViewModel(final Context context) {
    super(context);
  }

  public static FooterViewModel build(final Context context, final Theater theater) {
    final FooterViewModel footerViewModel = new FooterViewModel(context);
    footerViewModel.mTheater = theater;
    return footerViewModel;
  }

  /**
   * mTheater is set only through build, so a click relies on that factory. The screen opens first,
   * then a GA click event is sent with the theater's custom dimensions.
   */
  public void onShowButtonClicked() {
    ExpressShowtimeActivity.openMe(getContext(), mTheater);
    TagManager
        .ga()
        .event(Category.UX, "Clic")
        .label("Theater_PlayingSoon")
        .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))
        .tag();
  }

  /**
   * A count of 0 or less hides the footer but still sets the text. For example, 3 gives isVisible
   * true and the plural chosen for quantity 3, formatted with 3.
   */
  public void setShowtimes(final int showTimesCount) {
    isVisible.set(showTimesCount > 0);
    mFooterText.set(getContext().getResources()
        .getQuantityString(R.plurals.X_showtime_available_in_hour, showTimesCount, showTimesCount));
  }
}
