/*
 * Lists theaters showing a movie in two tabs, nearby and search, under a movie header cell, and
 * reports the screen to analytics and app indexing. The openMe overloads funnel into one
 * seven-argument method that builds the intent. onCreate adds both tab fragments and opens the
 * requested tab, then registers a listener that asks for location permission when the user moves
 * to the nearby tab. setBean creates the analytics event once, updateView builds the header once
 * and starts an app indexing action, and onStop ends that action.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseTabbedActivity;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterNearFragment;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterSearchFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

/**
 * Regular showtimes for a movie. It uses the same two-tab layout as the preview screen and opens
 * on the tab its caller asks for.
 */
public class MovieShowtimeActivity extends DeeperDetailsBaseTabbedActivity {

    /**
     * Positions follow the addTab order in onCreate.
     */
    public static final int THEATER_NEAR_INDEX = 0;
    public static final int SEARCH_INDEX = 1;
    public View blockTitle;
    /**
     * Receiver for the pending location permission answer, replaced on each new request.
     */
    public PermissionBroadcastReceiver mPermissionReceiver;
    /**
     * Tab to restore if permission is refused; -1 until the first tab change.
     */
    public int previousTab = -1;
    public View.OnClickListener movieClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ActivityOpener.openFiche(MovieShowtimeActivity.this, getModelId(), getModelType(),
                    ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), MovieShowtimeActivity.this));
        }
    };

    /**
     * Default entry: near tab, with no date, text or origin.
     */
    public static void openMe(Context context, String movieCode) {
        openMe(context, movieCode, MetaModel.MODEL_TYPE.movie, THEATER_NEAR_INDEX, null, null, null);
    }

    public static void openMe(Context context, String movieCode, Date date, int tabIndex) {
        openMe(context, movieCode, MetaModel.MODEL_TYPE.movie, tabIndex, null, date, null);
    }

    public static void openMe(Context context, String movieCode, Date date, int tabIndex, NavigationOrigin origin) {
        openMe(context, movieCode, MetaModel.MODEL_TYPE.movie, tabIndex, null, date, origin);
    }

    /**
     * Picks the search tab only when LSCppOnOpen is true and MACLoginManager reports no logged-in
     * user; true with a logged-in user, or false, opens the near tab.
     */
    public static void openMe(Context context, String movieCode, boolean LSCppOnOpen) {
        openMe(context, movieCode, MetaModel.MODEL_TYPE.movie, LSCppOnOpen && !MACLoginManager.isLoggedIn() ? SEARCH_INDEX : THEATER_NEAR_INDEX, null, null, null);
    }

    public static void openMe(Context context, String movieCode, MetaModel.MODEL_TYPE movieType, int tabIndex, String argsGoogle, Date date) {
        openMe(context, movieCode, movieType, tabIndex, argsGoogle, date, null);
    }

    /**
     * origin, argsGoogle and date are put only when non-null, so readers of those extras find no
     * value when they were not given. The ad model type is always movieShowTime, whatever
     * movieType is.
     */
    public static void openMe(Context context, String movieCode, MetaModel.MODEL_TYPE movieType, int tabIndex, String argsGoogle, Date date, NavigationOrigin origin) {
        Intent intent = new Intent(context, MovieShowtimeActivity.class);
        intent.putExtra("INTENT_MODEL_ID", movieCode);
        intent.putExtra("INTENT_MODEL_TYPE", movieType);
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieShowTime);
        intent.putExtra("INTENT_TAB_SELECTED", tabIndex);
        if (origin != null) {
            intent.putExtra("INTENT_ORIGIN", origin);
        }
        if (argsGoogle != null) {
            intent.putExtra("INTENT_TEXT", argsGoogle);
        }
        if (date != null) {
            intent.putExtra("INTENT_SHOWTIME_DATE", date);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();

        args.putSerializable("INTENT_MODEL_ID", getModelId());
        // Both fragments get SEARCH_INDEX under INTENT_TAB_SELECTED, since the same Bundle is
        // passed to each addTab; this is separate from the tab the activity itself selects from
        // its intent.
        args.putInt("INTENT_TAB_SELECTED", SEARCH_INDEX);

        addTab(R.string.SHOWTIME_tab_near, MovieShowTheaterNearFragment.class, args);
        // Put into the shared Bundle after the near tab was added and before the search tab is.
        args.putSerializable("INTENT_TEXT", getIntent().getStringExtra("INTENT_TEXT"));
        addTab(R.string.SHOWTIME_tab_search, MovieShowTheaterSearchFragment.class, args);

        // The tab asked for in the intent is selected before the listener is registered, so opening
        // the screen never triggers the location request.
        int tabSelected = getIntent().getIntExtra("INTENT_TAB_SELECTED", THEATER_NEAR_INDEX);
        tabHost.setCurrentTab(tabSelected);
        // Records the page for the initial tab, which the not-yet-registered listener does not
        // see.
        setCurrentPageForTicketing(tabSelected);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Kept in a field for the later permission callback, which reads it when the
                // answer arrives, so a tab change in between changes the tab it restores.
                previousTab = tabHost.getPreviousTabIndex();

                // switching to the near tab without location permission: ask for it,
                // and go back to the previous tab if it is refused
                if (previousTab != tabHost.getCurrentTab() && tabHost.getCurrentTab() == THEATER_NEAR_INDEX) {
                    boolean isPermissionGranted = PermissionHelper.isLocationPermissionsGranted(MovieShowtimeActivity.this);
                    if (!isPermissionGranted) {
                        PermissionHelper.requestLocationPermissions(MovieShowtimeActivity.this, R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);
                        // Drops the receiver of an earlier unanswered request before registering
                        // the new one, so only one callback is active.
                        if (mPermissionReceiver != null) {
                            PermissionHelper.unregisterLocationPermissionReceiver(MovieShowtimeActivity.this, mPermissionReceiver);
                        }
                        mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(MovieShowtimeActivity.this,
                                new PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (!granted) {
                                            // Reverting the tab may throw IllegalStateException
                                            // when the answer arrives; it is reported to
                                            // Crashlytics instead of propagating, and the receiver
                                            // is still unregistered below.
                                            try {
                                                tabHost.setCurrentTab(previousTab);
                                            } catch (IllegalStateException e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                        PermissionHelper.unregisterLocationPermissionReceiver(MovieShowtimeActivity.this, mPermissionReceiver);
                                    }
                                });
                    }
                }
                // Updated for the tab shown after any change the listener receives.
                setCurrentPageForTicketing(tabHost.getCurrentTab());
            }
        });

        loadModel();
        LocalyticsTagManager.getInstance().updateCounterView("Showtime details");
    }

    /**
     * Stores the fixed key "showtimes_movie_page" whatever index is passed.
     */
    public void setCurrentPageForTicketing(int i) {
        DataManager.get().setLastVisitedTheaterPage("showtimes_movie_page");
    }

    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
        // lEvent is created only for the first non-null bean, so later setBean calls keep that
        // event. The origin comes from the launch intent and is null when openMe received none.
        if (null != bean) {
            if (null == lEvent) {
                lEvent = LocalyticsTagManager.getInstance().setTheaterMovie("Showtime summary",
                        movie(), (NavigationOrigin) getIntent().getExtras().get("INTENT_ORIGIN"));
            }
        }
    }

    @Override
    public void updateView(boolean updateCrossReference) {
        // The header is built and inserted at container child index 1 only once, and the action
        // bar title is set only when an action bar exists.
        if (blockTitle == null) {

            blockTitle = MovieCellAndHeaderBuilderHelper.buildMovieCell(this, null, container, 0, movie(),
                    MovieCellAndHeaderBuilderHelper.MovieCellType.MOVIE_CELL_SHOWTIME, null, null, null);
            blockTitle.setOnClickListener(movieClick);

            container.addView(blockTitle, 1);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(movie().getTitle());
            }
        }

        // App indexing starts only for an update with updateCrossReference false and a Movie bean;
        // onStop ends an action built the same way from movie().
        if (!updateCrossReference && bean != null && bean instanceof Movie) {
            AppIndexingManager.get(this).start(AppIndexingActionBuilder.buildActionMovieShowtime(this, movie()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags the screen on each resume, not only on creation.
        LocalyticsTagManager.getInstance().tagScreen("Showtime details");
    }

    @Override
    public void onStop() {
        // Ends the indexing action before super.onStop, and only for a Movie bean, matching the
        // condition used to start it.
        if (bean != null && bean instanceof Movie) {
            AppIndexingManager.get(this).end(AppIndexingActionBuilder.buildActionMovieShowtime(this, movie()));
        }
        super.onStop();
    }
}
