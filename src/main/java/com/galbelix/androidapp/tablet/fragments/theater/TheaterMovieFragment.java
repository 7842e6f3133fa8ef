/*
 * Shows, for one movie, the theaters screening it on a chosen day, as a list under a map panel,
 * with three tabs: nearby by location, the user's own theaters, and a text search. onCreateView
 * reads the intent extras, builds a seven-day date picker and asks for a location; the location
 * callback or its timeout calls loadData, which fetches the movie first while mCurrentMovie is
 * null, and movieCallback then comes back to loadData through updateMovieInfoAndLoadData. Every
 * answer is dropped unless its id equals currentQueryId. For a logged-in user, results pass
 * through a first stage that asks which theaters are the user's own, and
 * mQueryListCallbackAfterMAC merges the two feeds held across stages in tempMacData, flattens them
 * with filterData and fills or extends the adapter and the map. Local broadcasts and the tag
 * method send analytics events.
 */
package com.galbelix.androidapp.tablet.fragments.theater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.map.MapManager;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.MapRecyclerView;
import com.galbelix.androidapp.view.TextSlidingPicker;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Gets location updates as an ACLocationListener and watches the search box as a TextWatcher,
 * whose onTextChanged shows or hides the clear button.
 */
public class TheaterMovieFragment extends MapRecyclerFragment implements ACLocationManager.ACLocationListener, TextWatcher {

    public static final String TAG = TheaterMovieFragment.class.getName();


    /**
     * Positions of the three tabs in the header filter bar; loadData, tag and the callbacks branch
     * on them, and a few methods compare against the raw values 0, 1 and 2, which equal these
     * constants.
     */
    public static final int TABIDX_NEARBY = 0;
    public static final int TABIDX_MY_THEATERS = 1;
    public static final int TABIDX_SEARCH = 2;

    //INTENT
    public Movie mCurrentMovie;
    /**
     * Movie code taken from the intent in onCreateView; MovieQueries.getMovie uses it while
     * mCurrentMovie is null and again in onLoginFinished.
     */
    public String currentCode;
    /**
     * Index of the active tab: set from the "SELECTED_ITEM" extra (0 when absent), adjusted by
     * getCorrectSelectedTab and movieCallback, and changed by updateForFilter.
     */
    public int currentTabSelected = 0;
    /**
     * Last submitted search text; the search branch of loadData only queries when it holds more
     * than one character.
     */
    public String currentSearch = "";
    /**
     * Set to true by showMapAndLoadTheater and to false when movieCallback receives the movie for
     * the first time.
     */
    public boolean isPreview;

    public RelativeLayout mSearchHeader;
    public EditText mSearch;
    public RelativeLayout mInfos;
    public RelativeLayout mSlidingTabContainer;
    public GridHeaderView mSlidingTabLayout;

    //MOVIEINFO
    public ImageViewAc mPoster;
    public TextView mTitle;
    public TextView mTextDirectors;
    public TextView mTextActors;
    public TextView mTextRuntine;
    public RelativeLayout mBaButton;
    /**
     * Feed kept between the two query stages of a logged-in user; mQueryListCallbackAfterMAC
     * merges it with the second answer, and getCallbackLoginStatus sets it to null for a
     * logged-out user so no merge takes place.
     */
    public FeedGeneric tempMacData;

    public TextSlidingPicker mPicker;
    /**
     * Seven entries, today and the next six days, filled by popuplatePickerDate; a picker index
     * selects the entry at the same position, and the picker itself displays the parallel
     * millisecond list below.
     */
    public List<Date> mPickersDates;
    public List<Long> mLongPickersDates;
    /**
     * Day sent with every showtimes query and formatted into the showtime analytics tag; starts as
     * the current instant and is replaced by the picker.
     */
    public Date mCurrentDate;

    public String nextPageUrl;
    /**
     * First top-level filter from the raw JSON; the VIEW tag takes its child at currentTabSelected
     * to find that tab's tag name.
     */
    public NavigationN1 mNavigationN1;
    public FeedNavigationN1 feed;
    public RelativeLayout mClearButton;
    /**
     * Set when tagTradelab runs before the movie is known; movieCallback checks it once the movie
     * arrives and sends the tag then.
     */
    public boolean mTagTradelabWhenLoaded;

    /**
     * Cached action bar height in pixels; 0 means getCollapsibleOffsetHeight has not computed it
     * yet.
     */
    public int mHeaderPadding;


    /**
     * True while a next-page request runs: loadData then keeps the progress bar hidden, and every
     * path of the final callback sets it back to false.
     */
    public boolean loadMoreData = false;

    public TheaterMovieFragment() {}

    /**
     * Fixes the starting tab before the first load: a logged-out user on My Theaters falls back to
     * tab 0, and a nearby tab with GPS off stays on nearby. The resulting index is then marked in
     * the tab bar.
     */
    private void getCorrectSelectedTab() {
        // Si on s'est déconnecté alors qu'on était sur mon(es) cinéma(s)
        if (currentTabSelected == TABIDX_MY_THEATERS && !MACLoginManager.isLoggedIn()){
            currentTabSelected = 0;
        }
        // Si GPS desactivé sur "Autour de moi", on reste sur cet onglet
        else if (currentTabSelected == TABIDX_NEARBY && !isGPSActivated()) {
            currentTabSelected = TABIDX_NEARBY;
        }
        // si GPS desactivé alors qu'on était sur "Autour de moi"
        else if (currentTabSelected == TABIDX_NEARBY && !isGPSActivated()){
            currentTabSelected = TABIDX_SEARCH;
        }
        mSlidingTabLayout.setSelected(currentTabSelected, false);

    }

