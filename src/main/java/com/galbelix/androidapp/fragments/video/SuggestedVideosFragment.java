/*
 * Shows a vertical grid of suggested videos beside a video player, in one of two modes. In
 * playlist mode, set up by getInstance when given a non-empty model list, items come from the
 * fragment arguments, the adapter's loading is stopped, and a tap asks the hosting
 * VideoPlayerActivity to play that position. Otherwise the grid pages through the "movietrailer"
 * video list: onCreateView calls loadData, mQueryListCallback creates or extends the adapter, and
 * both the scroll listener and a post-layout check ask for the next page only while
 * hasPendingRequest is false. In that mode a tap finishes the activity and opens a player for the
 * chosen item.
 */
package com.galbelix.androidapp.fragments.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestedVideosFragment extends Fragment {

    public static final String TAG = "SuggestedVideos";
    /**
     * Number of items before the end at which scrolling triggers the next page: with 30 items
     * (last index 29), loading starts once index 23 is visible.
     */
    public static final int PRELOAD_OFFSET = 6;
    /**
     * Position set by selectPosition; -1 means none, and onCreateView then uses the position
     * argument instead.
     */
    public int mPosition = -1;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public AutoReloadRecyclerAdapter autoReloadRecyclerAdapter;
    public boolean hasPendingRequest;
    /**
     * Each fragment instance gets its own query id; the callback discards any result carrying a
     * different id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Pre-incremented in loadData, so the first request asks for page 1.
     */
    public int currentPage = 0;

    /**
     * Arguments are set only for a non-empty list; with an empty list isPlaylistMode is false, the
     * fragment pages through the video list, and position is dropped.
     */
    public static SuggestedVideosFragment getInstance(ArrayList<Parcelable> models, int position) {
        SuggestedVideosFragment suggestedVideosFragment = new SuggestedVideosFragment();
        if (!IterUtil.isEmpty(models)) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("INTENT_PLAYLIST_MODEL_IDS", models);
            args.putInt("INTENT_PLAYLIST_POSITION", position);
            suggestedVideosFragment.setArguments(args);
        }
        return suggestedVideosFragment;
    }

    /**
     * Checked both when building the view and on every tap.
     */
    private boolean isPlaylistMode() {
        return getArguments() != null && getArguments().containsKey("INTENT_PLAYLIST_MODEL_IDS");
    }

    /**
     * Two columns only on a tablet in portrait; one in every other case, including when no
     * activity is attached.
     */
    public int getSpanCount() {
        if (getActivity() != null && getResources().getBoolean(R.bool.isTablet)
                && ScreenUtil.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_PORTRAIT) {
            return 2;
        }
        return 1;
    }

    /**
     * The id lets the callback reject responses belonging to another query.
     */
    public void loadData() {
        hasPendingRequest = true;
        VideosQueries.getVideoList(currentQueryId, "movietrailer", null, null, ++currentPage, mQueryListCallback);
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int iQueryId, QueryResultInfo iQueryResultInfo, FeedGeneric iResult) {
            // Cleared before any early return, so a dropped or failed response does not block
            // later loads.
            hasPendingRequest = false;
            // Results arriving after the fragment has left its activity are ignored.
            if (getActivity() == null) {
                return;
            }

            if (iQueryId != currentQueryId)
            {
                //
                // iQueryId ne correspond pas à la bonne requête
                //

                return;
            }

            if (iQueryResultInfo.isSuccess()) {
                if (iResult != null && iResult.getFeed() != null) {
                    // Failed or empty pages add nothing and trigger no further load.
                    if (iResult.getMedia() != null && !iResult.getMedia().isEmpty()) {
                        List mediaBeans = new ArrayList<>();
                        for (int i = 0; i < iResult.getFeed().getMedia().size(); i++) {
                            mediaBeans.add(iResult.getFeed().getMedia().get(i));
                        }
                        // A header view is inflated for every page but used only when the adapter
                        // is first created.
                        View headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cell_suggested_videos_more_video, recyclerView, false);
                        // The first page creates the adapter with the header; later pages are
                        // appended to it.
                        if (recyclerView.getAdapter() == null) {
                            autoReloadRecyclerAdapter = new AutoReloadHeadedAdapter(getContext(), mediaBeans, AutoReloadRecyclerAdapter.ContentType.SUGGESTED_VIDEOS, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, headerView, NavigationOrigin.PLAYER_VIDEO);
                            autoReloadRecyclerAdapter.setOnItemClickListener(mOnItemClickListener);
                            recyclerView.setAdapter(autoReloadRecyclerAdapter);
                        } else {
                            autoReloadRecyclerAdapter.append(mediaBeans);
                        }
                        // Runs after the new items are laid out. If the whole list fits on screen
                        // so the last item is visible, no scroll event would follow, so the next
                        // page is requested directly.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                int completelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                                if (!hasPendingRequest && completelyVisibleItemPosition == lastItemPosition) {
                                    loadData();
                                }
                            }
                        });
                    }
                }
            }
        }
    };

    protected class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int last = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
            // Loads when the last visible position is within PRELOAD_OFFSET of the end, and only
            // if no request is pending.
            if (!hasPendingRequest && last >= lastItemPosition - PRELOAD_OFFSET) {
                loadData();
            }
        }
    }

    protected class SuggestedVideoSpanSize extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // view type 4 takes the whole row
            if (autoReloadRecyclerAdapter.getItemViewType(position) == 4) {
                // Reads the current span count, so full-width rows stay full width after
                // onConfigurationChanged changes the count.
                return gridLayoutManager.getSpanCount();
            }
            return 1;
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // The span count is recomputed on each configuration change, so a tablet moved to portrait
        // gets two columns and one back in landscape gets one.
        super.onConfigurationChanged(newConfig);
        // Change span
        gridLayoutManager.setSpanCount(getSpanCount());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_suggested_videos, container, false);

        recyclerView = rootView.findViewById(R.id.suggested_videos_recycler_view);

        gridLayoutManager = new GridLayoutManager(rootView.getContext(), getSpanCount(), GridLayoutManager.VERTICAL, false);
        // The lookup reads autoReloadRecyclerAdapter, which both modes assign before the adapter
        // is attached.
        gridLayoutManager.setSpanSizeLookup(new SuggestedVideoSpanSize());

        recyclerView.setLayoutManager(gridLayoutManager);

        // Playlist mode builds the adapter once from the argument models and scrolls to the
        // selected video; no scroll listener is added, so no pages are fetched.
        if (isPlaylistMode()) {
            List<MainBean> mediaBeans = new ArrayList<>();
            for (Parcelable model : getArguments().getParcelableArrayList("INTENT_PLAYLIST_MODEL_IDS")) {
                mediaBeans.add((MainBean) model);
            }
            View headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cell_suggested_videos_more_video, recyclerView, false);
            if (recyclerView.getAdapter() == null) {
                // A position from selectPosition takes priority over the one in the arguments.
                int position = mPosition != -1 ? mPosition : getArguments().getInt("INTENT_PLAYLIST_POSITION");
                autoReloadRecyclerAdapter = new AutoReloadHeadedAdapter(getContext(), mediaBeans, position, AutoReloadRecyclerAdapter.ContentType.SUGGESTED_VIDEOS, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, headerView, NavigationOrigin.PLAYER_VIDEO);
                autoReloadRecyclerAdapter.setOnItemClickListener(mOnItemClickListener);
                autoReloadRecyclerAdapter.stopLoading();
                recyclerView.setAdapter(autoReloadRecyclerAdapter);
                // Clamped so a negative position scrolls to the top.
                recyclerView.scrollToPosition(Math.max(0, position));
            }
        } else {
            // Paging mode: loadData fetches the first page and the scroll listener fetches the
            // rest.
            recyclerView.setOnScrollListener(new SuggestedVideosFragment.ScrollListener());
            loadData();
        }

        return rootView;
    }

    public AutoReloadRecyclerAdapter.OnItemClickListener mOnItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, @Nullable MainBean item) {
            // Taps that carry no item are ignored.
            if (item == null) {
                return;
            }

            if (isPlaylistMode()) {
                // Play the video
                if (getActivity() instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) getActivity()).play(position);
                }
            } else {
                // Open a new activity
                // Open my self
                getActivity().finish();
                // finish() only schedules the activity to close, so getActivity() still returns it
                // here and can start the new player.
                VideoPlayerActivity.openMe(getActivity(), item.getCode(), NavigationOrigin.PLAYER_VIDEO);
            }
        }
    };

    /**
     * Stored for onCreateView; it affects only an adapter created after this call.
     */
    public void selectPosition(int position) {
        mPosition = position;
    }
}
