/*
 * Lists a season's episodes newest first in a linear container, at most maxItems of them. Each
 * episode is paired with the first broadcast of the season that shows it. When a user is logged
 * in, it asks the server which episodes the user marked as seen, merges that into the episodes and
 * rebuilds the list. isVisible stays false while that answer is pending. A finished login restarts
 * the load, so seen state appears without reopening the page. Tapping the title opens the full
 * season guide, and tapping a cell opens that episode.
 */
package com.galbelix.androidapp.blocks.serie;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SeasonGuideEpisodeActivity;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

/**
 * This block display the list of episodes for a Season
 *
 * Data Model need : {@link com.galbelix.androidsdk.model.series.Season}
 *
 * @see com.galbelix.androidapp.activities.SeasonGuideEpisodeActivity
 */
public class BlockEpisodeGuideHelper extends BlockHelperBase<Season> implements View.OnClickListener,PoolCellCommunicator.CellPooled,LoginManager.LoginCallBack {
	
    /**
     * Must be set through setTitleEnabled before fillBlock runs; when false the title is still
     * looked up, but only to hide it.
     */
    public boolean titleEnabled = true;
    /**
     * This block is its own pooled cell, so messages that cells send through the communicator
     * arrive in onCellMessage.
     */
    public PoolCellCommunicator communicator;
    public View titleView;
    /**
     * Becomes true once the seen-it answer arrives or when no user is logged in; isVisible uses it
     * to hide the block while a logged-in load is pending.
     */
    public boolean loaded = false;
    public int maxItems = 1000;
    /**
     * A null activity means the block is no longer attached, so the answer is dropped without
     * touching views.
     */
    public QueryCallback<ClientResult> callbackSeenIt = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int tag, QueryResultInfo info, ClientResult item) {
            if(getActivity() == null) {
                return;
            }
            // Loaded is set before the loader is notified, so isVisible already reports the final
            // state during that notification.
            loaded = true;
            blockLoader.onBlockDataLoaded(BlockEpisodeGuideHelper.this);

            // On a failed query the list is rebuilt anyway, just without seen marks.
            if (info.isSuccess()) {
                ModelHelper.parseMacQueriesSocialAction((List) bean.getEpisode(), item);
            }

            buildView();
        }
    };


    /**
     * Constructor for BlockEpisodeGuideHelper
     *
     * @param fragment     The fragment containing this block
     * @param view         The root layout of the list block
     * @param currentIndex The position of this block in the page
     */
    public BlockEpisodeGuideHelper( Fragment fragment,
                                    View view, int currentIndex, BlockLoader blockLoader) {
        // The default cap of 1000 is high enough that the whole season is normally listed.
        this(fragment, view, currentIndex ,1000, blockLoader);
    }

    public BlockEpisodeGuideHelper( Fragment fragment,
                                    View view, int currentIndex, int maxItems, BlockLoader blockLoader) {
        super(fragment, view, currentIndex,blockLoader);
        communicator = new PoolCellCommunicator();
        communicator.addCellToPool(this);
        this.maxItems = maxItems;
        LoginManager.get().addLoginCallback(this);
    }

    @Override
    public void fillBlock() {


        //Handle Title
        if(titleEnabled){
            titleView = ViewHelper.findDetailTitle(view, R.string.SEASON_guide_episode_title,-1, true);
            titleView.setOnClickListener(this);
        }else{
          ViewHelper.findDetailTitle(view, R.string.SEASON_guide_episode_title,-1, true).setVisibility(View.GONE);
        }
        LinearLayout cellContainer = (LinearLayout) view.findViewById(R.id.cell_container);
        if (cellContainer == null) return;
        // fillBlock runs again on every rebuild, including after the seen-it answer, so old cells
        // are removed to avoid duplicates.
        if (cellContainer.getChildCount() != 0) {
            cellContainer.removeAllViews();
        }
        // Example: 12 episodes with maxItems 5 gives start 7, so the loop walks i=11 down to 7 and
        // shows the last five list entries in reverse order. With maxItems above the size, start
        // is 0.
        int start = Math.max(0,bean.getEpisode().size()-maxItems);

        for (int i = bean.getEpisode().size()-1; i>=start; i--) {

            //Get episode episodeModel
            Episode episode = bean.getEpisode().get(i);
            Broadcast broadcast = null;

            //Find the broadcast in the season
            if(bean.getBroadcast()!=null)

                for(Broadcast b : bean.getBroadcast()){
                    // Linear search over the season's broadcasts per episode; the first one whose
                    // episode is equal wins, and the cell gets null when none matches.
                    if(b.getOnShow()!=null && b.getOnShow().getEpisode()!=null && b.getOnShow().getEpisode().equals(episode)){
                        broadcast = b;
                        break;
                    }
                }

            //Build Cell with bean
            View cellView = SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(
                    communicator,
                    fragment.getActivity(),
                    null,
                    cellContainer,
                    i, episode, broadcast, R.layout.cell_episode_3, null, null);

            cellView.setOnClickListener(this);
            // The tag is what onClick reads back to know which episode was tapped.
            cellView.setTag(episode);
            cellContainer.addView(cellView);

        }
    }

    @Override
    public boolean isVisible() {
        return (!MACLoginManager.isLoggedIn() || loaded) && bean!=null && bean.getEpisode()!=null && bean.getEpisode().size()>0;
    }


    public void onCellMessage(int type, Object... datas) {
        StickyManagedAdapter.handleCellMessage(type, datas);
    }

    public void onClick(View v) {
        if(v==titleView){
            if(bean.getSerie()==null) return;
            SeasonGuideEpisodeActivity.openMe(getActivity(),bean.getSerie().getCode(),bean.getSeasonNumber());
        }else{
            // Any view other than the title is an episode cell, whose tag holds its episode.
            Episode episode = (Episode)v.getTag();
            ActivityOpener.openFiche(getActivity(),episode,NavigationOrigin.FICHE_SEASON);

        }
    }

    /**
     * The reload runs whether or not the login succeeded, so logging out also refreshes the list.
     */
    public void onLoginFinished(boolean isSuccess) {
        if(bean!=null && getActivity()!=null){
            startLoadData();
        }

    }

    public void setTitleEnabled(boolean titleEnabled) {
        this.titleEnabled = titleEnabled;
    }

    /**
     * The list is drawn at once, then seen state is requested only for a logged-in user. It
     * returns true when that asynchronous query was started, and false when the block is already
     * complete.
     */
    public boolean startLoadData() {


        buildView();


        if(MACLoginManager.isLoggedIn()){
            OpinionsQueries.getSocialActionOfItems(0, null,
                    SocialActionType.SeenIt,
                    (List) bean.getEpisode(),
                    callbackSeenIt);
            return true;
        }
        loaded = true;
        return false;
    }
}
