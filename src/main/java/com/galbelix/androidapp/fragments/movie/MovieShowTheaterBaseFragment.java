/*
 * Base for fragments that list one movie's showtimes grouped by theater, driven by a day spinner
 * and an optional mini map of the theaters. Subclasses supply updateList to issue the queries,
 * showMap and the tagging. Each feed page goes through filterData, which turns TheaterShowtimes
 * entries into a flat list where each theater row is followed by its showtime rows, and records
 * those theaters in theaterList and on the map. The cell provider recovers each showtime's theater
 * by scanning upward, reaching the list end requests the next page, and a day change reloads from
 * the first page. MovieShowQueryLauncher carries the day and the movie to the full map screen.
 */
package com.galbelix.androidapp.fragments.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.TheatersMapActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ShowTimeCellBuilder;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.interfaces.TheatersProvidedListener;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.view.SlidingDaySpinner;
import com.galbelix.androidapp.view.SlidingSpinner;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * fragment parent affichant les séances d'un film par cinéma,
 * avec un sélecteur de date et une mini-carte optionnelle des cinémas.
 */
abstract public class MovieShowTheaterBaseFragment extends DeeperDetailsListBaseFragment<Object> implements TheatersProvidedListener, SlidingSpinner.OnItemSelectedListener<Calendar> {
    /**
     * Theaters from every loaded page, appended by addTheaters and emptied only by clearTheaters.
     */
    public List<Theater> theaterList = new ArrayList<Theater>(25);

    /**
     * Null unless showMap() returned true at view creation, and null again after
     * removeMapFragment; every use is null-checked.
     */
    public MapTheatersFragment mapFragment;
    /**
     * Assigned in onCreateView. Its selected day feeds every showtime query and the map launcher.
     */
    public SlidingDaySpinner dateSpinner;

    public abstract void tagShowtime(boolean forceFilter);

