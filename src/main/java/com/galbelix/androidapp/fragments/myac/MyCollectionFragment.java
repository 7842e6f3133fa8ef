/*
 * Shows the user's collection in three tabs for movies, series and people, with counts in the tab
 * headers and an options-menu filter by opinion value. onCreateView registers one
 * CollectionListFragment per model type and listens for tab changes, while onResume requests the
 * user named by the activity's INTENT_MODEL_ID extra so userQueryCallback can fill the headers. A
 * value chosen in OpinionValueChoicePopup is stored in currentFilter and passed to the active tab
 * as INTENT_FILTER. The filter menu is hidden while the people tab is shown.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.view.FragmentTabManager;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Statistics;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class MyCollectionFragment extends BaseFragment implements View.OnClickListener,
        OpinionValueChoicePopup.SocialActionChoiceListener, FragmentTabManager.TabChangedListener {

    /**
     * Set from the user's label once the profile query succeeds; null before that.
     */
    public String userLabel;

    public String getUserLabel() {
        return userLabel;
    }

    public FragmentTabManager fragmentTabManager;

    /**
     * Last opinion value chosen; starts at NoOpinion and reaches a tab only once a value is
     * chosen.
     */
    public Opinion.OpinionValue currentFilter = Opinion.OpinionValue.NoOpinion;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The filter action from menu_my_filter is added before the base class adds its own items.
        inflater.inflate(R.menu.menu_my_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);

        fragmentTabManager = (FragmentTabManager) view.findViewById(R.id.tab_manager);
        fragmentTabManager.init(getFragmentManager(), null, R.id.container);

        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_TAB_TYPE", MetaModel.MODEL_TYPE.movie);
        fragmentTabManager.setTabFragmentInfo(0, CollectionListFragment.class, bundle);

        bundle = new Bundle();
        bundle.putSerializable("INTENT_TAB_TYPE", MetaModel.MODEL_TYPE.tvserie);
        fragmentTabManager.setTabFragmentInfo(1, CollectionListFragment.class, bundle);

        bundle = new Bundle();
        bundle.putSerializable("INTENT_TAB_TYPE", MetaModel.MODEL_TYPE.person);
        fragmentTabManager.setTabFragmentInfo(2, CollectionListFragment.class, bundle);

        fragmentTabManager.displayTab(0);
        fragmentTabManager.setListener(this);

        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter item opens the popup; every item is still passed on to the base class.
        if (item.getItemId() == R.id.action_filter) {
            OpinionValueChoicePopup.getInstance().show(
                    getChildFragmentManager(), "OpinionValueChoicePopup");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        String id = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");
        ProfileQueries.getUser(useQueryId(), id, userQueryCallback);
        DataManager.get().getTagModel().MAC_Ma_collection.tag();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSocialActionSelected(Opinion.OpinionValue opinionValue) {
        // Only the active tab gets the filter; other tabs keep their earlier arguments, and the
        // active tab is displayed again after its arguments change.
        currentFilter = opinionValue;
        final Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_FILTER", currentFilter);
        fragmentTabManager.updateTabArguments(fragmentTabManager.getActiveTab(), bundle);
        fragmentTabManager.displayTab(fragmentTabManager.getActiveTab());
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    public QueryCallback<User> userQueryCallback = new QueryCallback<User>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, User result) {
            if (getActivity() == null) {
                return;
            }
            if (resultInfo.isSuccess()) {
                Statistics stats = result.getStatistics();
                // Counts are left as they were when statistics or collection data are missing,
                // while the subtitles are set on every successful answer.
                if (stats != null && stats.getCollection() != null) {
                    int count = stats.getCollection().getMovie();
                    fragmentTabManager.setTabTitle(0, count + "");

                    count = stats.getCollection().getSeries();
                    fragmentTabManager.setTabTitle(1, count + "");

                    count = stats.getCollection().getPerson();
                    fragmentTabManager.setTabTitle(2, count + "");
                }

                fragmentTabManager.setTabSubtitle(0, getResources().getString(R.string.MENU_TAB_films));

                fragmentTabManager.setTabSubtitle(1, getResources().getString(R.string.MENU_TAB_series));

                fragmentTabManager.setTabSubtitle(2, getResources().getString(R.string.MENU_TAB_stars));

                userLabel = result.getLabel();

            } else {
                // A failed profile query closes the hosting activity.
                getActivity().finish();
            }
        }
    };

    @Override
    public void onTabChanged(int tabPosition) {
        // Tab 2, the people tab, hides the filter menu; tabs 0 and 1 show it.
        boolean menu = tabPosition != 2;
        setHasOptionsMenu(menu);
    }
}