    /**
     * Handles the keyboard's Done and Search keys: hides the keyboard and stores the text, and
     * returns true so the editor takes no further action; any other action returns false and keeps
     * its default handling.
     */
    public TextView.OnEditorActionListener mEditTextActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                removeKeyBoard();
                currentSearch = mSearch.getText().toString();
                // Single characters are stored but ignored: "a" reloads nothing, while "ab" opens
                // the mini map, sends the SEARCH tag and reloads.
                if (currentSearch.length() > 1) {
                    showMiniMap();
                    tag(ACTagManager.TagInterface.Action.SEARCH, currentSearch);
                    reload();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * QueryCallback<MovieDetails> Callback: get the movie information
     */
    public QueryCallback movieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(final int requestedQueryId, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
            if (getActivity() == null || currentQueryId != requestedQueryId || movieDetails == null) {
                return;
            }

            if (mCurrentMovie == null) {

                mCurrentMovie = movieDetails.getMovie();
                isPreview = false;
                // Without GPS the nearby tab has no position to query, so the first load moves to
                // the search tab (index 2).
                if (!isGPSActivated()) {
                    currentTabSelected = 2;
                    updateMovieInfoAndLoadData(mCurrentMovie);
                }
                else {
                    updateMovieInfoAndLoadData(mCurrentMovie);
                }
            } else {
                mCurrentMovie = movieDetails.getMovie();
                updateMovieInfoAndLoadData(mCurrentMovie);
            }

            Bundle intentExtras = getActivity().getIntent().getExtras();
            // The navigation origin comes from the "INTENT_ORIGIN" extra, or null when the
            // activity has no extras; the result is kept in the inherited lEvent field.
            lEvent = LocalyticsTagManager.getInstance().setTheaterMovie("Showtime summary", mCurrentMovie, intentExtras != null ? (NavigationOrigin) intentExtras.get("INTENT_ORIGIN") : null);

            if (mTagTradelabWhenLoaded) { // tag trade lab demandé avant le chargement du film
                tagTradelab();
            }
        }
    };

