/*
 * Lists the events of a theater on a deeper-details list page, with a share action in the options
 * menu. onCreateView calls loadModel. When the loaded theater lists any events, updateView shows a
 * waiting state and queries the event list, handing the results to the base queryListCallback.
 * Each row is built by TheaterCellBuilderHelper from the adapter's typed item at that position.
 * tag and the share listener send analytics to the tag model, Google Analytics and Krux, and both
 * cast bean to Theater.
 */
package com.galbelix.androidapp.fragments.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/**
 * Fragment displaying the theatre events list
 */
public class TheaterEventFragment extends DeeperDetailsListBaseFragment<TheaterEvent> {
    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object o, int relativePosition, View convertView, ViewGroup parent) {
                // The item is taken from the adapter by position, and convertView is passed on so
                // the helper can reuse an existing row.
                TheaterEvent typedItem = adapter.getTypedItem(position);
                return TheaterCellBuilderHelper.buildTheaterEventCell(getActivity(), convertView, null, position, typedItem);
            }

            @Override
            public boolean willReachEndOfList() {
                // The base hook still runs, but returning false means the adapter never asks for a
                // next page.
                super.willReachEndOfList();
                // No pagination
                return false;
            }

        };
    }

    @Override
    public String getEmptyTextMessage() {
        return getString(R.string.THEATER_list_event_empty);
    }

    @Override
    public String getAdTargetToLoad() {
        // Returning null sets no ad target for this screen.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Without this call Android never invokes onCreateOptionsMenu, and the share item would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // call super to prepare base view
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The model is loaded only after the base view exists, so updateView has views to fill.
        loadModel();
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            final FragmentManager fragmentManager = getFragmentManager();
            // The share dialog gets the current theater and mShareListener, which tags a share
            // only when it succeeds.
            ShareActions methods = new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, theater());
            final ShareDialogFragment dialogFragment = ShareDialogFragment.openMe(methods);
            dialogFragment.show(fragmentManager, "share_fragment");
        }
        // The result from super is returned even when the share item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void tag() {
        // Three separate trackers are hit, and the casts assume bean is a Theater, matching
        // getDefaultType.
        DataManager.get().getTagModel().FICHE_SALLE_Fiche_salle_Evenements.tag(bean);
        ACTagManager.tagScreen(
            ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Events")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims((Theater) bean)))
            .build());

        TagManager.krux().screen("Theater_Page_Events")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes((Theater) bean))
                .tag();

    }

    @Override
    public void updateView(boolean fromFavorite) {
        super.updateView(fromFavorite);

        // Query for theater evts
        if(theater() != null && theater().getTheaterEvent() != null && theater().getTheaterEvent().size() > 0) {
            // The waiting indicator is shown only when a query is actually sent, that is, when the
            // theater lists at least one event.
            showCenterWaiting();
            // useQueryId supplies the id for this request, and the base list's queryListCallback
            // receives the resulting event list.
            TheaterQueries.getTheaterEventList(useQueryId(), theater().getCode(), queryListCallback);
        }
    }

    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(boolean successful, boolean isCancelled, String chosenPackageName, ShareActions.SHARE_TARGET target) {
            if (successful) {
                TagManager.ga().event(Category.CRM, "Share")
                        .label("Share_Theater")
                        .tag();

                // Krux is tagged only when the bean has an id attribute. The GA event is sent for
                // every successful share, and failed or cancelled shares tag nothing.
                if (KruxTagger.getKruxBeanIdAttribute(bean) != null) {
                    TagManager.krux().event(KruxEvents.SHARE)
                            .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(bean))
                            .attribute(KruxTagger.getKruxBeanIdAttribute(bean), bean.getCode())
                            .tag();
                }
            }
        }
    };
}