    public abstract boolean updateList(boolean nextPage);

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object item, int viewType, View inView, ViewGroup parent) {
                // Drop Call if we are not in Activity
                if (getActivity() == null) {
                    // A detached fragment gets no cell, since the theater cell builder needs the
                    // activity.
                    return null;
                }
                // Type 0 rows are theaters and type 1 rows are showtimes, matching
                // getItemViewType.
                if (viewType == 0x00) {
                    Theater theater = (Theater) adapter.getTypedItem(position);
                    return ShowTimeCellBuilder.buildTheaterShowtimeListCell(adapter.getCellCommunicator(), getActivity(), inView, parent, position, theater);
                } else {
                    // Find the theater this showtime belongs to
                    int i = position - 1;
                    Theater currentTh = null;
                    while (i >= 0 && currentTh == null) {
                        Object typedItem = adapter.getTypedItem(i);
                        if (typedItem instanceof Theater) {
                            currentTh = (Theater) typedItem;
                        }
                        i--;
                    }
                    MovieShowtimes showtimes = (MovieShowtimes) adapter.getTypedItem(position);
                    return ShowTimeCellBuilder.buildShowtimeScrCell(ctxProvider, inView, parent, position, adapter, currentTh, showtimes);
                }
            }

            @Override
            public int getViewTypeCount() {
                // Two types, one for each branch in getCell.
                return 2;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int data) {
                if (MovieShowTheaterBaseFragment.this.adapter.getTypedItem(data) instanceof Theater) {
                    return 0x00;
                }
                return 0x01;
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // Reaching the end of the list asks the subclass for the next page, and true is
                // always returned.
                updateList(true);
                return true;
            }
        };
    }

    @Override
    public List<Object> getFromFeed(FeedGeneric feed) {
        return super.getFromFeed(feed);
    }

    @Override
    public List<Object> filterData(List<Object> initialData, boolean addTheatersToList) {
        List<Theater> tmpTheaterList = new ArrayList<>(initialData.size());
        List<Object> goodData = new ArrayList<Object>(initialData.size() * 2);
        long currentTime = System.currentTimeMillis();
        for (TheaterShowtimes theaterShowtimes : (List<TheaterShowtimes>) (List<?>) initialData) {
            // An entry with no screening after the current time is dropped whole, including its
            // theater row.
            if (theaterShowtimes.hasScreeningAfter(currentTime)) {
                // Entries without a place or theater get no header row and add nothing to
                // theaterList or the map, though their showtimes are still added below.
                if (theaterShowtimes.getPlace() != null && theaterShowtimes.getPlace().getTheater() != null) {
                    goodData.add(theaterShowtimes.getPlace().getTheater());
                    tmpTheaterList.add(theaterShowtimes.getPlace().getTheater());
                }
                if (theaterShowtimes.getMovieShowtimes() != null) {
                    for (MovieShowtimes mvsh : theaterShowtimes.getMovieShowtimes()) {
                        if (theaterShowtimes.getPlace() != null && theaterShowtimes.getPlace().getTheater() != null) {
                            mvsh.setParentTheater(theaterShowtimes.getPlace().getTheater());
                        }
                        goodData.add(mvsh);
                    }
                }
            }
        }
        // The caller decides whether this page's theaters are also appended to theaterList and
        // pinned on the map.
        if (addTheatersToList) {
            addTheaters(tmpTheaterList);
        }
        return goodData;
    }

    @Override
    public void addTheaters(List<Theater> theaters) {
        // Appends without removing duplicates, so pages repeating a theater list it twice.
        theaterList.addAll(theaters);
        if (mapFragment != null) {
            mapFragment.addTheatersPin(theaters);
        }
    }

    @Override
    public void clearTheaters() {
        // Pins, rows and theaterList are all emptied, so a reload starts from nothing.
        if (mapFragment != null) {
            mapFragment.removeAllPins();
        }
        adapter.cleanAll();
        theaterList.clear();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The map is built only if the subclass asks for it at view creation; otherwise
        // mapFragment stays null.
        if (showMap()) {
            buildMapFragment();
        }

        dateSpinner = (SlidingDaySpinner) v.findViewById(R.id.date_spinner);
        // The spinner's starting day is taken from the hosting activity.
        dateSpinner.initDateFromActivity(getActivity());
        dateSpinner.setItemChangedListener(this);
        loadModel();
        // Item clicks open theater rows only; see cellClickListener.
        setCellClickListener(cellClickListener);

        return v;
    }

    public abstract boolean showMap();

    public abstract String getMapScreenName();

    public void buildMapFragment() {
        mapFragment = MapTheatersFragment.initMap(getActivity(), getChildFragmentManager(), MapTheatersFragment.GEOLOC_BEHAVIOUR.CENTER_USER, MapTheatersFragment.MAP_TYPE.MINI);
        mapFragment.setOnClickListener(mapClick);
    }

    public void removeMapFragment() {
        // The child transaction removes the map, and nulling the field makes later addTheaters,
        // clearTheaters and POI results skip it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(mapFragment);
        transaction.commit();
        mapFragment = null;
    }

    // Cell Action

    public GoogleMap.OnMapClickListener mapClick = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // Without a movie bean the map screen is not opened.
            if (movie() != null) {
                Intent i = new Intent();
                i.putExtra("INTENT_PAGE_TITLE", getString(R.string.MAP_title));
                // The GA screen tag is built here and passed to the map activity, while the Krux
                // tag below is sent at once.
                GAScreenTag ga = TagManager
                        .ga()
                        .screen(getMapScreenName())
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie()))
                        .build();
                TagManager.krux()
                        .screen(getMapScreenName())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .tag();

                // The launcher built here holds the day, movie code and search text as they are at
                // click time.
                TheatersMapActivity.startMapActivity(getActivity(), i, createMovieShowQueryLauncher(), ga);
            }
        }
    };

    public String getStringSearch() {
        // The base has no search text; a subclass returning non-null makes the launcher send the
        // search map tag.
        return null;
    }

    public MovieShowQueryLauncher createMovieShowQueryLauncher() {
        // Reads the spinner's current day, so later day changes do not alter a launcher already
        // handed over.
        return new MovieShowQueryLauncher(dateSpinner.getSelectedItem().getTime(), getModelId(), getStringSearch(), movie());
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> itemView, View view, int position, long id) {
            Object obj = adapter.getTypedItem(position);
            // Showtime rows are ignored; only theater rows open the theater page.
            if (obj instanceof Theater) {
                Theater theater = (Theater) obj;
                ActivityOpener.openFiche(getActivity(), theater.getCode(), theater.getModelType(), NavigationOrigin.MOVIE_SHOWTIMES);
            }
        }
    };

    // Managed Queries
    @Override
    public FeedGeneric parseMacQueriesResult(FeedGeneric result, FeedGeneric feedMacQueries) {
        // Manage Pins here
        if (result != null && result.getPoi() != null && mapFragment != null) {
            // POI pins are added only when the mini map exists.
            mapFragment.addPoiPins(result.getPoi());
        }
        ModelHelper.parseMacQueriesTheaters(result, feedMacQueries);
        return result;
    }


    @Override
    public void startMacQueries(List<Object> data, int queryId) {
        // Only the Theater rows of the page are checked, showtime rows are skipped, and the answer
        // goes to queryListCallbackAfterMac.
        List<Theater> requestedTheaters = new ArrayList<Theater>(data.size());
        for (Object theaterObj : data) {
            if (theaterObj instanceof Theater) {
                requestedTheaters.add((Theater) theaterObj);
            }
        }
        UserTheaterQueries.isMyTheaters(queryId, requestedTheaters, queryListCallbackAfterMac);
    }

    @Override
    public void showWaitingView(boolean waiting) {
        // False does nothing here; the center spinner is not hidden by this method.
        if (waiting) {
            showCenterWaiting();
        }
    }


    // Tagging

    @Override
    public void tag() {
        // The plain screen tag, with no date filter.
        tagShowtime(false);
    }


    // Date Callbacks
    @Override
    public void itemSelected(Calendar itemSelected) {
        // A new day reloads from the first page and then sends the filtered tag for that day.
        updateList(false);
        tagShowtime(true);
    }

    /**
     * Serializable and holding only the day, codes and the movie bean, it is passed to
     * TheatersMapActivity to rerun showtime queries around the map center.
     */
    public static class MovieShowQueryLauncher extends TheatersMapActivity.MapQueryLauncher implements Serializable {

        public Date date;
        public String movieCode;
        public String searchKey;

        public MovieShowQueryLauncher(Date date, String movieCode, String searchKey, Movie m) {
            super();
            this.date = date;
            this.movieCode = movieCode;
            this.searchKey = searchKey;
            this.addSmallBean(m);
        }

        @Override
        public void launchQueryFromStart(int queryId, LatLng currentCenter, QueryCallback<FeedGeneric> callBack) {
            // Without a map center no query is issued and the callback is not called.
            if (currentCenter != null) {
                ShowtimeQueries.getShowtimesOfMovie(queryId, currentCenter.latitude, currentCenter.longitude, 1, movieCode, date, callBack);
            }
        }

        @Override
        public void launchQueryFromRefresh(int queryId, LatLng currentCenter, int range, QueryCallback<FeedGeneric> callBack) {
            if (currentCenter != null) {
                // Same as launchQueryFromStart but with the range chosen by the map.
                ShowtimeQueries.getShowtimesOfMovie(queryId, currentCenter.latitude, currentCenter.longitude, range, 1, movieCode, date, callBack);
            }
        }

        @Override
        public boolean getTheaterMovieShowtime(int queryId, Theater clickedTheater, QueryCallback<FeedGeneric> callBack) {
            // The clicked theater's code is sent as a one-element list, together with the current
            // filter from MovieShowtimeFilterManager; true is always returned.
            List<String> list = new ArrayList<String>(1);
            list.add(clickedTheater.getCode());
            ShowtimeQueries.getShowtimesOfMovieByTheaters(queryId, 1, movieCode, list, date, MovieShowtimeFilterManager.get().getFilter(), callBack);
            return true;
        }

        @Override
        public void tag(Context context) {
            TagModelEntity tagModel;
            // A search key selects the search map tag, otherwise the nearby map tag is used; a
            // null tag model sends nothing.
            if (searchKey != null) {
                tagModel = DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesRechercher_Map;
            } else {
                tagModel = DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesA_proximite_Map;
            }
            if (tagModel != null) {
                tagModel.tag(bean);
            }
        }
    }

}
