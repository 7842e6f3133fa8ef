/*
 * Shows a paged list of comments for one Disqus thread inside a tablet dialog, and tags analytics
 * for the model the page belongs to. onCreateView reads the thread id from the arguments, shows
 * the waiting layer and calls loadModel. updateView and the adapter's end-of-list hook both call
 * loadMore, which asks for the next 25 posts in descending order using the cursor saved from the
 * previous reply. queryCallback appends each reply to the adapter and keeps its cursor, so pages
 * must be requested one after another for the cursor to advance. onCommentAdded inserts a newly
 * posted comment into the list without reloading.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.CommentCellBuilder;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.disqus.DisqusCursor;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.disqus.DisqusThread;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.DisqusQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.GAFeature;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class DisqusFragment extends DeeperDetailsListBaseFragment<DisqusResponse> implements DisqusDialogFragment.DisqusDialogFragmentListener {

    public static final String LOG_TAG = "DisqusFragment";

    /**
     * Thread id read from the INTENT_DISQUS_ID argument in onCreateView; every loadMore request is
     * made for it.
     */
    public String disqusId;
    /**
     * Paging cursor from the last successful reply. It starts null, so the first loadMore sends no
     * cursor. Its isMore flag decides whether reaching the end of the list fetches another page.
     */
    public DisqusCursor disqusCursor;

    public QueryCallback<DisqusThread> queryCallback = new QueryCallback<DisqusThread>() {

        @Override
        public void onQueryFinished(int queryUid, QueryResultInfo queryResultInfo, DisqusThread deisqusThread) {
            // Replies carrying any uid other than currentQueryId are dropped, so a result from an
            // earlier request cannot append to the list.
            if (queryUid != currentQueryId) {
                return;
            }
            // The waiting layer is hidden on both success and failure.
            hideCenterWaiting();

            if (queryResultInfo.isSuccess()) {
                // The cursor is replaced before the posts are appended, so the next loadMore
                // continues after this page.
                disqusCursor = deisqusThread.getCursor();
                List<DisqusResponse> disqusReponseList = deisqusThread.getResponse();
                DisqusResponse.updateParents(deisqusThread.getResponse(), deisqusThread.getResponse(), deisqusThread.getResponse());
                adapter.addDatas(disqusReponseList);
                // The check is made per reply, so an empty later page also shows the empty-list
                // message even when earlier pages filled the list.
                if (disqusReponseList.size() == 0) {
                    showErrorMessage(R.string.GLOBAL_list_empty);
                }
            } else {
                showErrorMessage(R.string.GLOBAL_list_error);
            }
        }
    };

    /**
     * Requests the next 25 posts, newest first, continuing from disqusCursor and tagged with the
     * id from useQueryId(); the reply goes to queryCallback.
     */
    private void loadMore() {
        DisqusQueries.threadPosts(useQueryId(), disqusId, disqusCursor, "desc", 25, queryCallback);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        // Builds comment cells from the adapter items and drives paging when the list nears its
        // end.
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int typeView, View convertView, ViewGroup parent) {
                // The item is read again from the adapter by position rather than taken from the
                // item argument, and the fragment is handed to the cell as its
                // DisqusDialogFragmentListener.
                return CommentCellBuilder.buildCommentCellPopup(getActivity(), convertView, parent, (DisqusResponse) adapter.getTypedItem(position), DisqusFragment.this, bean);
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                DisqusResponse disqusResponse = (DisqusResponse) DisqusFragment.this.adapter.getTypedItem(position);
                // Posts with a positive parent value are replies and use view type 2; top-level
                // posts use type 1, so recycled convertViews stay with the matching layout.
                if (disqusResponse.getParent() > 0) {
                    return 2;
                }
                return 1;
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // Fetches the next page only when the saved cursor reports more posts; the
                // returned flag tells the list whether more rows are coming.
                boolean isMore = disqusCursor.isMore();
                if (isMore) {
                    loadMore();
                }
                return isMore;
            }

        };
    }

    @Override
    public void onClickResponse() {
        // Response taps are tagged only on tablet layouts, as read from the isTablet resource,
        // using the fiche tag that matches the model type; unmatched types are only logged.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            switch (getModelType()) {
                case movie:
                    ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                case tvserie:
                    ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                case person:
                    ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                case season:
                    ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                case news:
                    ACTagManager.tagFicheNews(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                case playlist:
                    ACTagManager.tagFichePlaylist(ACTagManager.TagInterface.Action.COMMENTS_RESPONSE, bean);
                    break;
                default:
                    Log.e(LOG_TAG, "Cannot tag this page for bean " + getModelType());
                    break;
            }
        }

    }

    @Override
    public void onCommentAdded(String outbox, DisqusResponse newResponse, DisqusResponse parentComment) {
        // The adapter's own list is edited in place, then notifyDataSetChanged redraws it.
        List<DisqusResponse> currentDisqusResponses = adapter.getData();
        if(parentComment != null){
            // A reply goes right after its parent. For example, a parent at index 4 puts the reply
            // at 5. If the parent is not in the list, indexOf returns -1 and the reply lands at
            // index 0.
            currentDisqusResponses.add(currentDisqusResponses.indexOf(parentComment) + 1, newResponse);
        }
        else{
            // A new top-level comment goes first, matching the newest-first order of loaded pages.
            currentDisqusResponses.add(0, newResponse);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        removeListSeparator();
        // The arguments must hold INTENT_DISQUS_ID, as DisqusListingFragment sets it, before any
        // page is loaded.
        disqusId = getArguments().getString("INTENT_DISQUS_ID");

        //Start Waiting layer
        showCenterWaiting();
        loadModel();

        return result;
    }

    @Override
    public void tag() {
        GAFeature gaFeature = TagManager.ga();
        switch (getModelType()){
            case movie:
                ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("Movie_Comments").customDimens(GoogleAnalyticsTag.getMovieCustomDims((Movie)bean))).build());
                TagManager.krux().screen("Movie_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((Movie) bean)).tag();
                break;
            case tvserie:
                ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("TVSeries_Comments").customDimens(GoogleAnalyticsTag.getSerieCustomDims((Series) bean))).build());
                TagManager.krux().screen("TVSeries_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((Series) bean)).tag();
                break;
            case person:
                ACTagManager.tagFicheStar(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("Star_Comments").customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean))).build());
                TagManager.krux().screen("Star_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean)).tag();
                break;
            case season:
                ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("Season_Comments").customDimens(GoogleAnalyticsTag.getSeasonCustomDims((Season) bean))).build());
                TagManager.krux().screen("Season_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((Season) bean)).tag();
                break;
            case news:
                ACTagManager.tagFicheNews(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("News_Comments").customDimens(GoogleAnalyticsTag.getNewsCustomDims((News) bean))).build());
                TagManager.krux().screen("News_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((News) bean)).tag();
                break;
            case playlist:
                ACTagManager.tagFichePlaylist(ACTagManager.TagInterface.Action.SHOW_COMMENTS, bean);
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) gaFeature.screen("News_Comments").customDimens(GoogleAnalyticsTag.getPlaylistCustomDim((Playlist) bean))).build());
                TagManager.krux().screen("News_Comments").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes((Playlist) bean)).tag();
                break;
            default:
                Log.e(LOG_TAG, "Cannot tag this page for bean " + getModelType());
                break;
        }
    }

    @Override
    public void updateView(boolean bIsAccessibEnabled) {
        super.updateView(bIsAccessibEnabled);
        // Shows the waiting layer and requests a page with the current cursor, keeping rows
        // already in the adapter.
        showCenterWaiting();
        loadMore();
    }

    /**
     * Both ad hooks return null for this list.
     */
    @Override
    public String getAdTargetToLoad() {
        return null;
    }
    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_disqus;
    }
}
