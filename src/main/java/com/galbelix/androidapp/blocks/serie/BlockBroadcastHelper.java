/*
 * Shows a series' TV broadcasts in one block. A channel selector lists the channels. For the
 * chosen channel, two cells show the broadcasts around the current time: either the last past one
 * and the first upcoming one, or the last two past ones. fillBlock wires the views and hands the
 * series to the selector. onChannelSelected picks beforelatest, latest and next from that
 * channel's list and binds the two cells. onClick reads those same fields to choose which episode
 * to open: a dialog on tablets, the episode page on phones.
 */
package com.galbelix.androidapp.blocks.serie;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.BroadcastActivity;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.tablet.fragments.serie.dialog.EpisodeDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ChannelSelectorView;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.tv.Broadcast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the title and both episode cells, and as the selector's
 * listener, so every callback lands on the shared broadcast fields below.
 */
public class BlockBroadcastHelper extends BlockHelperBase<Series> implements View.OnClickListener,ChannelSelectorView.ChannelSelectListener{


    public View title;
    public ChannelSelectorView channelView;
    public View episodeNext;
    public View episodePrevious;
    public View episodeContainer;

    /**
     * The broadcast before latest; it is set only when no broadcast of the channel lies in the
     * future and the list holds at least two.
     */
    public Broadcast beforelatest;
    /**
     * The broadcast just before next, or the last one in the list when none is upcoming; when next
     * is the first of the list it is set equal to next.
     */
    public Broadcast latest;
    /**
     * The first broadcast whose date is after the moment the channel was selected, or null when
     * all are past or undated.
     */
    public Broadcast next;
    /**
     * Kept so the full broadcast screen opened from the title starts on the channel the user was
     * viewing.
     */
    public int selectedChannelIndex;



    /**
     * Constructor for BlockBroadcastHelper
     *
     * @param fragment     The fragment containing this block
     * @param view         The root layout of the list block
     * @param currentIndex The position of this block in the page
     */
    public BlockBroadcastHelper( Fragment fragment,
                                 View view, int currentIndex, BlockLoader blockLoader) {
        super(fragment, view, currentIndex,null);


    }

    @Override
    public void fillBlock()  {
            title =  ViewHelper.findDetailTitle(view, R.string.SERIE_title_diffusion,-1);
            title.setOnClickListener(this);

            channelView = (ChannelSelectorView) view.findViewById(R.id.channels);

            episodePrevious = view.findViewById(R.id.episode_previous);
            if(episodePrevious != null){
            	episodePrevious.setOnClickListener(this);
            }
            episodeNext = view.findViewById(R.id.episode_next);
            if(episodeNext != null){
            	episodeNext.setOnClickListener(this);
            }
            episodeContainer = view.findViewById(R.id.episodes);

            // The listener is registered before the selector is filled and index 0 is selected, so
            // a selection notice raised by those two calls reaches onChannelSelected.
            channelView.setListener(this);
            channelView.setBroadcasts(bean);
            channelView.setSelected(0);

            // isTablet
            if(getResources().getBoolean(R.bool.isTablet)){
                // Find MoreView
                View master = ViewHelper.findDetailTitle(view, R.string.SERIE_title_diffusion,false);

                //Set text "More"
                TextView moreView = ((TextView)master.findViewById(R.id.textview_more));
                moreView.setText(R.string.GLOBAL_pad_all_tvbroadcast);

                // Hide the first moreView. this moreview is duplicate
                moreView.setVisibility(View.GONE);

                ViewHelper.setRobotoLight(ViewHelper.findTitle(master));
            }
    }

    @Override
    public boolean isVisible() {

        // The block is shown only when the series carries at least one broadcast; an empty or null
        // list hides it.
        return bean!=null && bean.getBroadcast()!=null && bean.getBroadcast().size()>0;
    }



