/*
 * Shows theaters on a full-screen map and lets the user search again around the visible area. A
 * serializable MapQueryLauncher passed in the start intent runs every query. Its theater list
 * results replace the pins, and tapping a pin loads that theater's screening times into an info
 * panel. Each request gets a random id, and callbacks drop any result whose id is no longer
 * current. After pins are placed, map moves are ignored for three seconds before the "search here"
 * button appears again.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.MediationBannerViewController;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.android.gms.maps.model.LatLng;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.GATag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.ads.interfaces.EasyBannerListener;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple Map activity with buttons navigation on top
 */
public class TheatersMapActivity extends BaseActivity implements MapTheatersFragment.MapActionListener, EasyBannerListener {


    /**
     * Simple class responsible for launching a query on activity back from map
     */
    public static abstract class MapQueryLauncher implements Serializable {

        /**
         * The original bean to launch the query on
         */
        public MainBean bean;

        /**
         * Replaces the stored bean with a fresh instance of the same model type that carries only
         * the code and the title-for-tag, so no other field of the given bean travels with the
         * launcher.
         */
        public void addSmallBean(MainBean bean) {
            this.bean = MetaModel.buildBeanFromType(bean.getModelType());
            this.bean.setCode(bean.getCode());
            this.bean.setTitleForTag(bean.getTitleForTag());
        }

        /**
         * Launches the initial query from GPS coordinates
         *
         * @param queryId  Query id
         * @param position Theoretical center the map goes to
         * @param callback callback to receive data async
         */
        public abstract void launchQueryFromStart(int queryId, LatLng position, QueryCallback<FeedGeneric> callback);

        /**
         * Launches the following queries from map center
         *
         * @param queryId  Query id
         * @param position Theoretical center the map goes to
         * @param radius   Radius
         * @param callback callback to receive data async
         */
        public abstract void launchQueryFromRefresh(int queryId, LatLng position, int radius, QueryCallback<FeedGeneric> callback);

        /**
         * Get the tracking of the map view
         */
        public abstract void tag(Context context);

        /**
         * Launches the query to populate the info view for the theater
         *
         * @param queryId queryId
         * @param theater The theater
         * @return true if succeed
         */
        public abstract boolean getTheaterMovieShowtime(int queryId, Theater theater, QueryCallback<FeedGeneric> callback);
    }

    /**
     * Current fragment hosting the library map
     */
    public MapTheatersFragment mapFragment;

    /**
     * Launcher of the map queries
     */
    public MapQueryLauncher queryLauncher;

