/*
 * Drives the classic-booking part of a ShowtimeCard for one movie at one theater, both taken from
 * the bound ad data. requestClassic asks for the days the movie plays between the ad's start
 * (clamped to today) and end dates; showtimeDaysCallback passes those days to updateSpinnerDate,
 * which fills the date spinner. Selecting a day calls launchShowtimeRequest, whose callback fills
 * the format/version spinner through updateFormatSpinner. Selecting a format calls showTimes,
 * which lays out one button per screening not yet started; a tap counts the ad click, sends an
 * analytics event and opens the booking screen. bind must run before requestClassic, because the
 * date spinner and showtime query read mSmartAdData. Each callback drops responses whose id is not
 * its own.
 */
package com.galbelix.androidapp.ads.showtimecard.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.showtimecard.ShowtimeCard;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingActivity;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.OnShow;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeDays;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.string.StringUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the ad data, theater code and last responses shared by the spinners' listeners and the
 * query callbacks.
 */
public class ShowtimeClassicDelegate {
    //classic booking
    public @Nullable
    List<MovieOnScreen> mAvailableMovieOnScreen;
    /**
     * Id of this delegate's show-days query; showtimeDaysCallback ignores responses with any other
     * id.
     */
    public int showtimeDaysQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Set from the ad in bind and replaced by any non-empty code passed to requestClassic or
     * updateSpinnerDate; both queries use it.
     */
    public String mTheaterCode;
    /**
     * Replaced from each complete showtime response and passed on to showTimes when a format is
     * picked.
     */
    public Theater mTheater;
    public ShowtimeCard mShowTimeCard;
    public SmartAdAnswer.SmartAdData mSmartAdData;
    /**
     * Formats for the selected day, in the same order as the format spinner entries, so a spinner
     * position picks its MovieShowtimes.
     */
    public List<MovieShowtimes> mMoviesShowtimes;
    public QueryCallback<FeedGeneric> showtimeDaysCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric data) {
            if (i != showtimeDaysQueryId) {
                return;
            }

            // The loading container is hidden only on this path, so a failed or incomplete
            // response leaves it visible.
            if (queryResultInfo.isSuccess() && data != null && data.getFeed() != null && data.getFeed().getOnShow() != null) {
                mShowTimeCard.mLoadingContainer.setVisibility(View.GONE);
                // An empty list of days available on screen ends in onEmptyShow instead of a date
                // spinner.
                if (!IterUtil.isEmpty(data.getFeed().getOnShow().getAvailableOnScreen())) {
                    updateSpinnerDate(null, data.getFeed().getOnShow());
                } else {
                    mShowTimeCard.onEmptyShow();
                }
            }
        }
    };
    /**
     * A position indexes the dated list built in updateSpinnerDate, which has one entry per
     * spinner label.
     */
    public AdapterView.OnItemSelectedListener spinnerClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (mAvailableMovieOnScreen != null) {
                launchShowtimeRequest(mAvailableMovieOnScreen.get(position).getDayDate());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Position maps straight into mMoviesShowtimes, which was built in the same order as the
     * labels.
     */
    public AdapterView.OnItemSelectedListener formatspinnerClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!IterUtil.isEmpty(mMoviesShowtimes)) {
                showTimes(mTheater, mMoviesShowtimes.get(position));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Static, so every delegate shares it; launchShowtimeRequest sets it and updateSpinnerDate
     * uses it to select the same day again when the spinner is rebuilt.
     */
    public static Date selectedDate;
    /**
     * Id of this delegate's showtime query; showtimeQueryCallback drops responses with any other
     * id.
     */
    public int showtimeQueryId = VolleyHelper.getUniqueQueryId();
    public QueryCallback<FeedGeneric> showtimeQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric data) {
            if (i != showtimeQueryId) {
                return;
            }


            // Checks the whole path read below: first theater block, its first movie with onShow
            // and movie, and the place with its theater; only the first block is used, since the
            // query names one theater.
            if (queryResultInfo.isSuccess() && data != null && data.getFeed() != null && !IterUtil.isEmpty(data.getFeed().getTheaterShowtimes())
                    && !IterUtil.isEmpty(data.getFeed().getTheaterShowtimes().get(0).getMovieShowtimes())
                    && data.getFeed().getTheaterShowtimes().get(0).getMovieShowtimes().get(0).getOnShow() != null
                    && data.getFeed().getTheaterShowtimes().get(0).getMovieShowtimes().get(0).getOnShow().getMovie() != null
                    && data.getFeed().getTheaterShowtimes().get(0).getPlace() != null
                    && data.getFeed().getTheaterShowtimes().get(0).getPlace().getTheater() != null) {

                TheaterShowtimes theaterShowtimes = data.getTheaterShowtimes().get(0);
                mTheater = theaterShowtimes.getPlace().getTheater();

                updateFormatSpinner(theaterShowtimes);

            } else {
                // With an incomplete response both the format spinner and the screening buttons
                // are hidden.
                mShowTimeCard.spinnerMovieFormat.setVisibility(View.GONE);
                mShowTimeCard.horizontalScrollViewContainer.setVisibility(View.GONE);
            }
        }
    };

    public ShowtimeClassicDelegate(ShowtimeCard showtimeCard) {
        mShowTimeCard = showtimeCard;
    }

    /**
     * Rebuilds the row of screening buttons for one format; old buttons are removed first, so
     * repeated selections don't stack.
     */
    private void showTimes(final Theater theater, final MovieShowtimes movieShowtimes) {
        mShowTimeCard.horizontalScrollViewContainer.removeAllViews();

        final Movie movie = movieShowtimes.getOnShow().getMovie();

        if (!IterUtil.isEmpty(movieShowtimes.getScr())) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            // Only the first screen entry's times are shown.
            final Scr mSalle = movieShowtimes.getScr().get(0);

            for (final ScreeningsTime seance : mSalle.getT()) {
                // Screenings for which Scr.isStarted returns true get no button.
                if (Scr.isStarted(mSalle, seance)) continue;

                // Inflated with the container as parent but not attached, so its layout params
                // apply; addView below attaches it.
                Button button = (Button) layoutInflater.inflate(R.layout.cell_ads_seance_btn, mShowTimeCard.horizontalScrollViewContainer, false);
                button.setText(seance.getValue());

                // The ticket icon and its left padding are added only when DataManager reports the
                // theater open to sales.
                if (DataManager.get().isTheaterOpenToSales(theater)) {
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.picto_ticket_rsa_brand_color, 0, 0, 0);
                    button.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.showtime_card_button_padding_left), 0, 0, 0);
                }


                mShowTimeCard.horizontalScrollViewContainer.addView(button);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap first counts the ad click, then tags the analytics event (theater
                        // dimensions plus movie code and title in dimensions 8 and 9), then opens
                        // booking.
                        mSmartAdData.hitUrlCounter();
                        ((GAEventTag.GAEventTagBuilder) (
                                (GAEventTag.GAEventTagBuilder) (
                                        (GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.AD, "Showtimes_Card").label("Clic_Showtimes").customDimens(
                                                GoogleAnalyticsTag.getTheaterCustomDims(theater))
                                ).customDimens(8, movie.getCode())
                                ).customDimens(9, movie.getTitle())
                        ).tag();

                        ShowtimeBookingActivity.openMe(
                                getContext(),
                                movie,
                                theater,
                                mSalle,
                                seance,
                                movieShowtimes.getVersion(),
                                movieShowtimes.getScreenFormat());
                    }
                });
            }

            // If every screening had started, no button was added and the row is hidden.
            if (mShowTimeCard.horizontalScrollViewContainer.getChildCount() == 0) {
                mShowTimeCard.horizontalScrollViewContainer.setVisibility(View.GONE);
            } else {
                mShowTimeCard.horizontalScrollViewContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mShowTimeCard.horizontalScrollViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one label per MovieShowtimes: the screen format value plus a space when present, then
     * the original or dubbed version string when a version exists; with neither, the label is
     * empty.
     */
    private void updateFormatSpinner(TheaterShowtimes theaterShowtimes) {
        if (!IterUtil.isEmpty(theaterShowtimes.getMovieShowtimes())) {

            List<String> screenFormats = new ArrayList<>(theaterShowtimes.getMovieShowtimes().size());
            mMoviesShowtimes = theaterShowtimes.getMovieShowtimes();
            for (MovieShowtimes movieShowtimes : mMoviesShowtimes) {
                String value = "";

                if (movieShowtimes.getScreenFormat() != null && !TextUtils.isEmpty(movieShowtimes.getScreenFormat().getValue())) {
                    value += movieShowtimes.getScreenFormat().getValue() + " ";
                }

                if (movieShowtimes.getVersion() != null) {
                    value += movieShowtimes.getVersion().isOriginal() ? getContext().getString(R.string.filter_version_vo)
                            : getContext().getString(R.string.filter_version_vf);
                }

                screenFormats.add(value);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_seances_card_text);
            adapter.setDropDownViewResource(R.layout.spinner_textview_material);
            adapter.addAll(screenFormats);

            mShowTimeCard.spinnerMovieFormat.setVisibility(View.VISIBLE);
            mShowTimeCard.spinnerMovieFormat.setAdapter(adapter);

            mShowTimeCard.spinnerMovieFormat.setOnItemSelectedListener(formatspinnerClickListener);
            // Position 0 is selected after the listener is set, so the first format's screenings
            // are shown once the spinner reports its selection.
            mShowTimeCard.spinnerMovieFormat.setSelection(0);
            // With a single option the spinner is disabled and gets the plain selector background;
            // otherwise the card's default format background is restored.
            mShowTimeCard.spinnerMovieFormat.setEnabled(screenFormats.size() != 1);
            mShowTimeCard.spinnerMovieFormat.setBackground(screenFormats.size() == 1 ?
                    ContextCompat.getDrawable(mShowTimeCard.getContext(), R.drawable.seances_card_spinner_selector) : mShowTimeCard.mDefaultSpinnerFormatBackground);
        }

    }

    /**
     * Must be called before requestClassic, updateSpinnerDate or launchShowtimeRequest, which all
     * read mSmartAdData.
     */
    public void bind(SmartAdAnswer.SmartAdData smartAdData) {
        mSmartAdData = smartAdData;
        mTheaterCode = smartAdData.getTheater();
    }

    public Context getContext() {
        return mShowTimeCard.getContext();
    }

    /**
     * Stores the day in selectedDate, then asks for that day's showtimes of the ad's movie at
     * mTheaterCode; ads flagged for AVP use the premiere query instead.
     */
    public void launchShowtimeRequest(Date date) {
        selectedDate = date;
        if (mSmartAdData.isShowtimeCardForAVP()) {
            ShowtimeQueries.getPremiereShowtimesOfMovie(showtimeQueryId, Arrays.asList(new Theater(mTheaterCode)), 1, mSmartAdData.getMovie(), date, showtimeQueryCallback);
        } else {
            ShowtimeQueries.getShowtimesOfMovie(showtimeQueryId, Arrays.asList(new Theater(mTheaterCode)), 1, mSmartAdData.getMovie(), date, showtimeQueryCallback);
        }

    }

    /**
     * Handle classic booking
     */
    public void requestClassic(@NonNull String theaterCode) {
        //When no theater code is provided, the one from the SmartAd is kept
        if (!TextUtils.isEmpty(theaterCode)) {
            // An empty code keeps the current one, set from the ad in bind.
            mTheaterCode = theaterCode;
        }

        // The switcher and loading state are shown before the ad-data check, so without ad data
        // the card stays in loading state.
        mShowTimeCard.findSwitcher.setVisibility(View.VISIBLE);
        mShowTimeCard.mLoadingContainer.setVisibility(View.VISIBLE);

        if (mSmartAdData == null) {
            return;
        }

        HashMap<String,Object> params = new HashMap<>();
        // AVP ads add a premiere filter; every request gets a from/to range taken from the ad.
        if (mSmartAdData.isShowtimeCardForAVP()) {
            params.put("filter","premiere");
        }
        // A start date before now is replaced by today's date in the same yyyy-MM-dd form; a later
        // start is kept; a start that fails to parse is sent unchanged.
        Calendar now = Calendar.getInstance();
        String fromDate = mSmartAdData.getDateStart();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
             Date date = formatter.parse(fromDate);
            if (date.before(now.getTime())) {
                fromDate = formatter.format(now.getTime());
            }
        }catch (Exception e){}
        params.put("from",fromDate);
        params.put("to",mSmartAdData.getDateEnd());

        // Requests the show days of the ad's movie at mTheaterCode with the range params; the
        // answer goes to showtimeDaysCallback.
        ShowtimeDays.getShowtimesOfTheater(showtimeDaysQueryId, Arrays.asList(mTheaterCode), mSmartAdData.getMovie(), null, 0, 0d, 0d, 0, null, params, showtimeDaysCallback);
    }

    /**
     * Picks the day list (onScreen for AVP, availableOnScreen otherwise), labels each dated day
     * and fills the date spinner, selecting the day in selectedDate if present.
     */
    public void updateSpinnerDate(String theaterCode, final OnShow movieShowtimes) {
        //When no theater code is provided, the one from the SmartAd is kept
        if (!TextUtils.isEmpty(theaterCode)) {
            mTheaterCode = theaterCode;
        }

        // Display movie on screen for AVP
        if (mSmartAdData.isShowtimeCardForAVP()) {
            mAvailableMovieOnScreen = movieShowtimes.getOnScreen();
        } else {
            mAvailableMovieOnScreen = movieShowtimes.getAvailableOnScreen();
        }

        // A missing list ends in onEmptyShow and leaves the spinner untouched.
        if (mAvailableMovieOnScreen == null) {
            mShowTimeCard.onEmptyShow();
            return;
        }

        // Only days with a date get a label, so keep the list aligned with the spinner positions.
        List<MovieOnScreen> datedMovieOnScreen = new ArrayList<>(mAvailableMovieOnScreen.size());
        for (MovieOnScreen onScreen : mAvailableMovieOnScreen) {
            if (onScreen.getDayDate() != null) {
                datedMovieOnScreen.add(onScreen);
            }
        }
        mAvailableMovieOnScreen = datedMovieOnScreen;

        List<String> dates = new ArrayList<>(mAvailableMovieOnScreen.size());

        // Tomorrow is today's day-of-year plus one; Calendar rolls this into the next year at year
        // end, and the labels below compare only the day-of-year field.
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Calendar.DAY_OF_YEAR, tomorrow.get(Calendar.DAY_OF_YEAR) + 1);

        // Days other than today and tomorrow get a short weekday, day and month in the device
        // locale, then capitalized.
        SimpleDateFormat format = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());

        int selectedindex = 0;
        for (int x = 0; x < mAvailableMovieOnScreen.size(); x++) {
            MovieOnScreen mMovieOnScreen = mAvailableMovieOnScreen.get(x);

            Calendar nextShowtimeCalendar = Calendar.getInstance();

            if (mMovieOnScreen.getDayDate() != null) {
                nextShowtimeCalendar.setTime(mMovieOnScreen.getDayDate());
                if (today.get(Calendar.DAY_OF_YEAR) == nextShowtimeCalendar.get(Calendar.DAY_OF_YEAR)) {
                    dates.add(getContext().getString(R.string.GLOBAL_date_today));
                } else if (tomorrow.get(Calendar.DAY_OF_YEAR) == nextShowtimeCalendar.get(Calendar.DAY_OF_YEAR)) {
                    dates.add(getContext().getString(R.string.GLOBAL_date_tomorrow));
                } else {
                    String date = format.format(mMovieOnScreen.getDayDate());
                    date = StringUtil.capitalize(date);
                    dates.add(date);
                }
                // An exact Date match with selectedDate keeps the earlier choice; otherwise index
                // 0 stays selected.
                if (mMovieOnScreen.getDayDate().equals(selectedDate)) {
                    selectedindex = x;
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_seances_card_text);
        adapter.setDropDownViewResource(R.layout.spinner_textview_material);
        adapter.addAll(dates);

        mShowTimeCard.spinnerDate.setAdapter(adapter);
        // The listener is set before the selection below, so reporting that selection runs
        // launchShowtimeRequest for the chosen day.
        mShowTimeCard.spinnerDate.setOnItemSelectedListener(spinnerClickListener);

        //if no selected date, use first one
        mShowTimeCard.spinnerDate.setSelection(selectedindex == -1 ? 0 : selectedindex);
        // Same single-option rule as the format spinner: one day disables the spinner and uses the
        // plain selector background.
        mShowTimeCard.spinnerDate.setEnabled(dates.size() != 1);
        mShowTimeCard.spinnerDate.setBackground(dates.size() == 1 ?
                ContextCompat.getDrawable(mShowTimeCard.getContext(), R.drawable.seances_card_spinner_selector) : mShowTimeCard.mDefaultSpinnerDateBackground);
    }
}
