/*
 * Shows the TV broadcasts of a series for one channel at a time, split into upcoming and
 * already-aired lists, with a spinner to switch between the two. When updateView runs with
 * forceCleaning false, it fills the spinner, hands the series to the ChannelSelectorView and
 * selects the channel given in the launching intent. The selector calls back onChannelSelected,
 * which splits that channel's broadcasts around the current time and requests seen-it state for
 * their episodes. It then either shows the spinner, whose selection drives buildList, or builds
 * the only non-empty list directly. currentFilter and the two lists are the state that buildList
 * reads; mSpinnerInitialized controls when the screen is tagged.
 */
package com.galbelix.androidapp.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.view.ChannelSelectorView;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BroadcastDetailsFragment extends DeeperDetailsListBaseFragment<Broadcast> implements AdapterView.OnItemSelectedListener, ChannelSelectorView.ChannelSelectListener {

    /**
     * Spinner positions: onItemSelected stores the position directly in currentFilter, so these
     * values must match the order of the strings in the spinner adapter built in updateView
     * (upcoming first, already aired second).
     */
    public static final int INDEX_UPCOMING = 0;
    public static final int INDEX_CAME = 1;

    /**
     * Both lists are replaced on every onChannelSelected and stay null until the first channel is
     * selected; buildList treats null as empty.
     */
    public List<Broadcast> channelUpcoming;
    public List<Broadcast> channelCame;
    /**
     * Defaults to 0, which is INDEX_UPCOMING.
     */
    public int currentFilter;

    public Spinner spinner;
    /**
     * Reset to false by updateView; onItemSelected sets it to true after its first call, so only
     * later selections tag the screen.
     */
    public boolean mSpinnerInitialized = false;
    public ChannelSelectorView channelView;

    /**
     * The result is not read here; the callback only redraws the cells so they can show the
     * seen-it state once the query returns.
     */
    public QueryCallback<ClientResult> seenItCallback = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultsInfo, ClientResult clientResult) {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Opens the details page of the broadcast's episode; it relies on every listed broadcast
     * having a show and an episode, which onChannelSelected ensures by filtering.
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            Broadcast broadcast = (Broadcast) adapter.getTypedItem(position);
            Episode episode = broadcast.getOnShow().getEpisode();
            ActivityOpener.openFiche(getActivity(), episode.getCode(), episode.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(episode.getModelType() ,getActivity()));
        }
    };

    /**
     * The item argument is ignored; the broadcast is read back from the adapter by position and
     * drawn as an episode cell against the current series.
     */
    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(final int position, final Object item,
                    final int cellResourceId, final View convertView,
                    final ViewGroup parent) {
                Broadcast broadcast = (Broadcast) adapter.getTypedItem(position);

                return SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(adapter.getCellCommunicator(), getActivity(), convertView, parent, position, null, broadcast, R.layout.cell_episode_1, null, serie());
            }
        };
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.tvserie;
    }

    /**
     * Clears the adapter, loads whichever list currentFilter selects, scrolls back to the top, and
     * shows the no-broadcast message when that list is null or empty.
     */
    private void buildList() {
        adapter.cleanAll();
        List<Broadcast> list;
        if (currentFilter == INDEX_UPCOMING) {
            list = channelUpcoming;
        } else {
            list = channelCame;
        }
        adapter.setDatas(list);

        ((ListView) getListView()).smoothScrollToPosition(0);

        if (list == null || list.size() == 0) {
            showErrorMessage(R.string.SERIE_guide_no_broadcast);
        } else {
            hideErrorMessage();
        }
    }

    /**
     * Channel index 0 is tagged separately from any other channel index.
     */
    @Override
    public void onChannelSelected(int channelIndex, Map.Entry<GenericGalbelixBean, List<Broadcast>> channelEntry) {
        if( channelIndex == 0 ) {
            DataManager.get().getTagModel().FICHE_SERIE_undefinedDiffusions_TV.tag(bean);
        } else {
            DataManager.get().getTagModel().FICHE_SERIE_undefinedDiffusions_TVChangement_channel.tag(bean);
        }
        final boolean hideSpinner;

        List<Broadcast> broadcasts = channelEntry.getValue();

        channelUpcoming = new ArrayList<>(broadcasts.size());
        channelCame = new ArrayList<>(broadcasts.size());

        // Taken once, so every broadcast is compared with the same instant; because after() is
        // strict, a broadcast at exactly that instant counts as already aired.
        Date today = new Date();

        List<MainBean> episodes = new ArrayList<>(10);

        for (Broadcast c : broadcasts) {
            // Broadcasts without a date, show or episode are left out of both lists and out of the
            // seen-it request.
            if( c.getDatetime() != null && c.getOnShow() != null && c.getOnShow().getEpisode() != null) {
                if (c.getDatetime().after(today)) {
                    channelUpcoming.add(c);
                } else {
                    channelCame.add(c);
                }
                if (c.getOnShow() != null && c.getOnShow().getEpisode() != null) {
                    episodes.add(c.getOnShow().getEpisode());
                }
            }
        }

        // Seen-it state is only requested for a logged-in user; otherwise the callback never fires
        // and the cells are not refreshed.
        if(MACLoginManager.isLoggedIn()) {
            OpinionsQueries.getSocialActionOfItems(0, null, SocialActionType.SeenIt, episodes, seenItCallback);
        }

        // The spinner is only useful when both lists have entries. For example, with 3 upcoming
        // and 0 aired, the spinner is hidden, currentFilter becomes INDEX_UPCOMING and the list is
        // built here; if both lists are empty, INDEX_CAME is chosen and buildList shows the
        // no-broadcast message.
        if (channelCame.size() > 0 && channelUpcoming.size() > 0) {
            hideSpinner = false;
            spinner.setVisibility(View.VISIBLE);
            // In this branch the list is not built here; it is built by onItemSelected once the
            // spinner reports a selection.
            OtherUtils.selectRefreshSpinner(spinner, INDEX_UPCOMING, this);
        } else {
            hideSpinner = true;
            spinner.setVisibility(View.GONE);
            currentFilter = channelUpcoming.size() > 0 ? INDEX_UPCOMING : INDEX_CAME;
            buildList();
        }

        // Without a spinner no onItemSelected follows, so the screen is tagged here instead.
        if (hideSpinner) {
            tagAfterSelection();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setCellClickListener(cellClickListener);

        spinner = (Spinner) v.findViewById(R.id.spinner_selector);
        spinner.setOnItemSelectedListener(this);
        spinner.setVisibility(View.GONE);

        channelView = (ChannelSelectorView) v.findViewById(R.id.channels);

        loadModel();
        removeListSeparator();

        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_broadcast_details;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the filter, relying on the adapter order set up in
        // updateView.
        currentFilter = position;
        String tagFilter = null;
        switch (currentFilter) {
            case INDEX_UPCOMING:
                tagFilter = "already_aired";
                break;
            case INDEX_CAME:
                tagFilter = "upcoming";
                break;
        }
        DataManager.get().getTagModel().FICHE_SERIE_undefinedDiffusions_TVFiltre_dejundefined_diffuseesA_venir.tag(
                new SuperAnyMainBean.Filter(tagFilter), bean);
        buildList();

        // The first selection after updateView is not tagged; later user changes are.
        if(mSpinnerInitialized) {
            tagAfterSelection();
        }
        mSpinnerInitialized = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void tagAfterSelection() {
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_Broadcast")
                .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
                .build());

        TagManager.krux().screen("TVSeries_Broadcast")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                .tag();
    }

    @Override
    public void updateView(boolean forceCleaning) {
        super.updateView(forceCleaning);
        if( forceCleaning == false ) {
            spinner.setVisibility(View.VISIBLE);

            mSpinnerInitialized = false;

            ArrayAdapter<String> spinner_adapter = new ArrayAdapter<>(
                    getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, new String[] {
                    getResources().getString(R.string.EPISODE_filter_upcoming),
                    getResources().getString(R.string.EPISODE_filter_already) });
            spinner.setAdapter(spinner_adapter);

            channelView.setListener(this);
            channelView.setBroadcasts(serie());

            // Afficher la chaine par defaut de la cellule selectionne
            Bundle b = getActivity().getIntent().getExtras();
            // Falls back to channel index 0 when the intent has no INTENT_CHANNEL extra.
            int defaultchannel = b.getInt("INTENT_CHANNEL", 0);
            channelView.setSelected(defaultchannel);
        }
    }

    @Override
    public void tag() {
    }
}
