/*
 * Shows one movie's showtimes limited to the signed-in user's saved theaters. Loading happens in
 * two steps: updateList or onResume first fetches the user's theaters into myTheaters through
 * myTheatersCallback. Only once that list is non-empty are showtimes requested for those theaters,
 * and the base class flattens the results into theater and showtime rows. When the user has no
 * saved theaters or the fetch fails, the activity is switched to tab 1. While logged out, every
 * second resume switches it to tab 0.
 */
package com.galbelix.androidapp.fragments.movie;

import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MovieShowtimeActivity;
import com.galbelix.androidapp.activities.base.TabbedActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * MovieShowMyTheatersFragment est la vue des seances du film categorisée par nos cinemas.
 * Cette vue recupere nos cinémas via l'api et puis affiche les seances de ces cinémas par "nom de cinémas"
 */
public class MovieShowMyTheatersFragment extends MovieShowTheaterBaseFragment {

    /**
     * Key under which onSaveInstanceState stores loginCalled.
     */
    public static final String LOGIN_CALLED = "logginCalled";
    /**
     * Filled by myTheatersCallback from the user theater feed. Whether it is empty decides if
     * updateList must fetch theaters first and which empty-state texts are shown.
     */
    public List<Theater> myTheaters = new ArrayList<Theater>();

    /**
     * Toggled on each logged-out resume: the first one only sets it, and the next one resets it
     * and sends the user back to tab 0.
     */
    public boolean loginCalled = false;

    @Override
    public List<Object> filterData(List<Object> initialData, boolean addTheatersToList) {
        // Copy the user theater info onto the matching theaters
        for (TheaterShowtimes theaterShowtimes : (List<TheaterShowtimes>) (List<?>) initialData) {
            // Feed entries without a place or theater are passed on unchanged.
            if (theaterShowtimes.getPlace() != null && theaterShowtimes.getPlace().getTheater() != null) {
                // Matching relies on Theater.equals, and every matching saved theater overwrites
                // the user-theater data, so with duplicates the last match wins.
                for (Theater th : myTheaters) {
                    if (th.equals(theaterShowtimes.getPlace().getTheater())) {
                        theaterShowtimes.getPlace().getTheater().setUsertheaters(th.getUsertheaters());
                    }
                }
            }
        }
        // The base filter then drops entries with no upcoming screening and flattens the rest into
        // rows.
        return super.filterData(initialData, addTheatersToList);
    }

    @Override
    public String getAdTargetToLoad() {
        // Null means no ad target is loaded for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_showtime_my_theaters;
    }


    @Override
    public int getEmptyImageMessage() {
        int resId = R.drawable.vue_vide_clock;

        return resId;
    }

    @Override
    public String getEmptyTextMessage() {
        // A non-empty myTheaters means the user has saved theaters but none of them has showtimes,
        // so the no-showtime text is chosen; otherwise the no-saved-theaters text is used.
        return (myTheaters != null && myTheaters.size() > 0) ? getResources().getString(R.string.EMPTY_LIST_title_no_showtime) : getResources().getString(R.string.EMPTY_LIST_title_no_my_theaters);
    }

    @Override
    public String getEmptyTextMessageSub() {
        return (myTheaters != null && myTheaters.size() > 0) ? getResources().getString(R.string.EMPTY_LIST_subtitle_no_showtime) : getResources().getString(R.string.EMPTY_LIST_subtitle_no_my_theaters);
    }

    @Override
    public String getMapScreenName() {
        return "Movie_Showtimes_My_Map";
    }

    @Override
    public boolean showMap() {
        // False keeps the base onCreateView from building the mini map, so mapFragment stays null
        // and every pin call in the base is skipped.
        return false;
    }

    @Override
    public void updateView(boolean reloadData) {
        super.updateView(reloadData);
    }

    @Override
    public boolean updateList(boolean nextPage) {
        // No showtime query can be built without saved theaters, so they are fetched first and
        // myTheatersCallback starts the showtime load. False reports that no list query was issued
        // yet.
        if (myTheaters == null || myTheaters.isEmpty()) {
            // Load User Theater
            showCenterWaiting();
            UserTheaterQueries.getMyTheaters(useQueryId(), myTheatersCallback);
            return false;
        }
        // A first-page load clears the rows, pins and theaterList and shows the spinner. A
        // next-page load also requests the feed's nextPageUrl. Both paths then query showtimes for
        // myTheaters, sized by getPageCount(nextPage).
        if (!nextPage) {
            clearTheaters();
            showCenterWaiting();
        } else {
            ProfileQueries.getShowtimesOfMovieFromUrl(useQueryId(), this.nextPageUrl, queryListCallback);
        }
        loadMyTheatersShowtimes(myTheaters, getPageCount(nextPage), queryListCallback);
        return true;
    }