    /**
     * QueryCallback<FeedGeneric> Callback: get the theaters information
     */
    public QueryCallback<FeedGeneric> myTheatersCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, final FeedGeneric feedGeneric) {

            if (getActivity() == null) {
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }

            //lorsqu'on a chargé les éléments de mon(es) cinéma(s), on appel getShowtimesOfMovie pour retrouver les séances des films
            if (queryResultInfo.isSuccess() && MACLoginManager.isLoggedIn()) {
                tempMacData = feedGeneric;
                // currentPage++ sends the current page number and advances the counter for the
                // next request.
                ShowtimeQueries.getShowtimesOfMovie(
                        currentQueryId,
                        filterTheatersFromBeam(feedGeneric.getBeans()),
                        currentPage++,
                        mCurrentMovie.getCode(),
                        mCurrentDate,
                        mQueryListCallbackAfterMAC);
            }
            else {
                mQueryListCallbackAfterMAC.onQueryFinished(queryId, queryResultInfo, feedGeneric);
            }

        }
    };

    /*
    Si connecté, vérifier lesquels des cinémas trouvés font partie de mes cinémas avant d'afficher.
     */
    public QueryCallback<FeedGeneric> queryListCallbackBeforeMac = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(final int requestedQueryId, QueryResultInfo queryResultInfo, final FeedGeneric feedGeneric) {
            if (getActivity() == null) {
                return;
            }

            if (requestedQueryId != currentQueryId) {
                return;
            }

            if (queryResultInfo.isSuccess() && MACLoginManager.isLoggedIn()) {

                if (feedGeneric == null || feedGeneric.getBeans().size() == 0) {
                    // The empty cell appears only when nothing real is shown yet (no adapter, no
                    // items, or an EmptyBean as first item); otherwise earlier pages stay and the
                    // adapter's loading state is stopped.
                    if (mRecyclerView.getAdapter() == null ||  mRecyclerView.getAdapter().getItemCount() == 0 || (mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean)) {
                        showEmptyCell();
                    }
                    else {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                    }
                    // Clearing these flags here is needed because this path never reaches the
                    // final callback, which clears them otherwise.
                    hasPendingRequest = false;
                    loadMoreData = false;
                    mProgressBar.setVisibility(View.GONE);
                }
                else {
                    tempMacData = feedGeneric;
                    List <TheaterShowtimes> theaterShowtimes = feedGeneric.getTheaterShowtimes();
                    startMacQueries(filterTheaters(theaterShowtimes), requestedQueryId);
                }
            }
            else {
                mQueryListCallbackAfterMAC.onQueryFinished(requestedQueryId, queryResultInfo, feedGeneric);
            }
        }


    };

    /**
     * QueryCallback<FeedGeneric> Callback: get the theaters information
     */
    public QueryCallback<FeedGeneric> mQueryListCallbackAfterMAC = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(final int requestedQueryId, QueryResultInfo queryResultInfo, FeedGeneric feedGerneric) {

            if (getActivity() == null) {
                hasPendingRequest = false;
                return;
            }

            if (requestedQueryId != currentQueryId) {
                return;
            }

            if (queryResultInfo.isSuccess() && feedGerneric != null) {
                FeedGeneric data = feedGerneric;
                if (tempMacData != null) {
                    if (currentTabSelected == TABIDX_MY_THEATERS) {
                        data = parseMacQueriesResult(feedGerneric, tempMacData);
                    }
                    else {
                        data = parseMacQueriesResult(tempMacData, feedGerneric);
                    }
                }

                List <TheaterShowtimes> theaterShowtimes = data.getTheaterShowtimes();

                // Outside the search tab, a feed whose theaters all lack showtimes also counts as
                // empty: two theaters with no showtimes give an empty filterData list and so the
                // empty cell. On the search tab the same feed goes to the else branch with that
                // empty list.
                if (theaterShowtimes == null || theaterShowtimes.size() == 0 || (currentTabSelected != TABIDX_SEARCH && filterData(theaterShowtimes).size() == 0)) {
                    if (mRecyclerView.getAdapter() == null ||  mRecyclerView.getAdapter().getItemCount() == 0 || (mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean)) {
                        showEmptyCell();
                    }
                    else {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                    }
                }
                else   {
                     // A new adapter is built when there is none yet or when the first item is an
                     // EmptyBean; otherwise the rows are appended as the next page.
                     if (mRecyclerView.getAdapter() == null ||  (mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean)) {
                        mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), filterData(theaterShowtimes), getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, (currentTabSelected != TABIDX_MY_THEATERS), NavigationOrigin.MOVIE_SHOWTIMES));
                    }
                    else  {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).append(filterData(theaterShowtimes));
                    }

                    // Marks the list with the id of the query that filled it.
                    mRecyclerView.setTag(requestedQueryId);
                    initMapAndUpdate();
                    // Map markers come from the feed's points of interest, after the map is
                    // initialised.
                    getMapManager().updateMapWithPoi(data.getPoi());
                }

                mContainer.setVisibility(View.VISIBLE);
                mProgress.setVisibility(android.view.View.GONE);
            }
            else {
                showErrorMessage();
            }
            // Runs after success, empty and error alike, so the next loadMoreData call can send
            // another request.
            hasPendingRequest = false;
            loadMoreData = false;
            mProgressBar.setVisibility(View.GONE);
        }

    };

    /**
     * Flattens theaters into list rows: for each theater a separator EmptyBean (none before the
     * first), the Theater, then each of its MovieShowtimes linked to that theater. A theater
     * without showtimes is removed together with its separator. Example: A with 2 showtimes, B
     * with none, C with 1 gives [A, a1, a2, sep, C, c1]; A with none and B with 1 gives [sep, B,
     * b1], since A had no separator to remove.
     */
    public List<MainBean> filterData(List<TheaterShowtimes> theaterShowtimesList) {

        List<MainBean> list = new ArrayList<>();
        long mm = System.currentTimeMillis();
        int index = 0;
        for (TheaterShowtimes theaterNearDataItem : theaterShowtimesList) {
            boolean hasShowtimes = false;

            EmptyBean emptyBean = new EmptyBean();
            if (index > 0) {
                list.add(emptyBean);
            }

            list.add(theaterNearDataItem.getPlace().getTheater());

            if (theaterNearDataItem.getMovieShowtimes() != null) {
                for (MovieShowtimes showtimes : theaterNearDataItem.getMovieShowtimes()) {
                    if (theaterNearDataItem.getPlace() != null && theaterNearDataItem.getPlace().getTheater() != null) {
                        showtimes.setParentTheater(theaterNearDataItem.getPlace().getTheater());
                    }
                    list.add(showtimes);
                    hasShowtimes = true;
                }
            }

            if (!hasShowtimes) {
                // List.remove(Object) removes the first element equal to the theater, then the
                // separator added for it.
                list.remove(theaterNearDataItem.getPlace().getTheater());
                list.remove(emptyBean);
            }


            index ++;
        }


        return list;
    }

    /**
     * Returns the theater of each entry in order, or null when the input list is null; the doubled
     * capacity only sizes the list.
     */
    public List<MainBean> filterTheaters(List <TheaterShowtimes> theaterShowtimesList) {
        List<MainBean> list = null;

        if (theaterShowtimesList != null) {
            list = new ArrayList<>(theaterShowtimesList.size() * 2);


            for (TheaterShowtimes theaterNearDataItem: theaterShowtimesList) {
                list.add(theaterNearDataItem.getPlace().getTheater());
            }
        }

        return  list;
    }

    /**
     * Maps each bean to a Theater: a TheaterShowtimes gives its place's theater, a Theater gives
     * itself, and anything else or a missing place adds null, so the output always has the same
     * size and order as the input.
     */
    public List<Theater> filterTheatersFromBeam(List<MainBean> beans) {


        List<Theater> list = new ArrayList<>(beans.size() * 2);


        for (MainBean item: beans) {
            Theater theaterNearDataItem = null;
            if (item instanceof TheaterShowtimes) {
                TheaterShowtimes theaterShowtimes = (TheaterShowtimes) item;
                if (theaterShowtimes.getPlace() != null) {
                    theaterNearDataItem = theaterShowtimes.getPlace().getTheater();
                }
            }

            if (item instanceof Theater) {
                theaterNearDataItem = (Theater)item;
            }

            list.add(theaterNearDataItem);
        }


        return  list;
    }


    /**
     * Hands both feeds to ModelHelper.parseMacQueriesTheaters and returns the first argument
     * itself, so callers get the same object they passed as copy.
     */
    public FeedGeneric parseMacQueriesResult(FeedGeneric copy, FeedGeneric myTheaters) {

        ModelHelper.parseMacQueriesTheaters(copy, myTheaters);

        return  copy;
    }


    /**
     * BroadcastReceiver
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "id" extra names the content type of the screen that sent the broadcast and
            // decides between the two branches for the refresh action.
            String contentType = intent.getStringExtra("id");

            if (intent.getAction().equals("Screening_action_opens")) {
                tag(ACTagManager.TagInterface.Action.OPEN_MOVIE_SHOWTIMES, mCurrentMovie);
                return;
            }


            if (intent.getAction().equals("Calendar_share_finish")) {
                tag(ACTagManager.TagInterface.Action.SHARE_CALENDAR, mCurrentMovie);
                return;
            }


            // Only three actions are registered and two are handled above, so this is
            // Theater_refresh_bam_event. When it comes from another screen (an id other than this
            // fragment's content type) and rows are shown, the matching theater, found by
            // equality, is replaced by the received one and the list is redrawn. One from this
            // screen's own rows is tagged below.
            if (!AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME.toString().equals(contentType)
                    && mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0) {
                Theater theater = (Theater) intent.getSerializableExtra("data");
                if (theater != null) {
                    // indexOf matches by equals, and set replaces in place, so the row keeps its
                    // position and only its data changes.
                    int theaterIndex = ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().indexOf(theater);
                    if (theaterIndex >= 0) {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().set(theaterIndex, theater);
                    }
                }
                // The list is redrawn even when no row matched the received theater.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
            else if (intent.getAction().equals("Theater_refresh_bam_event")){
                    // Tagged only once the movie is loaded and only when the theater carries at
                    // least one user-theater entry.
                    if (mCurrentMovie != null) {
                        Theater theater = (Theater) intent.getSerializableExtra("data");
                        if (theater != null ) {
                            if (theater.getUsertheaters() != null) {
                                if (theater.getUsertheaters().size() > 0) {
                                    tag(ACTagManager.TagInterface.Action.ADD_THEATER_FAVORIS,theater);
                                }
                            }
                        }

                    }
             }
        }
    };

    /**
     * init
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter intentFilter = new IntentFilter("Theater_refresh_bam_event");
        intentFilter.addAction("Screening_action_opens");
        intentFilter.addAction("Calendar_share_finish");

        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public int getHeaderView() {
        return R.layout.theater_header_movie;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater_movie;
    }

    /**
     * The clear button is visible whenever the box holds text, including text set by code such as
     * showMapAndLoadTheater.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mClearButton.setVisibility(View.VISIBLE);
        } else {
            mClearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    /**
     * onCreateView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View retView = super.onCreateView(inflater, container, savedInstanceState);

        // Space left for the map above the list: map height minus three action bar heights and the
        // panel height. Example: map 1200, action bar 112 and panel 200 give 1200 - (336 + 200) =
        // 664.
        int height = (getMapHeight() - (getExtraMapOffset()+ getPanelHeight()));
        mSpaceView.getLayoutParams().height = height;
        mSlidingUpPanelLayout.setScrollableView(mRecyclerView, height);
        mTransparentView.getLayoutParams().height = height;

        /* Add sliding headers and recyclerview data */
        mSlidingTabLayout = (GridHeaderView) mHeaderView.findViewById(R.id.grid_view);
        mSlidingTabLayout.setOnTabSelectedListener(new GridHeaderView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigationN1 filter, final int index, int lastSelectedIndex) {
                // Choosing nearby without location permission asks for it, but the tab still
                // changes below.
                if (getActivity() != null && index == TABIDX_NEARBY && !PermissionHelper.isLocationPermissionsGranted(getActivity())) {
                    PermissionHelper.requestLocationPermissions(getActivity(), R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);
                }
                // Reselecting the current tab does nothing. The keyboard change is posted to the
                // main looper so it runs after the tab event is handled: focus and keyboard on the
                // search tab, keyboard hidden on the others.
                if (index != currentTabSelected) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (index == TABIDX_SEARCH) {
                                forceFocusOnEditText();
                            } else {
                                removeKeyBoard();
                            }
                        }
                    });
                    updateForFilter(index, true);
                }
            }
        });

        // Raw JSON resource describing the tab filters, parsed with the app's Gson; the first
        // top-level filter both initialises the tab bar and supplies the per-tab tag names used by
        // the VIEW tag.
        InputStream raw = inflater.getContext().getResources().openRawResource(R.raw.theaters_movie_navigation_filters);

        try {
            feed = DataManager.get().getGson().fromJson(BaseUtils.inputStreamToString(raw), FeedNavigationN1.class);
            feed.buildParents();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        mNavigationN1 = feed.getFilters().get(0);
        mSlidingTabContainer = (RelativeLayout) mHeaderView.findViewById(R.id.sliding_tabs_container);
        mSlidingTabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the tab bar are forwarded to the list, so a drag there scrolls the
                // list; the list's result decides whether the touch is consumed.
                return mRecyclerView.onTouchEvent(event);
            }
        });
        mSlidingTabLayout.initialize(feed.getFilters().get(0));

        mRecyclerView = (MapRecyclerView) retView.findViewById(R.id.recycler_view);


        mSearchHeader = (RelativeLayout) mHeaderView.findViewById(R.id.container_search);
        // Hidden until showFilterDateOrSearchIfNeeded finds the search tab selected.
        mSearchHeader.setVisibility(View.GONE);
        mClearButton = (RelativeLayout) mSearchHeader.findViewById(R.id.button_clear);
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the clear button through onTextChanged, but leaves
                // currentSearch and the list unchanged until the next submit.
                mSearch.setText("");
            }
        });
        mClearButton.setVisibility(View.GONE);

        mSearch = (EditText) mSearchHeader.findViewById(R.id.search_edit_text);
        mSearch.setOnEditorActionListener(mEditTextActionListener);
        mSearch.addTextChangedListener(this);

        //Infos
        mInfos = (RelativeLayout) mHeaderView.findViewById(R.id.layout_info_header);

        mPoster = (ImageViewAc) mInfos.findViewById(R.id.image_poster);
        mPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentMovie != null) {
                    ActivityOpener.openFiche(getActivity(), mCurrentMovie.getCode(), mCurrentMovie.getModelType(), NavigationOrigin.FICHE_THEATER);
                }
            }
        });
        mTitle = (TextView) mInfos.findViewById(R.id.title);
        mTextDirectors = (TextView) mInfos.findViewById(R.id.text_directors);
        mTextActors = (TextView) mInfos.findViewById(R.id.text_actors);
        mTextRuntine = (TextView) mInfos.findViewById(R.id.text_runtimeAndGenres);
        mBaButton = (RelativeLayout) mInfos.findViewById(R.id.button_ba);
        // This listener is replaced by the one set in updateInfoFromMovie, which also sends the
        // PLAY_TRAILER tag; updateInfoFromMovie also hides the button when the movie has no
        // trailer.
        mBaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentMovie != null) {
                    VideoPlayerActivity.openMe(getActivity(), mCurrentMovie.getTrailer().getCode(), mCurrentMovie);
                }
            }
        });



        mPicker = (TextSlidingPicker) mHeaderView.findViewById(R.id.picker);
        mPicker.setTextSlidingPickerListener(new TextSlidingPicker.TextSlidingPickerListener() {
            @Override
            public void onObjectChanged(Object object, int index) {
                // The picker index selects the date at the same position in mPickersDates; the
                // list is reloaded before the view tag for the current map state is sent.
                mCurrentDate = mPickersDates.get(index);
                reload();
                if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
                    tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, mCurrentMovie);
                }
                else {
                    tag(ACTagManager.TagInterface.Action.VIEW, mCurrentMovie);
                }
            }
        });

        //search
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            currentSearch = extras.containsKey("INTENT_TEXT") ? extras.getString("INTENT_TEXT") : "";
            if (extras.get("INTENT_MODEL_INSTANCE") != null) {
                currentCode = ((Movie) extras.getSerializable("INTENT_MODEL_INSTANCE")).getCode();
            } else {
                currentCode = extras.getString("INTENT_MODEL_ID");
            }
            currentTabSelected = extras.containsKey("SELECTED_ITEM") ? extras.getInt("SELECTED_ITEM") : 0;
        }

        // The dates must exist before the picker receives them and before any load reads
        // mCurrentDate.
        popuplatePickerDate();
        mPicker.setDatas(mLongPickersDates);

        initRecyclerView();
        ACLocationManager.getInstance().requestLocation(getActivity(), this, true);

        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header while the panel is collapsed brings up the mini map.
                if (!mSlidingUpPanelLayout.isExpanded()) {
                    showMiniMap();
                }
            }
        });

        return retView;

    }

    @Override
    public int getPanelHeight() {
        // Also used in onCreateView to size the map space.
        return getResources().getDimensionPixelSize(R.dimen.map_panel_size_theater_movie);
    }

    /**
     * Logic
     */

    public void startMacQueries(List <MainBean> copy, int queryId) {
        UserTheaterQueries.isMyTheaters(queryId, (List) copy, mQueryListCallbackAfterMAC);

     }

    /**
     * Makes the field focusable by touch, focuses it and asks the input method to show the
     * keyboard implicitly.
     */
    public void forceFocusOnEditText() {
        mSearch.setFocusableInTouchMode(true);
        mSearch.setClickable(true);
        mSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().ListeSceances;
    }

    @Override
    public String getBannerTarget() {
        return "sceances_film";
    }

    /**
     * The search header is shown only on the search tab; the date picker ends up visible on every
     * tab.
     */
    public void showFilterDateOrSearchIfNeeded() {
        mSearchHeader.setVisibility(View.GONE);
        mPicker.setVisibility(View.GONE);

        if (currentTabSelected == TABIDX_SEARCH) {
            mSearchHeader.setVisibility(View.VISIBLE);
        }
        mPicker.setVisibility(View.VISIBLE);
    }

    /**
     * Fills seven dates: mPickersDates starts with the current instant while mLongPickersDates
     * starts with today at 12:00:00.000, and both then get noon of each of the next six days.
     * Example at 09:30 on day D: [D 09:30, D+1 12:00, ..., D+6 12:00] and [D 12:00, D+1 12:00,
     * ..., D+6 12:00].
     */
    public void popuplatePickerDate() {
        mPickersDates = new ArrayList<>();
        mLongPickersDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mPickersDates.add(new Date());
        mLongPickersDates.add(calendar.getTimeInMillis());
        mCurrentDate = new Date();
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mPickersDates.add(calendar.getTime());
            mLongPickersDates.add(calendar.getTimeInMillis());
        }
    }

    /**
     * Switches to another tab: resets the panel's alpha and position, drops search focus, shows
     * the matching controls, sends the view or full-screen-map tag, reloads, and records the page
     * for ticketing.
     */
    public void updateForFilter(int filterIndex, boolean isFromUserClick) {
        resetAlpha();
        resetPosition();
        mSearch.clearFocus();
        currentTabSelected = filterIndex;
        showFilterDateOrSearchIfNeeded();
        if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
            tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, mCurrentMovie);
        }
        else {
            tag(ACTagManager.TagInterface.Action.VIEW, mCurrentMovie);
        }
        reload();
        updateTicketingPage();
    }

    /**
     * Fills the header from the movie; a null movie leaves it unchanged.
     */
    public void updateInfoFromMovie(Movie movie) {
        if (movie == null) {
            return;
        }

        if (movie.hasPoster()) {
            mPoster.loadImage(movie.getPoster().getHref(), getActivity());
        }
        else {
            mPoster.loadImage("", getActivity());
        }

        mTitle.setText(movie.getTitle() != null ? movie.getTitle() : "");

        String directors = movie.getCastingShort() != null ? movie.getCastingShort().getDirectors() : null;
        // The directors and actors lines use formatted string resources and become empty when the
        // casting data lacks them.
        mTextDirectors.setText(directors != null  ?  getActivity().getResources().getString(R.string.CELL_MOVIE_directors, directors)  : "");

        String actors = movie.getCastingShort() != null ? movie.getCastingShort().getActors() : null;
        mTextActors.setText(actors != null  ? getActivity().getResources().getString(R.string.CELL_MOVIE_actors, actors) : "");

        String runtimeAndGenres = movie.getFormattedTabletRuntime();
        // The runtime line is only set when non-empty; otherwise it keeps its previous text.
        if (runtimeAndGenres != null && runtimeAndGenres.length() > 0) {
            mTextRuntine.setText(runtimeAndGenres);
        }

        boolean hasTrailer = movie.getTrailer() == null ? false : true;
        mBaButton.setVisibility( hasTrailer ? View.VISIBLE : View.GONE);
        // Replaces the listener set in onCreateView, adding the PLAY_TRAILER tag before opening
        // the player.
        mBaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag(ACTagManager.TagInterface.Action.PLAY_TRAILER);
                if (mCurrentMovie != null) {
                    VideoPlayerActivity.openMe(getActivity(), mCurrentMovie.getTrailer().getCode(), mCurrentMovie);
                }
            }
        });
    }

    /**
     * Sends the view or full-screen-map tag, fills the header, shows the tab's controls,
     * initialises the map with the GPS state, then loads the showtimes.
     */
    public void updateMovieInfoAndLoadData(Movie movie) {
        if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
            tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, mCurrentMovie);
        }
        else {
            tag(ACTagManager.TagInterface.Action.VIEW, mCurrentMovie);
        }
        updateInfoFromMovie(movie);
        showFilterDateOrSearchIfNeeded();
        initMapAndUpdate(isGPSActivated());
        loadData();
    }

    /**
     * Call QueryCallback<FeedGeneric> to get the collection data
     */
    public void loadData() {
        hasPendingRequest = true;
        if (!loadMoreData) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        // film pas encore chargé : on le récupère d'abord
        if (mCurrentMovie == null) {
            MovieQueries.getMovie(currentQueryId, currentCode, movieCallback);

        }
        else {
            if (getActivity() != null) {
                AppIndexingManager.get(getContext()).start(
                        AppIndexingActionBuilder.buildActionMovieShowtime(
                                getActivity(),
                                mCurrentMovie
                        )
                );
            }

            switch (currentTabSelected) {
                case TABIDX_MY_THEATERS:

                    emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_heart));
                    emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_theaters_near));
                    emptyData.setContent(getActivity().getResources().getString(R.string.MOVIE_list_showtime_my_theater_empty));

                    // A logged-out user gets no query on My Theaters, only the not-connected empty
                    // cell with its own subtitle.
                    if (MACLoginManager.isLoggedIn()) {
                        UserTheaterQueries.getMyTheaters(currentQueryId, myTheatersCallback);
                    }
                    else {
                        emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_subtitle_no_my_theaters_not_connected));
                        showEmptyNotConnectedCell();
                    }
                    break;
                case TABIDX_NEARBY:
                    emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_calendar));
                    emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_showtime));
                    emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_showtime));


                    // The nearby query needs the origin set by locationChanged; without one, both
                    // GPS states below show the same "no position" empty cell.
                    if (getMapManager().getOriginLocation() != null) {
                        ShowtimeQueries.getShowtimesOfMovie(
                                currentQueryId,
                                getMapManager().getOriginLocation().getLatitude(),
                                getMapManager().getOriginLocation().getLongitude(),
                                currentPage++,
                                mCurrentMovie.getCode(),
                                mCurrentDate,
                                getCallbackLoginStatus());
                    }
                    else if (isGPSActivated()) {
                        emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_pin));
                        emptyData.setTitle(getActivity().getResources().getString(R.string.GLOBAL_geographic_pos_title));
                        emptyData.setContent(getActivity().getResources().getString(R.string.GLOBAL_geographic_no_active));
                        showEmptyCell();
                    }
                    else if (!isGPSActivated()){
                        emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_pin));
                        emptyData.setTitle(getActivity().getResources().getString(R.string.GLOBAL_geographic_pos_title));
                        emptyData.setContent(getActivity().getResources().getString(R.string.GLOBAL_geographic_no_active));
                        showEmptyCell();
                    }


                    break;
                case TABIDX_SEARCH:
                    // A search needs at least two characters; shorter text only hides the progress
                    // bar.
                    if (currentSearch != "" && currentSearch.length() > 1) {

                        emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_calendar));
                        emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_theaters));
                        emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_heaters));

                        ShowtimeQueries.getShowtimesOfMovie(
                                currentQueryId,
                                currentSearch,
                                currentPage++,
                                mCurrentMovie.getCode(),
                                mCurrentDate,
                                getCallbackLoginStatus());

                    }
                    else {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME;
    }

    /**
     * Logged-in users go through the first stage; otherwise tempMacData is cleared so the final
     * stage does not merge a feed left from an earlier logged-in load.
     */
    public QueryCallback<FeedGeneric> getCallbackLoginStatus() {
        if (MACLoginManager.isLoggedIn()) {
            return queryListCallbackBeforeMac;
        }
        else {
            tempMacData = null;
            return mQueryListCallbackAfterMAC;
        }
    }

    @Override
    public void adjustScrollablePadding() {

    }

    /**
     * Entry point once a location is known or the wait has timed out: fixes the tab, puts the
     * intent's search text into the box (which shows the clear button), loads and records the
     * ticketing page.
     */
    private void showMapAndLoadTheater() {
        if (getActivity() == null) {
            return;
        }
        isPreview = true;
        getCorrectSelectedTab();
        if (!currentSearch.equals("")) {
            mSearch.setText(currentSearch);
        }
        loadData();
        updateTicketingPage();
    }

    public void updateTicketingPage() {
        // Tab 1 (My Theaters) stores one page key; the nearby and search tabs store the other.
        String lastPage = (currentTabSelected == 1) ? "showtimes_movie_mytheaters_page" : "showtimes_movie_page" ;
        DataManager.get().setLastVisitedTheaterPage(lastPage);

    }

    public void removeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
    }

    /**
     * Only the nearby and search tabs page; My Theaters loads in one request, so here the progress
     * bar is just hidden. With the flag set, loadData keeps the progress bar hidden and the final
     * callback appends the next page.
     */
    public void loadMoreData() {
        if (currentTabSelected == 0 || currentTabSelected == 2) {
            loadMoreData = true;
            loadData();
        }
        else {
            mProgressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewGroup clipViewToRecyclerView() {
        return mSlidingTabContainer;
    }

    @Override
    public void adjustViewWithBannerHeight(int height) {

    }


    /**
     * ACLocationListener
     */
    @Override
    public void locationChanged(Location l) {
        // The location becomes the map origin that the nearby query reads, then the load starts.
        getMapManager().setOriginLocation(l);
        showMapAndLoadTheater();
    }

    @Override
    public void locationTimeout() {
        if (getActivity() == null) {
            return;
        }
        Location loc = ACLocationManager.getInstance().getLastLocSynchronous();
        if (loc != null) {
            locationChanged(loc);
        }
        else {
            showMapAndLoadTheater();
        }
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // Computed once from the theme's action bar size; the TypedArray is recycled right after
        // reading it.
        if (mHeaderPadding == 0) {

            TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(
                    new int[] { android.R.attr.actionBarSize });
            mHeaderPadding = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();
        }


        return mHeaderPadding;
    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {

    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {

    }

    @Override
    public void setRecyclerViewScroll(int position) {

    }

    /**
     * onMapLoaded
     */
    @Override
    public void onMapLoaded() {
        initMapAndUpdate();
    }

    @Override
    public int getExtraMapOffset() {
        // Three action bar heights, e.g. 3 × 112 = 336 pixels.
        return getCollapsibleOffsetHeight() * 3;
    }

    @Override
    public int getTopOffset() {
        // Moves the view up by the info header height plus its bottom margin, e.g. 300 + 16 gives
        // -316; this relies on mInfos having been laid out.
        return -( mInfos.getHeight() + ((ViewGroup.MarginLayoutParams)mInfos.getLayoutParams()).bottomMargin);
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Sends the showtime-page tag on each resume, or defers it until movieCallback when the
        // movie is not loaded yet.
        tagTradelab();
    }

    /**
     * After a login attempt the movie is fetched again through movieCallback. A failed login while
     * on My Theaters sends the user back to tab 0; otherwise the current tab reloads.
     */
    public void onLoginFinished(boolean isSuccessful) {

        MovieQueries.getMovie(currentQueryId, currentCode, movieCallback);

        if (!isSuccessful && currentTabSelected == TABIDX_MY_THEATERS) {
            mSlidingTabLayout.setSelected(0, false);
            updateForFilter(0, false);
        }
        else {
            reload();
        }

    }

    @Override
    public void onStop() {
        if (mCurrentMovie != null && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(
                    AppIndexingActionBuilder.buildActionMovieShowtime(
                            getActivity(),
                            mCurrentMovie
                    )
            );
        }
        super.onStop();
    }

    /**
     * Tag
     */
    public void tag(ACTagManager.TagInterface.Action action, Object... obj) {

        // Every tag is skipped unless the isTablet resource is true.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            return;
        }

        // The obj arguments go unchanged to the tag model entries; only ADD_THEATER_FAVORIS reads
        // them itself.
        switch (action) {
            case SEARCH:
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Showtimes_Search")
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mCurrentMovie)))
                        .build());

                DataManager.get().getTagModel().FICHE_Film_Showtimes_view_movie_showtimes_search_result.tag(obj);
                // Krux
                TagManager.krux()
                        .screen("Movie_Showtimes_Search")
                        .pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentMovie))
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .tag();
                break;
            case SHARE_CALENDAR:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_calendar.tag(obj);
                break;
            case OPEN_MOVIE_SHOWTIMES:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_actions.tag(obj);
                break;
            case PLAY_TRAILER:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_trail.tag(obj);
                break;
            case MAP_FULL_SCREEN:
                // The full-screen map tag chooses its screen name by tab; a tab index outside the
                // three constants sends nothing.
                if (currentTabSelected == TABIDX_NEARBY) {
                    GoogleAnalyticsTag.tagMovieScreen("Movie_Showtimes_Nearby_Map", mCurrentMovie);
                    DataManager.get().getTagModel().FICHE_Film_Showtimes_view_movie_showtimes_near_map.tag(mCurrentMovie);
                    // Krux
                    TagManager.krux()
                            .screen("Movie_Showtimes_Nearby_Map")
                            .pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentMovie))
                            .userAttributes(KruxTagger.getKruxUserAttributes())
                            .tag();

                }
                else if (currentTabSelected == TABIDX_MY_THEATERS) {
                    GoogleAnalyticsTag.tagMovieScreen("Movie_Showtimes_My_Map", mCurrentMovie);

                    DataManager.get().getTagModel().FICHE_Film_Showtimes_view_movie_showtimes_my_map.tag(mCurrentMovie);
                    // Krux
                    TagManager.krux()
                            .screen("Movie_Showtimes_My_Map")
                            .pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentMovie))
                            .userAttributes(KruxTagger.getKruxUserAttributes())
                            .tag();
                }
                else if (currentTabSelected == TABIDX_SEARCH) {
                    GoogleAnalyticsTag.tagMovieScreen("Movie_Showtimes_Search_Map", mCurrentMovie);
                    DataManager.get().getTagModel().FICHE_Film_Showtimes_view_movie_showtimes_search_map.tag(mCurrentMovie);
                    // Krux
                    TagManager.krux()
                            .screen("Movie_Page")
                            .pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentMovie))
                            .userAttributes(KruxTagger.getKruxUserAttributes())
                            .tag();
                }

                break;
            case MAP_ZOOMED:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_map_zoom_in.tag(obj);
                break;
            case MAP_UNZOOMED:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_map_zoom_out.tag(obj);
                break;
            case MAP_CLICK_THEATER:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_map_pin.tag(obj);
                break;
            case MAP_CLICKED_SEARCH:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_map_search.tag(obj);
                TagManager.ga()
                        .event(Category.UX, "Clic")
                        .label("Search_On_Map")
                        .tag();
                break;
            case ADD_THEATER_FAVORIS:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_add_mac.tag(obj);
                // The tag model entry is always tagged, but the extra events with theater data
                // need a Theater as first argument.
                if (obj != null && obj.length > 0 && obj[0] instanceof Theater) {
                    Theater theater = (Theater) obj[0];

                    ((GAEventTag.GAEventTagBuilder) TagManager.ga()
                            .event(Category.CRM, "Ratings")
                            .label("Add_Cinema")
                            .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(theater)))
                            .tag();

                    // Krux
                    TagManager.krux()
                            .event(KruxEvents.BECAME_FAN)
                            .attributes(KruxTagger.getKruxPageAttributes(theater))
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(theater))
                            .tag();
                }
                break;
            // The tag name comes from the filter child at the current tab's index.
            case VIEW:
                if (mNavigationN1 != null) {
                    NavigationN1 filter = (NavigationN1) mNavigationN1.getFilters().get(currentTabSelected);
                    String tag = filter.getTag();
                    if (tag != null) {
                        tagGaView(tag);

                        try {
                            // Reflection reads the TagModel field with exactly that name, e.g. tag
                            // "FICHE_Film_Showtimes_view_movie_showtimes_near" reads the field of
                            // that name; a missing or inaccessible field is printed and the tag
                            // skipped.
                            TagModelEntity tagModelEntity = (TagModelEntity)TagModel.class.getDeclaredField(tag).get(DataManager.get().getTagModel());
                            tagModelEntity.tagFlurry(new HashMap<String, String>());
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
        }
    }

    /**
     * Maps the three per-tab view tag names to a screen label and a route. The search-result tag
     * gets a label only when currentSearch is non-empty, and any other name leaves the label null,
     * so nothing is sent. With a label it sends the screen tags and the showtime tag with
     * mCurrentDate formatted by sdfyyyyMMdd, then the movie tag for the route.
     */
    private void tagGaView(String tag) {
       if (tag == null) {
           return;
       }

        String label = null;
        WarnerTag.SiteRoute route = null;

        if (tag.equals("FICHE_Film_Showtimes_view_movie_showtimes_near")) {
            label = "Movie_Showtimes_Nearby";
            route = WarnerTag.SiteRoute.MOVIE_SHOWTIME_AROUND;
        }
        else if (tag.equals("FICHE_Film_Showtimes_view_movie_showtimes_my")) {
            route = WarnerTag.SiteRoute.MOVIE_SHOWTIME_MY_THEATERS;
            label = "Movie_Showtimes_My_Theaters";
        }
        else if (tag.equals("FICHE_Film_Showtimes_view_movie_showtimes_search_result")) {
            route = WarnerTag.SiteRoute.MOVIE_SHOWTIME_LOOKUP;
            if (!TextUtils.isEmpty(currentSearch)) {
                label = "Movie_Showtimes_Search";
            }
        }

        if (label != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(label)
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mCurrentMovie)))
                    .build());

            // Krux
            TagManager.krux()
                    .screen(label)
                    .pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentMovie))
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .tag();

            // Warner
            String date = ModelDateUtils.sdfyyyyMMdd.format(mCurrentDate);
            WarnerTag.tagShowtime(
                    mCurrentMovie,
                    null,
                    date,
                    route,
                    false,
                    getActivity());
            if (route != null) {
                WarnerTag.tagMovie(mCurrentMovie, route, getActivity());
            }
        }

    }

    /**
     * Sends the page tag now when the movie is known and clears the pending flag; otherwise sets
     * the flag so movieCallback sends it once the movie has loaded.
     */
    private void tagTradelab() {
        // tag trade lab
        if (mCurrentMovie != null) {
            mTagTradelabWhenLoaded = false;
            TradelabTagManager.get().tag("showtimepage", mCurrentMovie);
        }
        else {
            mTagTradelabWhenLoaded = true;
        }
    }

}
