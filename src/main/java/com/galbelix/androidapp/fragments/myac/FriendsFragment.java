/*
 * Builds a three-tab friends screen and fills the tab headers with the profile owner's
 * relationship counts. onCreateView registers one child fragment per tab, each with an argument
 * Bundle holding a content type, an optional header flag and a tagger wrapping one of the three
 * analytics interfaces below. On each resume, the user named by the activity's INTENT_MODEL_ID
 * extra is requested, and userQueryCallback sets the tab icon, titles and subtitles or finishes
 * the activity on failure. The tabs must be registered before the callback runs, since it writes
 * to them by index 0, 1 and 2.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTagger;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTaggerInterface;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.view.FragmentTabManager;
import com.galbelix.androidsdk.model.my.Statistics;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class FriendsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; userQueryCallback writes the tab icon, titles and subtitles through it
     * by tab index.
     */
    public FragmentTabManager fragmentTabManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        if (view == null) {
            return null;
        }

        fragmentTabManager = (FragmentTabManager) view.findViewById(R.id.tab_manager);
        fragmentTabManager.init(getFragmentManager(), null, R.id.container);

        // Tab 0 is the friends' activity list: content type 5 and the tagger built from
        // activityInterface reach FriendsListFragment in its argument Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 5);
        bundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(activityInterface));
        fragmentTabManager.setTabFragmentInfo(0, FriendsListFragment.class, bundle);

        // Tabs 1 and 2 both use ProfileGridFragment and differ only by content type (4 for
        // followees, 3 for followers) and tagger; both turn the grid header off.
        bundle = new Bundle();
        bundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 4);
        bundle.putBoolean("BUNDLE_PROFILE_CONTENT_HEADER", false);
        bundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(followeeInterface));
        fragmentTabManager.setTabFragmentInfo(1, ProfileGridFragment.class, bundle);

        bundle = new Bundle();
        bundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 3);
        bundle.putBoolean("BUNDLE_PROFILE_CONTENT_HEADER", false);
        bundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(followersInterface));
        fragmentTabManager.setTabFragmentInfo(2, ProfileGridFragment.class, bundle);

        // Tab 0 is shown first, before the profile query has filled any tab header.
        fragmentTabManager.displayTab(0);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is re-read from the hosting activity's intent on every resume, so the counts
        // refresh each time the screen returns; getStringExtra gives null when the extra is
        // absent.
        String id = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");
        ProfileQueries.getUser(useQueryId(), id, userQueryCallback);
        DataManager.get().getTagModel().MAC_Mes_amis.tag();
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    public QueryCallback<User> userQueryCallback = new QueryCallback<User>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, User result) {
            // An answer that arrives after the fragment has left its activity is ignored, since
            // getResources and finish need an attached activity.
            if (getActivity() == null) {
                return;
            }
            if (resultInfo.isSuccess()) {
                String text;

                Statistics stats = result.getStatistics();

                int imageResId = R.drawable.ic_activity;
                fragmentTabManager.setTabIcon(0, imageResId);

                // Missing statistics or relationship data show as "0" instead of failing; the
                // followee count becomes the title of tab 1 and the follower count below becomes
                // the title of tab 2.
                text = stats != null && stats.getRelationship() != null ? stats.getRelationship().getFollowees() + ""
                        : "0";
                fragmentTabManager.setTabTitle(1, text);

                text = stats != null && stats.getRelationship() != null ? stats.getRelationship().getFollowers() + ""
                        : "0";
                fragmentTabManager.setTabTitle(2, text);

                text = getResources().getString(R.string.FRIENDS_activity);
                fragmentTabManager.setTabSubtitle(0, text);

                // The same count picks the plural form, so a count of 1 and a count of 3 can get
                // different subtitle wording.
                text = getResources().getQuantityString(R.plurals.PROFILE_followee,
                        stats != null && stats.getRelationship() != null ? stats.getRelationship().getFollowees() : 0);
                fragmentTabManager.setTabSubtitle(1, text);

                text = getResources().getQuantityString(R.plurals.PROFILE_follower,
                        stats != null && stats.getRelationship() != null ? stats.getRelationship().getFollowers() : 0);
                fragmentTabManager.setTabSubtitle(2, text);
            } else {
                // A failed profile query closes the whole hosting activity, not only this
                // fragment.
                getActivity().finish();
            }
        }
    };

    /**
     * Analytics hooks for the activity tab: tagIsMe records the Friends_activity screen and
     * tagNotMe records nothing.
     */
    public ProfileGridFragmentTaggerInterface activityInterface = new ProfileGridFragmentTaggerInterface() {

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType contentType) {

        }

        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType contentType) {
            ACTagManager.tagScreen(TagManager.ga().screen("Friends_activity").build());
        }
    };

    /**
     * Followee tab hook; only tagIsMe records a screen, Friends_Following.
     */
    public ProfileGridFragmentTaggerInterface followeeInterface = new ProfileGridFragmentTaggerInterface() {

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType contentType) {

        }

        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType contentType) {
            ACTagManager.tagScreen(TagManager.ga().screen("Friends_Following").build());
        }
    };

    /**
     * Follower tab hook; only tagIsMe records a screen, Friends_Followers.
     */
    public ProfileGridFragmentTaggerInterface followersInterface = new ProfileGridFragmentTaggerInterface() {

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType contentType) {

        }

        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType contentType) {
            ACTagManager.tagScreen(TagManager.ga().screen("Friends_Followers").build());
        }
    };
}
