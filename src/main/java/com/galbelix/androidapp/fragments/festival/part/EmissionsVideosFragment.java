/*
 * Shows a festival's shows block as a video row fed by a program video list. It fetches the first
 * page of that list when its view is created, unless the list is already loaded. The callback
 * stores the media and the total result count, which getBeanList and getTitleCount return, and
 * then rebinds the inherited bean. A title click opens the full list, in a dialog or in an
 * activity, and tags a screen named after the festival config kept in the arguments.
 */
package com.galbelix.androidapp.fragments.festival.part;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoListActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.festival.FestivalListDialogFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class EmissionsVideosFragment extends FestivalVideosFragment {
    /**
     * Stays null until a query succeeds with non-empty media; onViewCreated uses null to decide
     * whether to load.
     */
    public List<Media> emissions;
    /**
     * The server's total result count, not the size of the loaded page, so the title can show more
     * items than the row holds.
     */
    public int total;

    /**
     * Each instance gets its own query id, which is passed with every request it makes.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * The config is stored under "INTENT_FESTIVAL_CFG_ID" and read back in onTitleClicked for the
     * activity launch and the screen tag.
     */
    public static EmissionsVideosFragment newInstance(FestivalConfig festivalConfig) {
        EmissionsVideosFragment fragment = new EmissionsVideosFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("INTENT_FESTIVAL_CFG_ID", festivalConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    public QueryCallback<FeedGeneric> mGenericQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric data) {
            if (getActivity() == null) {
                return;
            }
            // On failure or empty media both fields keep their previous values and nothing is
            // rebound.
            if (queryResultInfo.isSuccess()) {
                if (!IterUtil.isEmpty(data.getMedia())) {
                    emissions = data.getMedia();
                    total = data.getTotalResults();
                    // Both fields are assigned before this call, so getBeanList and getTitleCount
                    // already return the new values during binding.
                    bindData(bean);
                }
            }
        }
    };

    @Override
    public List<Media> getBeanList() {
        return emissions;
    }

    @Override
    public int getNextTitleResource() {
        // Based on the easy_is_tablet resource, whereas onTitleClicked branches on isTablet.
        if (getResources().getBoolean(R.bool.easy_is_tablet)) {
            return R.string.FESTIVAL_pad_all_show;
        } else {
            return super.getNextTitleResource();
        }
    }

    @Override
    public int getTitleCount() {
        return total;
    }

    @Override
    public int getTitleResource() {
        return R.string.FESTIVAL_title_show;
    }

    @Override
    public void onTitleClicked() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // The dialog path needs both a tablet and a FestivalEdition bean; otherwise the list opens
        // in VideoListActivity with the bean's code and model type.
        if (getResources().getBoolean(R.bool.isTablet) && bean instanceof FestivalEdition) {
            FestivalListDialogFragment.getInstance(((FestivalEdition) bean).getCode(), AutoReloadRecyclerAdapter.ContentType.FESTIVAL_EMISSIONS).show(getActivity().getSupportFragmentManager());
        } else {
            VideoListActivity.openMe(getActivity(),
                    bean.getCode(),
                    bean.getModelType(),
                    (FestivalConfig) getArguments().getSerializable("INTENT_FESTIVAL_CFG_ID"));
        }
        // For a config named "Venice" the screen name is "Festival_Page_Venice_Shows".
        FestivalConfig festivalConfig = (FestivalConfig) getArguments().getSerializable("INTENT_FESTIVAL_CFG_ID");
        ACTagManager.tagScreen(TagManager.ga()
                .screen("Festival_Page_" + festivalConfig.name + "_Shows")
                .build());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A failed or empty load leaves emissions null, so the next view creation requests again.
        if (emissions == null) {
            startLoadData();
        }
    }

    /**
     * Always asks for page 1 and always returns true.
     */
    public boolean startLoadData() {
        VideosQueries.Subject subject = new VideosQueries.Subject(VideosQueries.Subject.SubjectType.PROGRAM, "17474");
        VideosQueries.getVideoList(currentQueryId, null, subject, null, 1, mGenericQueryCallback);
        return true;
    }
}
