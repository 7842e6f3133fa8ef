/*
 * Builds a non-paginated grid of a movie's upcoming screening times for sharing, using the
 * MovieShowtimes passed in the fragment arguments instead of querying for it. The four-argument
 * getInstance fills the arguments through configureFragment. loadData later reads the same
 * "INTENT_MODEL_INSTANCE" key, keeps only screenings still to come, wraps each in an ObjectBean
 * and appends the whole list to the grid adapter in one step. tag reads that key again on every
 * resume to send a screen hit. getCollapsibleViews chooses which toolbars and banner collapse,
 * depending on the device type and the host activity.
 */
package com.galbelix.androidapp.fragments.theater;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.ArrayList;
import java.util.List;

public class ShowtimesShareGridFragment extends GridFragment {

    /** Returns a grid fragment with the given argument, toolbar not locked
     * @param mNavOrigin    The navigation entry
     * @param model         The raw navigation file
     * @return              The fragment
     */
    public static Fragment getInstance(NavigationN1 mNavOrigin, int model) {
        // The instance comes from the base factory, with null as the second argument and no lock
        // toolbar. Nothing here puts a MovieShowtimes under "INTENT_MODEL_INSTANCE", which
        // loadData reads.
        return GridFragment.getInstance(mNavOrigin, null, model, false);
    }

    public static Fragment getInstance(NavigationN1 mNavOrigin, int model, boolean includeLockToolbar, MovieShowtimes movieShowtimes) {
        Fragment movieShowtimesShareGridFragment = new ShowtimesShareGridFragment();
        // configureFragment must run before the fragment is added, because its arguments cannot be
        // replaced once its state has been saved.
        configureFragment(movieShowtimesShareGridFragment, mNavOrigin, model, includeLockToolbar, movieShowtimes);
        return movieShowtimesShareGridFragment;
    }

    public static Fragment configureFragment(Fragment fragment, NavigationN1 mNavOrigin, int model, boolean includeLockToolbar, MovieShowtimes movieShowtimes) {
        Bundle args = new Bundle();
        args.putSerializable("arg_navigation", mNavOrigin);
        args.putInt("arg_nav_raw_file", model);
        args.putBoolean("arg_lock_toolbar", includeLockToolbar);
        // This key is read back in loadData and in tag, and both cast the value to MovieShowtimes.
        args.putSerializable("INTENT_MODEL_INSTANCE", movieShowtimes);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    public boolean hasMultipeItems() { return false; }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentViewType() {
        return AutoReloadRecyclerAdapter.ContentType.SHOWTIMES_SHARES;
    }

    @Override
    public boolean isPaginated() {
        return false;
    }
    @Override
    public NavigationOrigin getNavigationOrigin() {
        return NavigationOrigin.MOVIE_SHOWTIMES;
    }

    @Override
    public void loadData() {
        // The progress bar is hidden at once because the data comes from the arguments, not from a
        // network request.
        hasPendingRequest = true;
        mProgressBar.setVisibility(View.GONE);

        List<MainBean> mainBeans = new ArrayList<MainBean>();
        // Only screenings after now are kept
        long now = System.currentTimeMillis();

        MovieShowtimes instance = (MovieShowtimes)getArguments().get("INTENT_MODEL_INSTANCE");
        for (Scr scr : instance.getScr()) {
            if (scr != null && scr.getT() != null && scr.getT().size() > 0) {
                for (ScreeningsTime screeningsTime : scr.getT()) {
                    // The comparison is strict: with now at 20:00, screenings at 18:00 and at
                    // exactly 20:00 are dropped, and one at 21:30 is kept.
                    if (scr.getFullDate(screeningsTime) > now) {
                        // Each kept time is linked back to its MovieShowtimes, so the cell for a
                        // single ScreeningsTime can reach its parent.
                        screeningsTime.setParentShowtime(instance);
                        ObjectBean element = new ObjectBean();
                        element.setObject(screeningsTime);
                        mainBeans.add(element);
                    }
                }
            }
        }

        ((AutoReloadRecyclerAdapter)recyclerView.getAdapter()).append(mainBeans);

        // Posted so it runs after the appended items are laid out. If the grid shows its first
        // item, adjustPosition realigns it. An empty grid returns -1 (RecyclerView.NO_POSITION)
        // and is left alone.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int pos = gridLayoutManager.findFirstVisibleItemPosition();
                if (pos == 0) {
                    adjustPosition();
                }
            }
        });
    }

    @Override
    public View[] getCollapsibleViews() {
        // An empty array is returned while the fragment is detached or before its view exists, so
        // no lookup runs on a missing view hierarchy.
        if (!isAdded() || getView() == null) {
            return new View[0];
        }
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getActivity() instanceof PushListActivity) {
                List<View> mAnchorViews = new ArrayList<View>();
                mAnchorViews.add(getActivity().findViewById(R.id.toolbar));
                mAnchorViews.add(getActivity().findViewById(R.id.navigation_toolbar));
                mAnchorViews.add(getView().findViewById(R.id.banner));
                return mAnchorViews.toArray(new View[0]);
            } else {
                // On tablets outside PushListActivity, the navigation toolbar is included only
                // when the activity actually contains one.
                if (getActivity().findViewById(R.id.navigation_toolbar) != null) {
                    List<View> mAnchorViews = new ArrayList<View>();
                    mAnchorViews.add(getActivity().findViewById(R.id.toolbar));
                    mAnchorViews.add(getActivity().findViewById(R.id.navigation_toolbar));
                    mAnchorViews.add(getView().findViewById(R.id.banner));
                    return mAnchorViews.toArray(new View[0]);
                } else {
                    List<View> mAnchorViews = new ArrayList<View>();
                    mAnchorViews.add(getActivity().findViewById(R.id.toolbar));
                    mAnchorViews.add(getView().findViewById(R.id.banner));
                    return mAnchorViews.toArray(new View[0]);
                }
            }
        }
        else {
            // On phones all three views are returned without checking that each one was found.
            return new View[] { getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar), getView().findViewById(R.id.banner) };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging on every resume counts each return to this screen, not just its first display.
        tag();
    }

    public void tag() {
        if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE")) {
            MovieShowtimes showtimes = (MovieShowtimes) getArguments().get("INTENT_MODEL_INSTANCE");
            // Without an on-show movie, the screen hit is sent without movie custom dimensions.
            Movie movie = showtimes.getOnShow() == null ? null : showtimes.getOnShow().getMovie();
            GAScreenTag.GAScreenBuilder builder = TagManager.ga().screen("Movie_Showtimes_Share");
            if (movie != null) {
                builder.customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie));
            }
            ACTagManager.tagScreen(builder.build());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header's padding view is hidden after the base class has set up the view.
        mHeaderView.findViewById(R.id.header_padding).setVisibility(View.GONE);
    }
}
