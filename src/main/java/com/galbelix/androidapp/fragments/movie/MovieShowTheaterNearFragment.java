/*
 * Lists a movie's showtimes at theaters near the device's current position. On each resume the
 * fragment asks ACLocationManager for a location. locationChanged stores the fix in lastLocation
 * and reloads the list, which sends the latitude, longitude, page, movie id and the date picked in
 * dateSpinner to ShowtimeQueries. Until a fix arrives, updateList only shows the waiting spinner
 * and asks for a location again. If the request times out, the host activity switches to the
 * search tab and a geolocation error is shown.
 */
package com.galbelix.androidapp.fragments.movie;

import android.location.Location;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MovieShowtimeActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class MovieShowTheaterNearFragment extends MovieShowTheaterBaseFragment
        implements ACLocationManager.ACLocationListener {

    /**
     * Last position reported by ACLocationManager. It is null until the first fix, and updateList
     * and updateView treat null as still waiting for a location.
     */
    public Location lastLocation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_showtime_near;
    }

    @Override
    public boolean showMap() {
        return true;
    }

    @Override
    public int getEmptyImageMessage() {
        return R.drawable.vue_vide_clock;
    }

    @Override
    public String getEmptyTextMessage() {
        return getResources().getString(R.string.EMPTY_LIST_title_no_showtime);
    }

    @Override
    public String getEmptyTextMessageSub() {
        return getResources().getString(R.string.EMPTY_LIST_subtitle_no_showtime);
    }

    @Override
    public String getMapScreenName() {
        return "Movie_Showtimes_Nearby_Map";
    }

    /**
     * If tab 1 is selected, switch to tab 2 (search)
     */
    public void goToSearch() {
        // Moves only from tab 1 to tab 2, so a timeout while any other tab is active leaves the
        // tab alone. The new tab is written into this fragment's arguments as well as set on the
        // activity.
        if (getArguments().getInt("INTENT_TAB_SELECTED") == 1) {
            getArguments().putInt("INTENT_TAB_SELECTED", 2);
            ((MovieShowtimeActivity) getActivity()).setActiveTab(2);
        }
    }

    /**
     * Reads lastLocation's coordinates, so it may run only once a fix exists; updateList checks
     * this before calling. getPageCount(add) chooses the page from whether results are being
     * appended.
     */
    public void loadShowtimes(boolean add) {
        ShowtimeQueries.getShowtimesOfMovie(useQueryId(),
                lastLocation.getLatitude(),
                lastLocation.getLongitude(),
                getPageCount(add),
                getModelId(),
                dateSpinner.getSelectedItem().getTime(),
                getCallbackLoginStatus());
    }

    @Override
    public void locationChanged(Location location) {
        // Location callbacks can arrive after the fragment is detached; the early return keeps the
        // fix unstored and no query is started without an activity.
        if (getActivity() == null) {
            return;
        }
        lastLocation = location;
        // Passing false makes this a fresh load, so the theater list is cleared and the spinner
        // shown before the query runs.
        updateList(false);
    }

    @Override
    public void locationTimeout() {
        // The timeout can fire after the fragment is removed or while its activity is closing; all
        // UI work is skipped then.
        if (isAdded() && !this.getActivity().isFinishing()) {
            goToSearch();
            hideCenterWaiting();
            showErrorMessage(getString(R.string.GLOBAL_list_error_geoloc), R.drawable.list_empty);
        }
    }

    @Override
    public Movie movie() {
        return (Movie) bean;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on every resume, so the list follows the latest position. The answer comes
        // back through locationChanged or locationTimeout.
        ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
    }

    @Override
    public void tagShowtime(boolean dateChanged) {
        // Google Analytics
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Showtimes_Nearby")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                .build());

        // The date-change tag is sent with the selected date only when dateChanged is true and the
        // tag model holds that tag. In every other case the plain nearby tag is sent, provided it
        // and bean are both non-null, so a date change falls back to the plain tag when the
        // date-change tag is missing.
        if (dateChanged && DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesA_proximite_changement_de_date != null) {
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesA_proximite_changement_de_date.tag(new SuperAnyMainBean.DateFilter(dateSpinner.getSelectedItem().getTime()), bean);
        } else if (DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesA_proximite != null && bean != null) {
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesA_proximite.tag(bean);
        }

        //Krux
        TagManager.krux().screen("Movie_Showtimes_Nearby")
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();

        //Warner
        WarnerTag.tagShowtime(movie(), null, ModelDateUtils.sdfyyyyMMdd.format(dateSpinner.getSelectedItem().getTime()), WarnerTag.SiteRoute.MOVIE_SHOWTIME_AROUND, false, getActivity());
        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_SHOWTIME_AROUND, getActivity());
    }

    @Override
    public boolean updateList(boolean add) {
        // Without a fix the query cannot be built. The method clears any error, shows the spinner,
        // requests a location and returns false; locationChanged calls back in with the fix.
        if (lastLocation == null) {
            hideErrorMessage();
            showCenterWaiting();
            ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
            return false;
        } else {
            // Appending keeps the current theaters and skips the spinner, while a fresh load
            // clears them first.
            if (!add) {
                clearTheaters();
                showCenterWaiting();
            }
            loadShowtimes(add);
            return true;
        }
    }

    @Override
    public void updateView(boolean tag) {
        super.updateView(tag);

        // After the base update, the spinner stays visible while no location has arrived, because
        // the list cannot load until then.
        if (lastLocation == null) {
            showCenterWaiting();
        }
    }
}