    @Override
    public void onChannelSelected(int index,Map.Entry<GenericGalbelixBean,List<Broadcast>> channel) {
        List<Broadcast> broadcasts = channel.getValue();
        selectedChannelIndex = index;
        // An empty channel hides the whole episode area and returns before the three broadcast
        // fields are reset, so they keep the previous channel's values.
        if (broadcasts.size() == 0) {
            episodeContainer.setVisibility(View.GONE);
            return;
        }

        // All three views are made visible again because an earlier selection may have hidden the
        // container or made episodeNext invisible.
        episodeContainer.setVisibility(View.VISIBLE);
        episodeNext.setVisibility(View.VISIBLE);
        episodePrevious.setVisibility(View.VISIBLE);
        latest = null;
        next = null;
        beforelatest = null;
        Date now = new Date();


        // Example with broadcasts at 18:00, 20:00 and 22:00, selected at 21:00. The loop stops at
        // i=2, giving next=22:00 and latest=20:00. If it were 23:00 instead, no item is after now,
        // so the block after the loop gives latest=22:00 and beforelatest=20:00.
        for(int i=0;i<broadcasts.size();i++){
            Broadcast b = broadcasts.get(i);
            // A broadcast with no date is never chosen as next, though it can still become latest
            // or beforelatest by position.
            if(b.getDatetime()==null)continue;
            if(b.getDatetime().after(now)){
                next=b;
                if(i>0) latest = broadcasts.get(i-1);
                break;
            }
        }
        if(next==null){
            //the latest is the last in the list
            latest = broadcasts.get(broadcasts.size()-1);
            if(broadcasts.size()>1)
                beforelatest = broadcasts.get(broadcasts.size() - 2);
        }

        // iSTABLET ->No display background on tablet
        if(!getResources().getBoolean(R.bool.isTablet)) {
            // The background is reset on every selection because the all-past case below swaps in
            // a different drawable, and a later channel must not inherit it.
            episodeNext.setBackgroundResource(R.drawable.btn_light_bordered_white);
        }
        if(next!=null){

                // Upcoming case: episodeNext shows the nearest broadcast and episodePrevious shows
                // the one before it.
                SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null, getActivity(), episodeNext, null, 0, null, next, 0, getActivity().getString(R.string.EPISODE_aired_nearest), bean);
                if(latest!=null) {
                    SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null, getActivity(), episodePrevious, null, 0, null, latest, 0, getActivity().getString(R.string.EPISODE_aired_latest), bean);
                }else{
                    // When the first broadcast is already upcoming, there is no past one. The
                    // upcoming broadcast moves to episodePrevious, and episodeNext is made
                    // INVISIBLE, which keeps its space in the layout.
                    latest = next;
              	    SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null,getActivity(),episodePrevious,null,0,null,latest,0,getActivity().getString(R.string.EPISODE_aired_nearest),bean);
                    episodeNext.setVisibility(View.INVISIBLE);
                }


        }else{

            // All-past case with two or more broadcasts: episodePrevious shows the one before last
            // and episodeNext shows the last.
            if(beforelatest!=null) {

                if(!getResources().getBoolean(R.bool.isTablet)) {
                    episodeNext.setBackgroundResource(R.drawable.btn_light_bordered);
                }
                SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null, getActivity(), episodePrevious, null, 0, null, beforelatest, 0, getActivity().getString(R.string.EPISODE_aired_beforelatest), bean);
                SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null, getActivity(), episodeNext, null, 0, null, latest, 0, getActivity().getString(R.string.EPISODE_aired_latest), bean);
            }else{
              	// A single past broadcast is shown in episodePrevious alone.
              	SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(null,getActivity(),episodePrevious,null,0,null,latest,0,getActivity().getString(R.string.EPISODE_aired_latest),bean);
                episodeNext.setVisibility(View.INVISIBLE);
            }


        }
    }


    /**
     * Both analytics parameters and the series tag are recorded for every click on the title or
     * either cell, before the clicked view is checked.
     */
    public void onClick(View v) {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view","YES");
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did watch tv diffusion","YES");

        WarnerTag.tagSeries(bean, WarnerTag.SiteRoute.SERIES_SHOWTIMES, getActivity());

        if (v == title) {
            // Control isTablet size : isTablet = false
            if(!getResources().getBoolean(R.bool.isTablet)) {
                // On tablets a title click only records analytics; on phones it opens the
                // broadcast screen on the selected channel.
                BroadcastActivity.openMe(fragment.getActivity(), bean.getCode(), bean.getModelType(), selectedChannelIndex);
            }

        } else if (v == episodePrevious) {
            Episode episode = null;
            // The episode matches what the cell shows: beforelatest in the all-past case,
            // otherwise latest. A broadcast without an on-show item, or an on-show item without an
            // episode, makes the click do nothing.
            if(beforelatest!=null && beforelatest.getOnShow()!=null) episode = beforelatest.getOnShow().getEpisode();
            else if(latest!=null && latest.getOnShow()!=null)episode = latest.getOnShow().getEpisode();
            if(episode!=null) {
                // On tablet, show the episode in a dialog
                if(getResources().getBoolean(R.bool.isTablet)) {
                    AbsrtDialogFragment dialog = new EpisodeDialogFragment();
                    // The dialog gets a one-item list with index 0, so it opens on that single
                    // episode.
                    ArrayList episodes = new ArrayList();
                    episodes.add(episode);
                    Bundle params = new Bundle();
                    params.putSerializable("LOADED_DATA", episodes);
                    params.putInt("CURRENT_INDEX", 0);
                    dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), params);
                } else {
                	ActivityOpener.openFiche(fragment.getActivity(),
                            episode.getCode(),
                            episode.getModelType(),
                            ConstantsUtils.getNavigationFromModelTypeAndActivity(episode.getModelType(), fragment.getActivity()));
                }
            }
        } else if (v == episodeNext) {
            Episode episode = null;
            // The episode mirrors the cell binding: next when one is upcoming, otherwise latest,
            // which the all-past case put in episodeNext.
            if(next!=null && next.getOnShow()!=null)episode = next.getOnShow().getEpisode();
            else if(latest!=null && latest.getOnShow()!=null)episode = latest.getOnShow().getEpisode();
            if(episode!=null) {
                // On tablet, show the episode in a dialog
                if(getResources().getBoolean(R.bool.isTablet)) {
                    AbsrtDialogFragment dialog = new EpisodeDialogFragment();
                    ArrayList episodes = new ArrayList();
                    episodes.add(episode);
                    Bundle params = new Bundle();
                    params.putSerializable("LOADED_DATA", episodes);
                    params.putInt("CURRENT_INDEX", 0);
                    dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), params);
                } else {
					ActivityOpener.openFiche(fragment.getActivity(),
                            episode.getCode(),
                            episode.getModelType(),
                            ConstantsUtils.getNavigationFromModelTypeAndActivity(episode.getModelType(), fragment.getActivity()));
                }
            }

        }
    }
}
