/*
 * View model behind the booking summary. It exposes whether the screening can be booked, offers
 * the buy, calendar and share actions bound to the layout, and nests a MovieShowtimeVM for the
 * movie, date and time lines. buy builds the ticketing link from the screening's ticketing value
 * and opens it in a web view. It then records ticketing analytics, which can update the last
 * visited theater held by DataManager.
 */
package com.galbelix.androidapp.ui.theater.booking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.activities.TheaterMovieShowtimeActivity;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeActivity;
import com.galbelix.androidapp.view.ScreeningLineView;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.context.ContextUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ShowtimeBookingVM extends BaseViewModel {
    public Movie         mMovie;
    public Theater       mTheater;
    public Scr           mScr;
    public ScreeningsTime mScreeningsTime;
    public Version       mVersion;
    public GenericGalbelixBean mFormat;
    public MovieShowtimeVM mMovieShowtimeVM;
    public DataManager   mDataManager;

    public ShowtimeBookingVM(Context context, Movie movie, Theater theater, Scr scr, ScreeningsTime screeningTime, Version version, GenericGalbelixBean format, DataManager dataManager) {
        super(context);
        mMovie = movie;
        mTheater = theater;
        mScr = scr;
        mScreeningsTime = screeningTime;
        mVersion = version;
        mFormat = format;
        mDataManager = dataManager;
        // The nested view model takes its date from the screen entry's day, so scr must be
        // non-null when this object is built.
        mMovieShowtimeVM = new MovieShowtimeVM(context, mMovie, mTheater, scr.getDayDate(), screeningTime, mVersion, mFormat);
    }

    public boolean isReservable() {
        // The three checks run in order and stop at the first false: the theater is open to sales,
        // the screening has a non-empty ticketing value, and the screening has not started. An
        // empty ticketing value therefore stops the check before isStarted is ever called.
        return mDataManager.isTheaterOpenToSales(mTheater) && !TextUtils.isEmpty(mScreeningsTime.getTk()) && !mScr.isStarted(mScreeningsTime);
    }

    public void buy() {
        // The start hour is formatted with the ticketing date pattern and passed to the web view
        // along with the link.
        String selectedHour = ScreeningLineView.DATE_FORMAT_TICKETING.format(mScreeningsTime.getHourStart());
        String deeplink = mScreeningsTime.getTk();
        // Parses the ticketing value as a URI and appends app=galbelix while keeping existing
        // parameters; for example, a link ending in ?id=1 becomes ?id=1&app=galbelix.
        Uri.Builder builder = Uri.parse(deeplink).buildUpon();
        builder.appendQueryParameter("app", "galbelix");
        deeplink = builder.build().toString();

        MovieShowtimes movieShowtimes = new MovieShowtimes(mMovie);
        ActivityOpener.openTicketingWebView(getContext(), deeplink, mMovie.getTitle(), mTheater, movieShowtimes, selectedHour);
        // Tagging runs after the web view is opened, using a Date built from the value returned by
        // mScr.getFullDate for this screening.
        tagTicketing(new Date(mScr.getFullDate(mScreeningsTime)));
    }

    public void calendar() {
        ShareActions.shareCalendar(getContext(), mMovie, mScr, mScreeningsTime, mTheater);
    }

    public void share() {
        // Without a hosting activity there is no fragment manager to show the dialog on, so the
        // action returns without doing anything.
        FragmentActivity activity = (BaseActivity) ContextUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ShareActions shareActions = new ShareActions(getContext(), null, mScr, mScreeningsTime, mTheater, mMovie);
        ShareDialogFragment.openMe(shareActions).show(activity.getSupportFragmentManager(), "share_fragment");
        TagManager.ga().event(Category.CRM, "Share")
                .label("Movie_Showtimes_Share")
                .customDimens(GoogleAnalyticsTag.getScreenTime(mScreeningsTime))
                .tag();
    }

    private void tagTicketing(Date date) {

        // The ticketing-view event is sent, and the theater is stored as last visited, only when
        // the stored theater is not the same object as mTheater. The check compares references,
        // not ids.
        if ((mTheater != null && DataManager.get().getLastVisitedTheater() == null) || (DataManager.get().getLastVisitedTheater() != mTheater)) {
            DataManager.get().setLastVisitedTheater(mTheater);
            Map<String, String> data = new HashMap<>();

            data.put("theater", mTheater.getId());

            data.put("movie", mMovie.getId());

            DataManager.get().getTagModel().Ticketing_view_ticketing_webview.tagFlurry(data);
        }

        AppCompatActivity activity = ContextUtil.scanForActivity(getContext());
        // Bookings made from either movie-showtime activity get the movie showtime route. Any
        // other host, including no activity at all, falls back to the theater route.
        WarnerTag.SiteRoute route = activity instanceof MovieShowtimeActivity || activity instanceof TheaterMovieShowtimeActivity
                ? WarnerTag.SiteRoute.MOVIE_SHOWTIME
                : WarnerTag.SiteRoute.THEATER;

        WarnerTag.tagShowtime(mTheater, mMovie, date, ModelDateUtils.sdfYYMMddhhmm.format(date), route, true, activity);

        TradelabTagManager.get().tag("clickbook", mMovie);
    }

    public MovieShowtimeVM getMovieShowtimeVM() {
        return mMovieShowtimeVM;
    }
}
