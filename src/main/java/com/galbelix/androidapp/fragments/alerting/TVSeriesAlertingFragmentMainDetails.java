/*
 * Alert form for a TV series. After the series loads, updateForm adds one switch per broadcast
 * channel, built by retrieveBroadCastInfos, which merges the original channel and the broadcast
 * entries by channel code and collects their seasons. Original-channel switches get id 9 and the
 * others id 7. updateAlerting sends both to setBroadcastAlert, and for id 9 also records a plain
 * alert under that id. DVD, news and the optional universe block follow the channel switches.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.alerting.viewholder.AlertViewHolder;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.archibien.old.alerting.BroadcastChannel;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.LinkedHashMap;

public class TVSeriesAlertingFragmentMainDetails extends CastingBeanAlertingFragment<Series> {

    @Override
    public String getScreenName() {
        return "TVSeries_Page_Alerts";
    }

    @Override
    public void requestInfo(String code) {
        SeriesQueries.getSerie(currentQueryId, code, serieCallback);
    }

    public QueryCallback<SeriesDetails> serieCallback = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, SeriesDetails seriesDetails) {
            // Replies to any query other than the current one are dropped.
            if (TVSeriesAlertingFragmentMainDetails.this.currentQueryId != queryId)
                return;

            // Without the getActivity check, the form could be built after the fragment is
            // detached.
            if (queryResultInfo.isSuccess() && seriesDetails != null && seriesDetails.getTvseries() != null && getActivity() != null) {
                queryFinished(seriesDetails.getTvseries());
                updateForm();
            }
        }
    };

    public void updateForm() {
        addAllAlertSwitch();
        addHeader(getString(R.string.ALERTING_OutsAndBroadcasts));
        // Channel switches appear only when the series has a broadcast list or an original
        // channel; otherwise the form goes straight to DVD.
        if (mBean.getBroadcast() != null || (mBean.getOriginalChannel() != null && mBean.getOriginalChannel().getChannel() != null)) {
            LinkedHashMap<String, BroadcastChannel> channels = retrieveBroadCastInfos();
            for (BroadcastChannel channel : channels.values()) {
                addSwitchForBroadCastInfo(channel);
            }
        }
        addSwitch(3, getString(R.string.ALERTING_dvd));
        addHeader(getString(R.string.GLOBAL_news));
        addSwitch(2, getString(R.string.ALERTING_all_actus));
        addUniverseAlertingIfNeeded();

    }

    /**
     * An entry counts only if it has a channel with a value and a country with a value;
     * retrieveBroadCastInfos skips entries that fail.
     */
    public boolean broadCastHaveInfo(Broadcast broadcast) {
        return broadcast != null &&
                broadcast.getChannel() != null &&
                broadcast.getChannel().getValue() != null &&
                broadcast.getChannel().getCountry() != null &&
                broadcast.getChannel().getCountry().getValue() != null;
    }

    /**
     * Seasons are updated only when the whole show, episode and season chain is present; otherwise
     * the channel state is left as it is.
     */
    public void updateSeasonForBroadCastInfo(BroadcastChannel pState, Broadcast pBroadcastInfo) {
        if (pBroadcastInfo.getOnShow() != null &&
                pBroadcastInfo.getOnShow().getEpisode() != null &&
                pBroadcastInfo.getOnShow().getEpisode().getSeason() != null) {
            pState.updateSeasons(pBroadcastInfo.getOnShow().getEpisode().getSeason());
        }
    }

    /**
     * Keyed by channel code, so repeated broadcasts on one channel merge into a single entry, and
     * LinkedHashMap keeps the original channel first, followed by others in order of first
     * appearance. For example, original channel A with last season 5, then broadcasts A (season
     * 3), B (season 2) and B (season 4), gives entries A and B. A gets updateSeasons with 5 and
     * then 3, and B gets 2 and then 4.
     */
    public LinkedHashMap<String, BroadcastChannel> retrieveBroadCastInfos() {
        LinkedHashMap<String, BroadcastChannel> broadcasts = new LinkedHashMap<>();
        // add the original channel
        if (mBean.getOriginalChannel() != null && mBean.getOriginalChannel().getChannel() != null) {
            BroadcastChannel original = new BroadcastChannel(mBean.getOriginalChannel().getChannel());
            original.setIsOriginal(true);
            broadcasts.put(mBean.getOriginalChannel().getChannel().getCode(), original);
            // The original channel's season comes from the series' last season number rather than
            // from a broadcast entry.
            updateOriginalBroadCast(original, mBean.getLastSeasonNumber());
        }
        if (mBean.getBroadcast() != null) {
            for (Broadcast broadcast : mBean.getBroadcast()) {
                if (broadCastHaveInfo(broadcast)) {
                    // The first broadcast seen for a channel creates its entry; later broadcasts
                    // on the same code only add seasons to it.
                    if (!broadcasts.containsKey(broadcast.getChannel().getCode())) {
                        BroadcastChannel channelState = new BroadcastChannel(broadcast.getChannel());
                        broadcasts.put(broadcast.getChannel().getCode(), channelState);
                        updateSeasonForBroadCastInfo(channelState, broadcast);

                    } else {
                        updateSeasonForBroadCastInfo(broadcasts.get(broadcast.getChannel().getCode()), broadcast);
                    }
                }
            }
        }
        return broadcasts;
    }

    public void updateOriginalBroadCast(BroadcastChannel pState, int seasonNumber) {
        pState.updateSeasons(seasonNumber);
    }

    public void addSwitchForBroadCastInfo(BroadcastChannel pBroadcastInfo) {
        Context context = getContext();
        // The switch starts checked only when the current alerting's checked broadcasts contain
        // this channel, as judged by contains. A null alerting or an empty set leaves it
        // unchecked.
        boolean checked = mAlerting != null
                && !IterUtil.isEmpty(mAlerting.copyOfCheckedBroadcasts())
                && mAlerting.copyOfCheckedBroadcasts().contains(pBroadcastInfo);
        addSwitch(
                pBroadcastInfo.isOriginal() ? 9 : 7,
                pBroadcastInfo,
                AlertViewHolder.formatBroadcast(context, pBroadcastInfo),
                AlertViewHolder.formatSeasons(context, pBroadcastInfo.getSeasons()),
                checked
        );

    }

    @Override
    public Alerting updateAlerting(int viewId, Alerting.Info info, Object data, boolean checked) {
        // Both channel ids go through setBroadcastAlert. For id 9, setAlert is then applied to the
        // returned alerting, so the original-channel choice is also stored under its id.
        if (viewId == 7 || viewId == 9) {
            Alerting alerting = AlertingManager.get(getContext()).setBroadcastAlert(mAlerting, info, (BroadcastChannel) data, checked);
            if (viewId == 9) {
                alerting = AlertingManager.get(getContext()).setAlert(alerting, info, viewId, checked);
            }
            return alerting;
        } else {
            return super.updateAlerting(viewId, info, data, checked);
        }
    }
}
