/*
 * Shows a movie's three showtime entry points (my theaters, nearby and search) and puts a count
 * beside the first two labels. Each time the view is created and each time the fragment resumes,
 * loadData starts a my-theaters query if the user is logged in, and a nearby query from a cached
 * or freshly requested location. Each query's id is stored in a field, and its callback applies
 * only a response whose id matches. Both counts go through updateShowtimesCount. The buttons open
 * ActivityOpener.openShowtime in mode 0, 1 or 2, and the nearby button first passes through the
 * location permission and activation flow.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.databinding.FragmentDefaultMovieShowtimeBinding;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.location.LocationManager;
import com.galbelix.androidapp.utils.location.LocationProcessCallback;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.galbelix.androidsdk.queries.ShowtimeDays;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class MovieShowtimeDefaultFragment extends Fragment implements TextView.OnEditorActionListener, ACLocationManager.ACLocationListener {
    /**
     * Set in onCreateView. The count updates write through it, so no update should run before the
     * view exists.
     */
    public FragmentDefaultMovieShowtimeBinding mBinding;
    public Movie mMovie;
    /**
     * Each id is replaced on every load and reset to 0 once a matching result arrives. A late
     * reply to an older query therefore never overwrites the label.
     */
    public int mMyTheatersShowtimesQueryId, mNearbyShowtimesQueryId;
    public PermissionBroadcastReceiver mPermissionReceiver;

    public View.OnClickListener myTheaterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tags the last analytics element before leaving for the child screen. openShowTime
            // does the same for the nearby mode.
            LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
            // 0: showtimes of the user's theaters
            ActivityOpener.openShowtime(getActivity(), mMovie.getCode(), 0, null);
        }
    };

    public View.OnClickListener proximityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The handler casts the activity to BaseActivity and passes it on, so it does nothing
            // once the fragment is detached.
            if (getActivity() == null)return;

            LocationManager.get().managePermissionAndActivation((BaseActivity) getActivity(),
                    new LocationProcessCallback() {
                        @Override
                        public void onLocationProcessResult(boolean b, boolean b1) {
                            // Nearby showtimes open only when both reported flags are true. In
                            // every other case the user lands on the search screen with an empty
                            // query.
                            if (b && b1) {
                                openShowTime();
                            } else {
                                openSearch("");
                            }
                        }
                    });
        }
    };

    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openSearch("");
        }
    };

    public QueryCallback<FeedGeneric> mMyTheaterShowtimesCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // Accepts the result only for the latest query, on success, with a non-null feed and a
            // live activity. Any other result leaves the label as it was.
            if (mMyTheatersShowtimesQueryId == queryId && resultInfo.isSuccess() && feedGeneric != null &&
                    !FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                mMyTheatersShowtimesQueryId = 0;
                // An empty theater list clears the count to the bare label.
                if (!IterUtil.isEmpty(feedGeneric.getSocialBeans())) {
                    // The count shown is the size of the feed's social bean list.
                    updateMyTheaterShowtimesCount(feedGeneric.getSocialBeans().size());
                } else {
                    updateMyTheaterShowtimesCount(0);
                }
            }
        }
    };

    public QueryCallback<FeedGeneric> mNearbyShowtimesCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // A stale id is ignored. Otherwise, unlike the my-theaters callback, this one always
            // writes the label. When any check fails, the count stays 0 and the bare label is shown.
            if (mNearbyShowtimesQueryId != i) return;
            int nearbyQuantity = 0;

            if (mNearbyShowtimesQueryId == i && resultInfo.isSuccess() && feedGeneric != null &&
                    !FragmentUtil.isActivityNullOrDestroyed(getActivity()) && feedGeneric.getFeed() != null &&
                    feedGeneric.getFeed().getOnShow() != null && feedGeneric.getFeed().getOnShow().getOnScreen() != null) {
                // The count includes only entries whose isOnScreen is true. For example, three
                // entries with two on screen give "label (2)".
                mNearbyShowtimesQueryId = 0;
                for (MovieOnScreen onScreen : feedGeneric.getFeed().getOnShow().getOnScreen()) {
                    if (onScreen.isOnScreen()) nearbyQuantity++;
                }
            }

            updateNearbyShowtimesCount(nearbyQuantity);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMovie = new BundleManager().from(this).extractMovie();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_movie_showtime, container, false);


        mBinding.btnMyTheaters.setOnClickListener(myTheaterClickListener);
        mBinding.btnNearby.setOnClickListener(proximityClickListener);
        // On tablets, an editor action in the search field searches with the typed text. On
        // phones, a tap on the field opens the search screen with an empty query.
        if (getContext().getResources().getBoolean(R.bool.isTablet)) {
            mBinding.searchInput.setOnEditorActionListener(this);
        } else {
            mBinding.searchInput.setOnClickListener(searchClickListener);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onResume also calls loadData, so a first display starts each query twice. The later ids
        // replace the earlier ones, and only the later responses update the labels.
        loadData();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The action id is ignored, so any editor action starts the search with the typed text.
        // For a hardware key, only the key down starts it.
        if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
        openSearch(mBinding.searchInput.getText().toString());
        if (getActivity() != null) {
            // Hides the keyboard now and sets the window to keep it hidden, so it does not
            // reappear when the user returns to this screen.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.searchInput.getWindowToken(), 0);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        return true;
    }

    private void openSearch(String searchText) {
        // 2: showtime search
        ActivityOpener.openShowtime(getActivity(), mMovie.getCode(), 2, searchText);
    }

    private void openShowTime() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // 1: nearby showtimes
        ActivityOpener.openShowtime(getActivity(), mMovie.getCode(), 1, null);
    }

    @Override
    public void locationChanged(Location location) {
        // Called after requestLocation in loadWithGeoloc. A fix starts the nearby query.
        loadNearbyShowtimes(location);
    }

    @Override
    public void locationTimeout() {
        updateNearbyShowtimesCount(0);
    }

    private void loadNearbyShowtimes(Location location) {
        if (location != null) {
            mNearbyShowtimesQueryId = VolleyHelper.getUniqueQueryId();
            // The id is stored before the call, so the callback can match it even if the result
            // comes back at once.
            ShowtimeDays.getShowtimesOfTheater(mNearbyShowtimesQueryId, null, mMovie.getCode(), false, 14, location.getLatitude(), location.getLongitude(),
                    20, null, null, mNearbyShowtimesCallback);
        } else {
            updateNearbyShowtimesCount(0);
        }
    }

    /**
     * The movie travels in the fragment's arguments and onCreate reads it back. Callers should use
     * this factory rather than the constructor.
     */
    public static MovieShowtimeDefaultFragment newInstance(Movie movie) {
        MovieShowtimeDefaultFragment instance = new MovieShowtimeDefaultFragment();
        BundleManager bundleManager = new BundleManager();
        bundleManager.attachMovie(movie).into(instance);

        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        loadMyTheaterShowtimes();
        loadWithGeoloc();
    }

    private void loadMyTheaterShowtimes() {
        if (MACLoginManager.isLoggedIn()) {
            mMyTheatersShowtimesQueryId = VolleyHelper.getUniqueQueryId();
            UserTheaterQueries.getMyTheaters(mMyTheatersShowtimesQueryId, mMyTheaterShowtimesCallback);
        } else {
            updateMyTheaterShowtimesCount(0);
        }
    }

    public void loadWithGeoloc() {
        // The cases are: GPS off gives the bare label; a cached fix queries at once; no fix but
        // permission granted requests a location, whose result arrives in locationChanged or
        // locationTimeout; no permission gives the bare label.
        if (LocationUtil.isGPSActivated(getContext())) {
            if (ACLocationManager.getInstance().getLastLocSynchronous() != null) {
                loadNearbyShowtimes(ACLocationManager.getInstance().getLastLocSynchronous());
            } else if (PermissionHelper.isLocationPermissionsGranted(getContext())) {
                ACLocationManager.getInstance().requestLocation(getContext(), this, true);
            } else {
                updateNearbyShowtimesCount(0);
            }
        } else {
            updateNearbyShowtimesCount(0);
        }
    }

    private void updateMyTheaterShowtimesCount(int showTimesCount) {
        updateShowtimesCount(mBinding.txtMyTheaters, R.string.MOVIE_mytheaters, showTimesCount);
    }

    private void updateNearbyShowtimesCount(int showTimesCount) {
        updateShowtimesCount(mBinding.movieShowtimeNearBy, R.string.MOVIE_shownear, showTimesCount);
    }

    @SuppressLint("SetTextI18n")
    private void updateShowtimesCount(TextView textView, @StringRes int id, int showTimesCount) {
        // Callbacks can arrive after the fragment is detached, and getString needs an attached
        // fragment. In that case the update is dropped.
        if (isAdded()) {
            // A count of 3 gives "label (3)". A count of 0 shows the label alone.
            textView.setText(getString(id) + (showTimesCount == 0 ? "" : " (" + showTimesCount + ")"));
        }
    }


}