    /**
     * Callback receiving the results from the query and putting the theaters on the map
     */
    public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int callId, QueryResultInfo info, FeedGeneric data) {
            // The spinner is hidden for every result, including stale ones that are ignored just
            // below.
            setSupportProgressBarIndeterminateVisibility(false);

            // Only the most recent theater list query is applied; showtimes queries use their own
            // id and do not replace it.
            if (callId != currentListQueryId) {
                return;
            }

            if (info.isSuccess()) {
                List<Theater> vTheaters = new ArrayList<>();
                // A feed may hold TheaterShowtimes, whose theater is reached through its place, or
                // plain Theater beans. Any other bean type is skipped.
                for (MainBean bean : data.getBeans()) {

                    if (bean instanceof TheaterShowtimes) {
                        vTheaters.add(((TheaterShowtimes) bean).getPlace().getTheater());
                    } else if (bean instanceof Theater) {
                        vTheaters.add((Theater) bean);
                    }
                }

                // Recording the time first lets mapMoved ignore the camera moves caused by the new
                // pins for the next three seconds.
                timePinAdded = System.currentTimeMillis();
                // Pins are fully replaced on each successful result, so the map never mixes
                // theaters from two searches.
                mapFragment.removeAllPins();
                mapFragment.addTheatersPin(vTheaters);

                //add poi pins
                if (data.getPoi() != null) {
                    mapFragment.addPoiPins(data.getPoi());
                }
            }
        }
    };
    /**
     * Time in milliseconds of the last pin placement, or of onCreate. mapMoved compares against
     * it.
     */
    public long timePinAdded = 0;
    /**
     * Fills the info panel with the clicked theater's screening times. markerClicked has already
     * cleared the grid before starting this query.
     */
    public QueryCallback<FeedGeneric> showListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int callId, QueryResultInfo info, FeedGeneric data) {

            // currentQueryId is also overwritten by refresh() through useQueryId(), so a new list
            // search makes a pending showtimes result be dropped as well.
            if (callId != currentQueryId || !info.isSuccess()) {
                return;
            }

            //do not show on map if not relevant
            List<TheaterShowtimes> vTheaterShowtimes = data.getTheaterShowtimes();
            if (vTheaterShowtimes == null)
                return;

            View vLayoutToAdd;

            // Walks theater, then movie, then screening, then time, skipping any null level. One
            // mini label is inflated for each time, so two movies with two times each give four
            // labels.
            List<View> allAdded = new ArrayList<>(5);

            for (TheaterShowtimes theaterShowtime : vTheaterShowtimes) {

                if (theaterShowtime.getMovieShowtimes() == null)
                    continue;

                for (MovieShowtimes movieShowtime : theaterShowtime.getMovieShowtimes()) {

                    if (movieShowtime.getScr() == null)
                        continue;

                    for (Scr screening : movieShowtime.getScr()) {

                        if (screening.getT() == null)
                            continue;

                        for (ScreeningsTime screeningTime : screening.getT()) {

                            vLayoutToAdd = getLayoutInflater().inflate(R.layout.utils_screening_hour_mini, hoursScreenings, false);
                            ((TextView) vLayoutToAdd).setText(screeningTime.getValue());
                            allAdded.add(vLayoutToAdd);
                        }
                    }
                }
            }

            View vSeparator;
            // Each label is followed by a separator, and the last separator is kept but invisible.
            // For three labels the grid gets label, sep, label, sep, label, hidden sep, which is
            // six children.
            for (int i = 0; i < allAdded.size(); i++) {

                hoursScreenings.addView(allAdded.get(i));

                //Separator
                if (i < allAdded.size() - 1) {
                    vSeparator = getLayoutInflater().inflate(R.layout.utils_screening_hour_separator, hoursScreenings, false);
                    hoursScreenings.addView(vSeparator);
                } else {
                    vSeparator = getLayoutInflater().inflate(R.layout.utils_screening_hour_separator, hoursScreenings, false);
                    vSeparator.setVisibility(View.INVISIBLE);
                    hoursScreenings.addView(vSeparator);
                }
            }
        }
    };
    /**
     * Shared by the refresh button and the relocate button. Both first require location
     * permission. If it is missing, the permission is requested and nothing else happens.
     */
    public View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!PermissionHelper.isLocationPermissionsGranted(TheatersMapActivity.this)) {
                PermissionHelper.requestLocationPermissions(TheatersMapActivity.this, R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);
            } else {
                // Only the refresh button triggers a new search. It hides itself until the next
                // user move and queries with the current radius. Any other view recenters on the
                // user.
                if (v == refreshButton) {
                    TagManager.ga().event(Category.UX, "Clic")
                            .label("Search_On_Map")
                            .tag();

                    refreshButton.setVisibility(View.GONE);
                    refresh(false);
                } else {
                    mapFragment.centerToGeolocation();
                }
            }
        }
    };
    /**
     * Id of the latest request of either kind, set by useQueryId(). Showtimes results must match
     * it.
     */
    public int currentQueryId;
    /**
     * Id of the latest theater list request only. Showtimes queries do not change it, so a pin tap
     * does not cancel a pending list result.
     */
    private int currentListQueryId;
    public ViewGroup infoScreening;
    public GridLayout hoursScreenings;
    public TextView titleInfo;
    public TextView adressInfo;
    public ViewGroup refreshButton;
    public View locateBtn;
    public MediationBannerViewController mBanner;

    public GAScreenTag mViewTag;

    /**
     * Use this method to start the activity with correct target
     */
    public static void startMapActivity(Activity activity, Intent intent, MapQueryLauncher queryLauncher, GATag currentModel) {
        intent.setClass(activity.getBaseContext(), TheatersMapActivity.class);
        intent.putExtra("INTENT_MODEL_TAG", currentModel);
        // The launcher travels as a Serializable extra, so the activity works on a deserialized
        // copy and every subclass's fields must be serializable.
        intent.putExtra("INTENT_QUERY_MAP_INSTANCE", queryLauncher);
        activity.startActivity(intent);
        // Zoom-in entry. The close paths use the matching zoom-out exit.
        activity.overridePendingTransition(R.animator.zoom_in, 0);
    }

    @Override
    public void mapZoomed(float level) {
    }

    @Override
    public void mapUnZoomed(float level) {
    }

    @Override
    public void mapMoved() {
        // Example: pins added at t, move at t+2000 gives 2000 < 3000, so it returns. A move at
        // t+3500 shows the button.
        if (System.currentTimeMillis() - timePinAdded < 3000)
            return;

        refreshButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean markerClicked(final Theater theater) {

        // A null theater hides the panel and reports the click as not handled.
        if (theater == null) {
            infoScreening.setVisibility(View.GONE);
            return false;
        } else {
            infoScreening.setVisibility(View.VISIBLE);
        }

        // Tapping the panel opens the detail page for this theater's code and model type.
        infoScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOpener.openFiche(TheatersMapActivity.this, theater.getCode(), theater.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(theater.getModelType(), TheatersMapActivity.this));

            }
        });
        titleInfo.setText(theater.getName());
        adressInfo.setText(theater.getFullAddress());
        hoursScreenings.removeAllViews();

        // A new query id makes any pending showtimes result be ignored.
        queryLauncher.getTheaterMovieShowtime(useQueryId(), theater, showListCallback);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, with the zoom-out animation, instead of the default back handling.
        finish();
        overridePendingTransition(0, R.animator.zoom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_theaters_map);

        // The map fragment must exist before refresh(true) below, because the query uses its
        // center.
        mapFragment = MapTheatersFragment.initMap(this, getSupportFragmentManager(), MapTheatersFragment.GEOLOC_BEHAVIOUR.CENTER_USER, MapTheatersFragment.MAP_TYPE.FULL_SCREEN);
        mapFragment.setMapListener(this);

        refreshButton = (ViewGroup) findViewById(R.id.layout_refresh);

        refreshButton.setOnClickListener(refreshListener);

        refreshButton.setVisibility(View.GONE);

        // Starting the clock here keeps the initial camera moves from revealing the refresh
        // button.
        timePinAdded = System.currentTimeMillis();

        locateBtn = findViewById(R.id.button_relocate);
        locateBtn.setOnClickListener(refreshListener);
        infoScreening = (ViewGroup) findViewById(R.id.layout_info);

        hoursScreenings = (GridLayout) findViewById(R.id.layout_screenings);

        titleInfo = (TextView) findViewById(R.id.text_title);

        adressInfo = (TextView) findViewById(R.id.text_address);

        // If the extra is missing, refresh() does nothing and no theaters load.
        queryLauncher = (MapQueryLauncher) getIntent().getSerializableExtra("INTENT_QUERY_MAP_INSTANCE");

        if (getIntent().hasExtra("INTENT_MODEL_TAG"))
            mViewTag = getIntent().getParcelableExtra("INTENT_MODEL_TAG");

        refresh(true);

        // The banner controller is kept so that onDestroy can release it.
        mBanner = AdManager.get().loadBanner(this, AdManager.get().getSmartAdsData().carte,
                "", "", (ACMediationBannerContainer) findViewById(R.id.banner), this, true);

        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display map", "YES");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBanner != null) {
            mBanner.onDestroy();
        }
    }

    /**
     * return the id of the query requested
     */
    public int useQueryId() {
        // Ids are random rather than sequential, and any earlier id becomes stale once this field
        // changes.
        currentQueryId = OtherUtils.getRandomInt();
        return currentQueryId;
    }

    /**
     * Launches the theaters query around the map center
     *
     * @param initMap true for the initial query, false to refresh with the current map radius
     */
    private void refresh(boolean initMap) {
        if (queryLauncher != null) {
            // Both branches share one new list id, and queryListCallback accepts only that id.
            setSupportProgressBarIndeterminateVisibility(true);
            currentListQueryId = useQueryId();
            if (initMap) {
                // The first search sends only the center. Later searches also send the radius the
                // fragment reports for the visible area.
                queryLauncher.launchQueryFromStart(currentListQueryId, mapFragment.getMapCenter(), queryListCallback);
            } else {
                queryLauncher.launchQueryFromRefresh(currentListQueryId, mapFragment.getMapCenter(), mapFragment.getRadius(), queryListCallback);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging runs on every resume, not only on creation.
        queryLauncher.tag(this);

        if (mViewTag != null) {
            ACTagManager.tagScreen(mViewTag);
        }

    }

    @Override
    public void onNoBannerToLoad() {
        // Banner events are only logged here.
        Log.v("banner", "no ban");
    }

    @Override
    public void onBannerLoaded(View adView) {

    }

    @Override
    public void onBannerError(View adView, Throwable error) {
        Log.v("banner", error.toString());
    }

    @Override
    public void onBannerClicked(View adView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the map with the same exit animation as back, and the item is then still
        // passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.animator.zoom_out);
        }

        return super.onOptionsItemSelected(item);
    }
}
