/*
 * Lists theaters for a movie's preview screenings in two tabs, nearby and search, below a movie
 * header cell. openMe packs the movie code and the preview days, parsed to dates, into the intent;
 * onCreate forwards them to both tab fragments and opens the requested tab. Only then does it
 * register a tab listener that asks for location permission when the user moves to the nearby tab.
 * previousTab and mPermissionReceiver are shared between that listener and the permission callback
 * it registers.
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
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.premiere.MoviePremiereShowTheaterNearFragment;
import com.galbelix.androidapp.fragments.movie.premiere.MoviePremiereShowTheaterSearchFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.galbelix.androidsdk.model.movie.MovieOnShow;
import com.galbelix.androidsdk.utils.MetaModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class MoviePreviewShowtimeActivity extends DeeperDetailsBaseTabbedActivity {

    /**
     * Tab positions follow the order of the addTab calls in onCreate: near first, search second.
     */
    public static final int NEAR_INDEX = 0;
    public static final int SEARCH_INDEX = 1;

    /**
     * Intent and fragment-argument key for the ArrayList of dates built by toPreviewDates.
     */
    public static final String INTENT_PREVIEW_DATES = "previewDates";
    public View blockTitle;
    public PermissionBroadcastReceiver mPermissionReceiver;
    public int previousTab = -1;
    /**
     * Tapping the header opens the movie's own detail page, with a navigation origin derived from
     * the bean's model type and this activity.
     */
    public View.OnClickListener movieClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ActivityOpener.openFiche(MoviePreviewShowtimeActivity.this, getModelId(), getModelType(),
                    ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), MoviePreviewShowtimeActivity.this));
        }
    };

    public static void openMe(Context context, String movieCode, MovieOnShow movieOnShow, int tabIndex) {
        openMe(context, movieCode, movieOnShow, null, tabIndex, null);
    }

    public static void openMe(Context context, String movieCode, MovieOnShow movieOnShow, int tabIndex, NavigationOrigin origin) {
        openMe(context, movieCode, movieOnShow, null, tabIndex, origin);
    }

    /**
     * origin and argsGoogle are put only when non-null, so readers of the intent must handle their
     * absence. tabIndex is the tab onCreate below selects first.
     */
    public static void openMe(Context context, String movieCode, MovieOnShow movieOnShow, String argsGoogle, int tabIndex, NavigationOrigin origin) {
        Intent intent = new Intent(context, MoviePreviewShowtimeActivity.class);
        intent.putExtra("INTENT_MODEL_ID", movieCode);
        intent.putExtra(INTENT_PREVIEW_DATES, toPreviewDates(movieOnShow));
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.movie);
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieShowTime);
        intent.putExtra("INTENT_TAB_SELECTED", tabIndex);
        if (origin != null) {
            intent.putExtra("INTENT_ORIGIN", origin);
        }
        if (argsGoogle != null) {
            intent.putExtra("INTENT_TEXT", argsGoogle);
        }
        context.startActivity(intent);
    }

    /**
     * Returns an empty list when movieOnShow is null, is not a preview, or has no screenings. Each
     * day string is parsed with the locale manager's sdfYYMMdd format, and a day that fails to
     * parse is dropped silently: three screenings with one bad day give two dates. Order follows
     * getOnScreen().
     */
    public static ArrayList<Date> toPreviewDates(MovieOnShow movieOnShow) {
        ArrayList<Date> results = new ArrayList<Date>();

        if (movieOnShow != null && movieOnShow.isPreview() && movieOnShow.getOnScreen() != null) {
            for (MovieOnScreen movieOnScreen : movieOnShow.getOnScreen()) {
                try {
                    results.add(LocaleManager.get().sdfYYMMdd.parse(movieOnScreen.getDay()));
                } catch (ParseException e) {
                }
            }
        }

        return results;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();

        // args carries the model id, a tab index of NEAR_INDEX and the preview dates for the near
        // fragment.
        args.putSerializable("INTENT_MODEL_ID", getModelId());

        args.putInt("INTENT_TAB_SELECTED", NEAR_INDEX);
        args.putSerializable(INTENT_PREVIEW_DATES, getIntent().getSerializableExtra(INTENT_PREVIEW_DATES));
        addTab(R.string.SHOWTIME_tab_near, MoviePremiereShowTheaterNearFragment.class, args);

        // The same Bundle object is reused for the search tab, with INTENT_TEXT added; it holds
        // argsGoogle, or null when openMe was given none.
        args.putSerializable("INTENT_TEXT", getIntent().getStringExtra("INTENT_TEXT"));
        addTab(R.string.SHOWTIME_tab_search, MoviePremiereShowTheaterSearchFragment.class, args);

        // The tab asked for in the intent is selected before the listener is registered, so opening
        // the screen never triggers the permission request.
        int tabSelected = getIntent().getIntExtra("INTENT_TAB_SELECTED", NEAR_INDEX);
        tabHost.setCurrentTab(tabSelected);
        // Records the page for the initial tab here, because the listener registered below does
        // not see this first selection.
        setCurrentPageForTicketing(tabSelected);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Kept in a field so the permission callback, which runs later, can return to it;
                // the callback reads the field when the answer arrives, so a tab change in between
                // changes the tab it restores.
                previousTab = tabHost.getPreviousTabIndex();

                // switching to the near tab without location permission: ask for it,
                // and go back to the previous tab if it is refused
                if (previousTab != tabHost.getCurrentTab() && tabHost.getCurrentTab() == NEAR_INDEX) {
                    boolean isPermissionGranted = PermissionHelper.isLocationPermissionsGranted(MoviePreviewShowtimeActivity.this);
                    if (!isPermissionGranted) {
                        PermissionHelper.requestLocationPermissions(MoviePreviewShowtimeActivity.this, R.string.PERMISSION_geoloc_proximite_popup, R.drawable.puce_prox);
                        // A receiver left by an earlier request is unregistered before a new one
                        // is registered, so repeated switches to the near tab do not leave several
                        // callbacks listening.
                        if (mPermissionReceiver != null) {
                            PermissionHelper.unregisterLocationPermissionReceiver(MoviePreviewShowtimeActivity.this, mPermissionReceiver);
                        }
                        mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(MoviePreviewShowtimeActivity.this,
                                new PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (!granted) {
                                            // At request time previousTab is not NEAR_INDEX, so
                                            // reverting to it does not normally re-enter the
                                            // permission branch.
                                            tabHost.setCurrentTab(previousTab);
                                        }
                                        // The receiver is unregistered whatever the answer.
                                        PermissionHelper.unregisterLocationPermissionReceiver(MoviePreviewShowtimeActivity.this, mPermissionReceiver);
                                    }
                                });
                    }
                }
                // Runs for every change the listener receives, whether or not a permission request
                // was started.
                setCurrentPageForTicketing(tabHost.getCurrentTab());
            }
        });

        loadModel();
    }

    /**
     * Stores the fixed page key "showtimes_movie_page" in DataManager; the index argument does not
     * change what is stored.
     */
    public void setCurrentPageForTicketing(int i) {
        DataManager.get().setLastVisitedTheaterPage("showtimes_movie_page");
    }

    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
    }

    @Override
    public void updateView(boolean updateCrossReference) {
        // blockTitle doubles as a built-once flag: the header cell is created and inserted at
        // child index 1 of container only on the first updateView, so later updates leave it and
        // the action bar title unchanged.
        if (blockTitle == null) {
            blockTitle = MovieCellAndHeaderBuilderHelper.buildMovieCell(this, null, container, 0, movie(),
                    MovieCellAndHeaderBuilderHelper.MovieCellType.MOVIE_CELL_SHOWTIME, null, null, null);
            blockTitle.setOnClickListener(movieClick);
            container.addView(blockTitle, 1);
            getSupportActionBar().setTitle(movie().getTitle());
        }
    }
}