    public void loadMyTheatersShowtimes(List<Theater> selectedTheaters, int maxItems, QueryCallback<FeedGeneric> callBack) {
        // The day comes from the base class's dateSpinner, which is assigned in onCreateView, so
        // this must not run before the view exists.
        ShowtimeQueries.getShowtimesOfMovie(useQueryId(), selectedTheaters, maxItems, getModelId(), dateSpinner.getSelectedItem().getTime(), callBack);
    }

    @Override
    public Movie movie() {
        return (Movie) bean;
    }

    public QueryCallback<FeedGeneric> myTheatersCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int requestId, QueryResultInfo result, FeedGeneric resobj) {

            // Results arriving after the fragment detached, or with no feed, are dropped.
            if (getActivity() == null || resobj == null) {
                return;
            }

            // A response whose id differs from currentQueryId belongs to an older request and is
            // ignored.
            if (requestId != currentQueryId) {
                return;
            }

            if (result.isSuccess()) {
                if (resobj.getSocialBeans() != null && resobj.getSocialBeans().size() > 0) {
                    // The list is replaced rather than appended to, so the refetch on every resume
                    // does not duplicate theaters.
                    myTheaters.clear();
                    for (SocialBean socialB : resobj.getSocialBeans()) {
                        // Every social bean in this feed is cast to Theater; any other bean type
                        // would throw ClassCastException.
                        myTheaters.add((Theater) socialB);
                    }
                    loadMyTheatersShowtimes(myTheaters, getPageCount(false), queryListCallback);
                } else {
                    //If user has no myTheaters, goto geoloc;
                    goToGeoloc();
                    // myTheaters is left untouched here, so if it was empty the no-saved-theaters
                    // texts are shown.
                    showErrorMessage(getEmptyTextMessage(), getEmptyTextMessageSub(), getEmptyImageMessage());
                }
            } else {
                hideCenterWaiting();
                // If onListResultError does not handle the error, the paging loader is hidden, and
                // a generic error is shown when the list is empty.
                if (!onListResultError(result.codeQuery, adapter.getItemsCount() == 0)) {
                    adapter.displayNextWaitingLoader(false);
                    if (adapter.getItemsCount() == 0) {
                        showErrorMessage(getErrorTextMessage(), getErrorImageMessage());
                    }
                }
                // A failed fetch also switches to tab 1.
                goToGeoloc();
            }
        }
    };


    public void goToGeoloc() {
        // The tab index is rewritten in the fragment arguments, so the switch from tab 0 to tab 1
        // happens only once. This requires non-null arguments and a MovieShowtimeActivity host.
        if (getArguments().getInt("INTENT_TAB_SELECTED") == 0) {
            getArguments().putInt("INTENT_TAB_SELECTED", 1);
            ((MovieShowtimeActivity) getActivity()).setActiveTab(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged-in users get their theater list refetched on every resume, which in turn reloads
        // the showtimes.
        if (MACLoginManager.isLoggedIn()) {
            UserTheaterQueries.getMyTheaters(useQueryId(), myTheatersCallback);
        } else {
            // go back to near
            if (loginCalled) {
                // This is the second logged-out resume in a row: the flag is reset and the
                // activity returns to tab 0.
                loginCalled = false;
                ((TabbedActivity) getActivity()).setActiveTab(0);
            } else {
                loginCalled = true;
            }
        }
    }

    @Override
    public void tagShowtime(boolean forceFilter) {
        // Tag screen
        ACTagManager.tagScreen(TagManager
                .ga()
                .screen("Movie_Showtimes_My_Theaters")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie()))
                .build());

        // forceFilter is true when called from a day change, so the filtered tag carries the
        // selected date; otherwise the unfiltered tag is sent.
        if (forceFilter) {
            SuperAnyMainBean.DateFilter dateFilter = new SuperAnyMainBean.DateFilter(dateSpinner.getSelectedItem().getTime());
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesMes_cinemasfiltres.tag(dateFilter, bean);
        } else {
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesMes_cinemastous.tag(bean);
        }

        // krux
        TagManager.krux()
                .screen("Movie_Showtimes_My_Theaters")
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();

        // The selected day is sent as a string formatted by ModelDateUtils.sdfyyyyMMdd.
        WarnerTag.tagShowtime(movie(), null, ModelDateUtils.sdfyyyyMMdd.format(dateSpinner.getSelectedItem().getTime()), WarnerTag.SiteRoute.MOVIE_SHOWTIME_MY_THEATERS, false, getActivity());
        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_SHOWTIME_MY_THEATERS, getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(LOGIN_CALLED, loginCalled);
    }
}
