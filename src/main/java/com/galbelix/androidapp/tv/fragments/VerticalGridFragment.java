/*
 * Shows a paged, five-column grid of movies and media for the navigation entry passed in the
 * launching intent, loading more pages as the selection nears the end. onCreate builds the grid
 * and background manager, then launches the first request; onQueryFinished appends beans and sets
 * the first image as the blurred background. Selecting an item changes the background after a
 * short delay, through a Timer whose task posts back to mHandler, and may request the next page.
 * page, mHasPendingRequest and loadMore together keep requests one at a time and stop paging after
 * an empty page.
 */
package com.galbelix.androidapp.tv.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.leanback.app.BackgroundManager;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tv.PicassoBackgroundManagerTarget;
import com.galbelix.androidapp.tv.activities.DetailsTVActivity;
import com.galbelix.androidapp.tv.activities.SearchActivity;
import com.galbelix.androidapp.tv.presenters.CardPresenter;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import fr.teltaria.android.query.BlurPicassoTransform;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class VerticalGridFragment extends androidx.leanback.app.VerticalGridFragment implements QueryCallback<FeedGeneric> {

    public static final String TAG = "VerticalGridFragment";
    public static final int NUM_COLUMNS = 5;
    /**
     * The selection must be within this many items of the end to trigger the next page.
     */
    public static final int LOAD_MORE_OFFSET = 11;


    /**
     * Next page to request. launchRequest reads it and then increments it, and a failed answer
     * decrements it back so the same page is retried.
     */
    public int page = 1;
    public NavigationN1 mNavigation;
    /**
     * Set while a request is in flight so selection changes don't launch a second one.
     */
    public boolean mHasPendingRequest = false;
    /**
     * Cleared when a page comes back empty; no further pages are requested after that.
     */
    public boolean loadMore = true;

    public ArrayObjectAdapter mAdapter;
    public Timer mBackgroundTimer;
    /**
     * Image for the next background update, read by the timer task when it is posted to mHandler.
     */
    public URI mBackgroundURI;
    public Drawable mDefaultBackground;
    public Target mBackgroundTarget;
    public DisplayMetrics mMetrics;
    /**
     * Bound to the looper of the thread that creates the fragment; it brings timer callbacks back
     * to that thread.
     */
    public final Handler mHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        setupFragment();
        prepareBackgroundManager();

        // The navigation entry must be in the intent under "NAVIGATION", because it drives the
        // analytics tag, the title and every request.
        mNavigation = (NavigationN1) getActivity().getIntent().getSerializableExtra("NAVIGATION");
        String tagString = mNavigation.getTag();

        new TagMap(GoogleAnalyticsTag.getTVTagMapAll(), null).tag(ACTagManager.TagInterface.Action.VIEW, tagString);


        // is this really necessary ?
        setSearchAffordanceColor(getResources().getColor(R.color.search_opaque));
        // The title key string is used as a format pattern, filled with
        // MainTVFragment.getNextWednesday rendered as day/month.
        Calendar calendar = MainTVFragment.getNextWednesday();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM", Locale.getDefault());
        String dateAsString = formatter.format(calendar.getTime());
        setTitle(String.format(mNavigation.getTitleKeyString(getActivity()), dateAsString));

        launchRequest(mNavigation);
    }

    @Override
    public void onDestroy() {
        // Stops pending background updates and removes posted runnables, so no update runs after
        // the fragment is destroyed.
        if (mBackgroundTimer != null) {
            mBackgroundTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setupFragment() {

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(NUM_COLUMNS);
        setGridPresenter(gridPresenter);

        mAdapter = new ArrayObjectAdapter(new CardPresenter());
        setAdapter(mAdapter);

        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    private void prepareBackgroundManager() {
        // Attaches the background manager to the activity window; mMetrics then receives the
        // display size.
        BackgroundManager backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());
        mBackgroundTarget = new PicassoBackgroundManagerTarget(backgroundManager);
        mDefaultBackground = getResources().getDrawable(R.drawable.default_background);
        mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    public void updateBackground(URI uri) {
        // Skipped when the fragment is detached. The image is blurred, and if loading fails the
        // default background is shown.
        if (getActivity() != null) {
            Picasso.get()
                    .load(uri.toString())
                    .transform(BlurPicassoTransform.getInstance(getActivity()))
                    .error(mDefaultBackground)
                    .into(mBackgroundTarget);
        }
    }

    private void launchRequest(NavigationN1 navigation) {
        HashMap<String, Object> params = new HashMap<>();

        final String additionalParams = navigation.getQueryAdditionalParameters();
        if (additionalParams != null) {
            // Parses "a=1&b" into {a: "1", b: ""}. For "a=1=2" only "1" is kept, and a repeated
            // key keeps its last value.
            final String[] paramsParts = additionalParams.split("&");
            for (String param : paramsParts) {
                String[] keyValue = param.split("=");
                params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        setSearchAffordanceColor(getResources().getColor(R.color.search_opaque));

        // The flag is set before the call so a selection event during the request cannot start
        // another. The query id is always 0 here.
        mHasPendingRequest = true;
        AnyBeanQueries.launchRequest(0, page++, navigation.getQueryService(), navigation.getQueryFilter(),
                navigation.getQueryOrder(), params, this);
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
        mHasPendingRequest = false;

        if (queryResultInfo.isSuccess()) {
            // An empty page ends paging but keeps the items already shown.
            if (feedGeneric.getBeans().size() == 0) {
                loadMore = false;
            }

            for (MainBean bean : feedGeneric.getBeans()) {
                mAdapter.add(bean);

                // Only the first bean with a usable image link sets the background. Later beans
                // and pages leave it alone because mBackgroundURI is then non-null, unless a
                // selection has cleared it.
                if (mBackgroundURI == null && queryId == 0) {
                    try {
                        if (bean instanceof Movie) {
                            mBackgroundURI = new URI(((Movie) bean).getPoster().getHref());
                        } else if (bean instanceof Media) {
                            mBackgroundURI = new URI(((Media) bean).getThumbnail().getHref());
                        }
                        startBackgroundTimer();
                    } catch (URISyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Undoes the increment so the next launchRequest asks for the same page again.
            page--;
        }
    }

    /**
     * Cancelling the previous timer means rapid selection changes only apply the last chosen
     * image, 300 ms after it was chosen.
     */
    private void startBackgroundTimer() {
        if (mBackgroundTimer != null) {
            mBackgroundTimer.cancel();
        }
        mBackgroundTimer = new Timer();
        mBackgroundTimer.schedule(new UpdateBackgroundTask(), 300);
    }

    private class UpdateBackgroundTask extends TimerTask {

        @Override
        public void run() {
            // The Timer runs the task on its own thread, so the image load is posted to mHandler
            // to run on the fragment's creating thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mBackgroundURI != null) {
                        updateBackground(mBackgroundURI);
                    }
                }
            });
        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {

            // Movies open their details screen and media open the player with the media code;
            // other items do nothing.
            if (item instanceof Movie) {
                DetailsTVActivity.openMe(getActivity(), itemViewHolder, (Movie) item);
            } else if (item instanceof Media) {
                VideoPlayerActivity.openMe(getActivity(), ((Media) item).getCode(), (Media) item);
            }
        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                   Row row) {
            try {
                if (item instanceof Movie) {
                    mBackgroundURI = new URI(((Movie) item).getPoster().getHref());
                } else if (item instanceof Media) {
                    mBackgroundURI = new URI(((Media) item).getThumbnail().getHref());
                }
            } catch (URISyntaxException | NullPointerException e) {
                e.printStackTrace();

                // An unusable image link clears the URI, so the restarted timer task skips the
                // update and the current background stays.
                mBackgroundURI = null;
            }
            startBackgroundTimer();

            // Load the next page once the selection gets close to the end of the grid
            if (mAdapter != null && loadMore && !mHasPendingRequest &&
                    mAdapter.indexOf(item) > (mAdapter.size() - LOAD_MORE_OFFSET)) {
                // Example: with 20 items loaded, selecting index 10 or later (above 20 - 11 = 9)
                // requests the next page, provided paging is still on and nothing is pending.
                launchRequest(mNavigation);
            }
        }
    }
}
