/*
 * Builds the TV home browse screen: one row per navigation filter read from a raw resource, each
 * filled asynchronously by a paged query. The row index serves as header id, row id and request
 * id, so onQueryFinished finds its row and pending flag by requestId, and the click handler maps a
 * row back to its filter. Each response adds up to NUM_CELLS cards and, when more exist, one array
 * item rendered as a show-more card. Item selection updates a blurred background after a 300 ms
 * debounce and tags row views in analytics; a custom row presenter re-tags when a row is expanded.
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
import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tv.PicassoBackgroundManagerTarget;
import com.galbelix.androidapp.tv.activities.DetailsTVActivity;
import com.galbelix.androidapp.tv.activities.SearchActivity;
import com.galbelix.androidapp.tv.activities.VerticalGridActivity;
import com.galbelix.androidapp.tv.presenters.CardPresenter;
import com.galbelix.androidapp.tv.presenters.MoreItemPresenter;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.BlurPicassoTransform;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Loads a grid of cards with movies to browse.
 */
public class MainTVFragment extends BrowseFragment implements QueryCallback<FeedGeneric> {
    public static final String TAG = "MainTVFragment";

    /**
     * Each row shows up to NUM_CELLS cards; requests ask for NUM_ITEMS (14), and the up to 4
     * surplus beans go into the show-more item.
     */
    public static final int NUM_CELLS = 10;
    public static final int NUM_ITEMS = NUM_CELLS + 4;

    public Timer mBackgroundTimer;
    public URI mBackgroundURI;

    public final Handler mHandler = new Handler();
    /**
     * Per-row flag, indexed by request id, set when a query is launched and cleared when it
     * finishes.
     */
    public boolean[] mHasPendingRequest;
    public ArrayObjectAdapter mRowsAdapter;
    public Drawable mDefaultBackground;
    public Target mBackgroundTarget;
    public DisplayMetrics mMetrics;
    public List<NavigationN1> filters;
    /**
     * Static, so it is shared by all instances; here it carries the delayed row tagging and is
     * cleared on row collapse, not in onDestroy.
     */
    public static Handler handler = new Handler();
    public CardPresenter mCardPresenter;
    /**
     * Row id, equal to the filter index, of the last selected item; -1 until the first selection.
     */
    public int mCurrentRow = -1;

    /**
     * Returns the coming Wednesday at the current time of day, never today: on a Wednesday it
     * jumps 7 days, otherwise it steps one day at a time, e.g. Monday gives +2 days and Thursday
     * +6.
     */
    public static Calendar getNextWednesday() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            cal.add(Calendar.DATE, 7);
        }
        while (!(cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)) {
            cal.add(Calendar.DATE, 1);
        }
        return cal;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onActivityCreated(savedInstanceState);

        prepareBackgroundManager();

        setupUIElements();

        loadRows();

        setupEventListeners();

        ACTagManager.tagScreen(TagManager.ga().screen("HomePage").build());
    }

    @Override
    public void onDestroy() {
        if (mBackgroundTimer != null) {
            mBackgroundTimer.cancel();
        }
        // Cancelling the timer and clearing mHandler stops a pending background load from running
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void prepareBackgroundManager() {

        BackgroundManager backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());

        mBackgroundTarget = new PicassoBackgroundManagerTarget(backgroundManager);

        mDefaultBackground = getResources().getDrawable(R.drawable.default_background);

        mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    private void setupUIElements() {
        setBadgeDrawable(getActivity().getResources().getDrawable(R.drawable.android_tv_logo_galbelix));
        setTitle(getString(R.string.browse_title)); // Badge, when set, takes precedent
        // over title
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);

        // set fastLane (or headers) background color
        setBrandColor(getResources().getColor(R.color.fastlane_background));
        // set search icon color
        setSearchAffordanceColor(getResources().getColor(R.color.search_opaque));
    }

    /**
     * Collapsing a row drops every pending tag post on the static handler. Expanding the currently
     * selected row posts a tag 250 ms later, so a quick collapse cancels it.
     */
    private class TaggingListRowPresenter extends ListRowPresenter {

        @Override
        public void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
            super.onRowViewExpanded(holder, expanded);
            if (!expanded) {
                //if events were previously posted, remove them
                handler.removeCallbacksAndMessages(null);
            }
            if (expanded && mCurrentRow == (int) holder.getRow().getId()) {
                // Tag the row again once it is expanded while already selected
                final int position = (int) holder.getRow().getId();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainTVFragment.this.tagOnRowSelected(position);
                    }
                }, 250);
            }
        }
    }

    private void loadRows() {

        // Filter order fixes the row order and the row, header and request ids used below.
        filters = FeedNavigationN1.buildFromRsc(getActivity(), R.raw.television_navigation_filters).getFilters();

        mRowsAdapter = new ArrayObjectAdapter(new TaggingListRowPresenter());

        mCardPresenter = new CardPresenter();

        // Movies and media use the shared card presenter; anything else, such as the MainBean[]
        // show-more item added in onQueryFinished, gets a new MoreItemPresenter.
        PresenterSelector presenterSelector = new PresenterSelector() {

            @Override
            public Presenter getPresenter(Object item) {
                if (item instanceof Media || item instanceof Movie) {
                    return mCardPresenter;
                } else {
                    return new MoreItemPresenter();
                }
            }
        };

        mHasPendingRequest = new boolean[filters.size()];
        int i = 0;
        Calendar cal = getNextWednesday();
        SimpleDateFormat formater = new SimpleDateFormat("dd/MM", Locale.getDefault());
        // Create all filters
        for (i = 0; i < filters.size(); i++) {

            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(presenterSelector);

            // The filter title is used as a format pattern fed the next Wednesday as dd/MM, e.g.
            // 05/06; a title without a placeholder ignores the extra argument.
            HeaderItem header = new HeaderItem(i, String.format(filters.get(i).getTitleKeyString(getActivity()), formater.format(cal.getTime())));
            mRowsAdapter.add(new ListRow(i, header, listRowAdapter));
            // The request id is the row index i, which onQueryFinished uses to find this row.
            launchRequest(i);
        }
        setAdapter(mRowsAdapter);
    }

    /**
     * Turns the filter's query string into a map, e.g. "genre=3&new" gives {genre=3, new=""}; in
     * "a=b=c" only "b" is kept. count is always set to NUM_ITEMS last, overriding any count in the
     * string.
     */
    private void launchRequest(int index) {

        NavigationN1 filter = filters.get(index);

        // Compute additional parameters
        HashMap<String, Object> additionalParams = new HashMap<>();

        if (filter.getQueryAdditionalParameters() != null) {
            String[] split = filter.getQueryAdditionalParameters().split("&");
            for (String param : split) {
                String[] s = param.split("=");
                additionalParams.put(s[0], (s.length > 1 ? s[1] : ""));
            }
        }
        additionalParams.put("count", NUM_ITEMS);

        mHasPendingRequest[index] = true;
        // Asks for page 1, with this fragment as the callback and the row index as the request id.
        AnyBeanQueries.launchRequest(index, 1, filter.getQueryService(), filter.getQueryFilter(), filter.getQueryOrder(), additionalParams, this);
    }

    private void setupEventListeners() {
        setOnItemViewSelectedListener(getDefaultItemSelectedListener());
        setOnItemViewClickedListener(getDefaultItemClickedListener());
        setOnSearchClickedListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });

    }

    public OnItemViewSelectedListener getDefaultItemSelectedListener() {
        return new OnItemViewSelectedListener() {

            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

                try {
                    // Movies use the poster URL and media the thumbnail; a missing image or bad
                    // URI clears mBackgroundURI, so the timer task does nothing. Other items, such
                    // as the show-more card, leave the previous URI in place.
                    if (item instanceof Movie) {
                        GenericMultimedia movie = (Movie) item;
                        mBackgroundURI = new URI(movie.getPoster().getHref());
                    } else if (item instanceof Media) {
                        Media media = (Media) item;
                        mBackgroundURI = new URI(media.getThumbnail().getHref());
                    }
                } catch (URISyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    mBackgroundURI = null;
                }
                startBackgroundTimer();
                // Tags only when an expanded row becomes current; moving within the same row, or
                // within a collapsed one, just records the row id.
                if (rowViewHolder.isExpanded() && mCurrentRow != (int) row.getId()) {
                    // Tag the row when an expanded row becomes the current one
                    mCurrentRow = (int) row.getId();
                    tagOnRowSelected((int) row.getId());
                } else {
                    mCurrentRow = (int) row.getId();
                }
            }
        };
    }

    public OnItemViewClickedListener getDefaultItemClickedListener() {
        return new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // A movie opens the details screen, a media item plays directly, and the show-more
                // card opens a full grid for the row's filter, looked up with the row id as filter
                // index.
                if (item instanceof Movie) {
                    DetailsTVActivity.openMe(getActivity(), itemViewHolder, (Movie) item);
                } else if (item instanceof Media) {
                    Media media = (Media) item;
                    VideoPlayerActivity.openMe(getActivity(), media.getCode(), media);
                } else { // Show more (+X videos) card
                    NavigationN1 nav = filters.get((int) row.getId());
                    VerticalGridActivity.openMe(getActivity(), nav);
                }
            }
        };
    }

    /**
     * Logs rowId but tags the filter at mCurrentRow as it is at call time, which after the 250 ms
     * delay may differ from rowId.
     */
    private void tagOnRowSelected(int rowId) {
        Log.v("tagOnRowSelected", rowId + "");
        if (mCurrentRow != -1) {
            NavigationN1 nav = filters.get(mCurrentRow);
            String tag = nav.getTag();
            new TagMap(GoogleAnalyticsTag.getTVTagMapMain(), null).tag(ACTagManager.TagInterface.Action.VIEW, tag);
        }
    }

    /**
     * Loads the image blurred into the BackgroundManager target, with the default background on
     * error; nothing happens once the fragment has no activity.
     */
    public void updateBackground(URI uri) {
        if (getActivity() != null) {
            Picasso.get().load(uri.toString()).transform(BlurPicassoTransform.getInstance(getActivity())).error(mDefaultBackground).into
                    (mBackgroundTarget);
        }
    }

    /**
     * Debounces background changes: each call cancels the previous timer, so only a selection that
     * stays put for 300 ms loads an image. A new Timer is created because a cancelled one cannot
     * schedule tasks.
     */
    private void startBackgroundTimer() {
        if (null != mBackgroundTimer) {
            mBackgroundTimer.cancel();
        }
        mBackgroundTimer = new Timer();
        mBackgroundTimer.schedule(new UpdateBackgroundTask(), 300);
    }

    private class UpdateBackgroundTask extends TimerTask {
        @Override
        public void run() {
            // The task runs on the Timer's own thread, so the load is posted to mHandler. It reads
            // mBackgroundURI when it runs and so picks up the latest selection.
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

    @Override
    public void onQueryFinished(int requestId, QueryResultInfo queryResultInfo, FeedGeneric response) {

        mHasPendingRequest[requestId] = false;

        // Holds the overflow beans, at most NUM_ITEMS - NUM_CELLS = 4, that become the single
        // show-more item.
        MainBean[] beans = new MainBean[NUM_ITEMS - NUM_CELLS];

        // A failed query leaves the row empty; only the pending flag is cleared.
        if (queryResultInfo.isSuccess()) {
            ArrayObjectAdapter listRowAdapter = (ArrayObjectAdapter) ((ListRow) mRowsAdapter.get(requestId)).getAdapter();
            for (int i = 0; i < response.getBeans().size() && i < NUM_CELLS; i++) {
                MainBean bean = (MainBean) response.getBeans().get(i);
                listRowAdapter.add(bean);

                // Until something sets mBackgroundURI, beans of row 0 supply the initial
                // background; a bean without an image leaves it null, so the next bean is tried.
                if (mBackgroundURI == null && requestId == 0) { // First image of first row is the
                    // first background shown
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
            // With 12 beans, cards 0-9 are added, beans[0] and beans[1] get beans 10 and 11, and
            // beans[2] and beans[3] stay null. The array is added as one item, which the presenter
            // selector shows as the show-more card.
            if (response.getBeans().size() > NUM_CELLS) {
                int i;
                for (i = 0; i + NUM_CELLS < response.getBeans().size() && i < beans.length; i++) {
                    beans[i] = (MainBean) response.getBeans().get(i + NUM_CELLS);
                }
                listRowAdapter.add(beans);
            }

        }
    }
}
