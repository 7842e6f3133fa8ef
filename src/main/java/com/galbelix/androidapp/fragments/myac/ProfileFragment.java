/*
 * Shows a user's profile: a header with picture, name, last activity and one button, above four
 * tabs for ratings, reviews, followees and followers. onCreateView sets up the tabs, reads the
 * user id from the launching intent, then starts the user query and, for someone else's profile,
 * the follow-status query. Their callbacks fill the header and tab counts and set followeeStatus,
 * which updateButton reads to choose the button's look. Scroll events from the tab manager and tab
 * changes both go through computeHeaderScroll, which slides and fades the header. The filter menu
 * is built only on tab 0, and a chosen filter is sent back to tab 0 as new arguments.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTagger;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTaggerInterface;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.view.FragmentTabManager;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.OnTopScrollChangeListener;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.Statistics;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, OpinionValueChoicePopup.SocialActionChoiceListener, FragmentTabManager.TabChangedListener {

    public TextView headerTitle1;
    public TextView headerTitle2;
    public ImageViewAc headerImage;
    public TextView headerSubtitle;
    public TextView headerButton;

    public View header;
    /**
     * Starts at NoOpinion and is replaced only in onSocialActionSelected.
     */
    public Opinion.OpinionValue currentFilter = Opinion.OpinionValue.NoOpinion;
    /**
     * Non-null means the viewed user is followed, so updateButton shows the unfollow label; it is
     * also passed to setFollowee on each click.
     */
    public ITarget followeeStatus;
    /**
     * Filled from the "INTENT_MODEL_ID" extra in onCreateView; isMe compares it with the logged-in
     * user's code.
     */
    public String userId;
    public FragmentTabManager fragmentTabManager;
    public String userLabel;


    /**
     * Returns early once the fragment is detached. On failure it closes the whole activity; on
     * success it fills the header and writes each count into its tab, using 0 when that part of
     * the statistics is missing. Tab indices 0 to 3 follow the order given to setTabFragmentInfo
     * in onCreateView.
     */
    public QueryCallback<User> userQueryCallback = new QueryCallback<User>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, User owner) {
            if (getActivity() == null) {
                return;
            }
            if (queryResultInfo.isSuccess()) {
                if (getActivity() == null) {
                    return;
                }
                if (owner.getPicture() != null) {
                    headerImage.loadImage(owner.getPicture(), getActivity());
                }
                if (owner.getLabel() != null) {
                    userLabel = owner.getLabel();
                    headerTitle2.setText(owner.getLabel());
                }

                Statistics statistics = owner.getStatistics();
                if (statistics != null) {
                    if (statistics.getLastActivity() != null) {
                        headerSubtitle.setText(getString(R.string.GLOBAL_last_activity,
                                LocaleManager.get().sdfddMMMMyyyy.format(statistics.getLastActivity())));
                    }

                    // For example, a collection total of 5 makes tab 0's title "5" and picks the
                    // plural subtitle for quantity 5.
                    int jaimeCount = 0;
                    if (statistics != null && statistics.getCollection() != null) {
                        jaimeCount = statistics.getCollection().getTotal();
                    }
                    fragmentTabManager.setTabTitle(0, "" + jaimeCount);
                    fragmentTabManager.setTabSubtitle(0, getResources().getQuantityString(R.plurals.PROFILE_ratings, jaimeCount, jaimeCount));

                    int reviewCount = 0;
                    if (statistics != null && statistics.getOpinion() != null && statistics.getOpinion().getTotal() != null) {
                        reviewCount = statistics.getOpinion().getTotal().getReview();
                    }
                    fragmentTabManager.setTabTitle(1, "" + reviewCount);
                    fragmentTabManager.setTabSubtitle(1, getResources().getQuantityString(R.plurals.PROFILE_review, reviewCount, reviewCount));

                    int followeeCount = 0;
                    if (statistics != null && statistics.getRelationship() != null) {
                        followeeCount = statistics.getRelationship().getFollowees();
                    }
                    fragmentTabManager.setTabTitle(2, "" + followeeCount);
                    fragmentTabManager.setTabSubtitle(2, getResources().getQuantityString(R.plurals.PROFILE_followee, followeeCount, followeeCount));

                    int followerCount = 0;
                    if (statistics != null && statistics.getRelationship() != null) {
                        followerCount = statistics.getRelationship().getFollowers();
                    }
                    fragmentTabManager.setTabTitle(3, "" + followerCount);
                    fragmentTabManager.setTabSubtitle(3, getResources().getQuantityString(R.plurals.PROFILE_follower, followerCount, followerCount));
                }
            } else {
                getActivity().finish();
            }
        }
    };

    /**
     * Forwards each top-scroll change of the tab content to computeHeaderScroll, fading the title,
     * picture, subtitle and button together.
     */
    public OnTopScrollChangeListener topScrollChangeListener = new OnTopScrollChangeListener() {

        @Override
        public void onTopScrollChanged(int scrollY) {
            computeHeaderScroll(header, fragmentTabManager, headerTitle2, scrollY, headerTitle1, headerImage, headerSubtitle, headerButton);
        }
    };

    /**
     * Any failure or empty result counts as not following. The button is re-enabled and redrawn
     * either way.
     */
    public QueryCallback<ITarget> isFolloweeCallback = new QueryCallback<ITarget>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, ITarget target) {
            if (getActivity() == null) {
                return;
            }
            if (queryResultInfo.isSuccess() && target != null) {
                followeeStatus = target;
            } else {
                followeeStatus = null;
            }
            headerButton.setEnabled(true);
            updateButton();
        }
    };

    public QueryCallback<Relationship> postFolloweeCallback = new QueryCallback<Relationship>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, Relationship relationship) {
            if (getActivity() == null) {
                return;
            }
            // On failure the status is kept, so the button still shows the state from before the
            // request.
            if (queryResultInfo.isSuccess() && relationship != null) {
                followeeStatus = relationship;
            } else if (queryResultInfo.isSuccess()) {
                followeeStatus = null;
            }
            headerButton.setEnabled(true);
            updateButton();
        }
    };
    /**
     * Passed inside a ProfileGridFragmentTagger to the reviews tab. tagIsMe reports the
     * "My_Profile_Review" screen and tagNotMe reports nothing; the two taggers below work the same
     * way for the followees and followers tabs.
     */
    public ProfileGridFragmentTaggerInterface reviewInterface = new ProfileGridFragmentTaggerInterface() {
        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType type) {
            ACTagManager.tagScreen(TagManager.ga().screen("My_Profile_Review").build());
        }

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType type) {
        }
    };
    public ProfileGridFragmentTaggerInterface followeeInterface = new ProfileGridFragmentTaggerInterface() {
        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType type) {
            ACTagManager.tagScreen(TagManager.ga().screen("My_Profile_Following").build());
        }

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType type) {
        }
    };
    public ProfileGridFragmentTaggerInterface followersInterface = new ProfileGridFragmentTaggerInterface() {
        @Override
        public void tagIsMe(AutoReloadRecyclerAdapter.ContentType type) {
            ACTagManager.tagScreen(TagManager.ga().screen("My_Profile_Followers").build());
        }

        @Override
        public void tagNotMe(AutoReloadRecyclerAdapter.ContentType type) {
        }
    };

    // Moves the header up with the list scroll and fades the given views accordingly
    private void computeHeaderScroll(
            final View header,
            final View slidingHeader,
            final View titleView,
            int listScroll,
            final View... viewToHandleAlpha) {

        // Stays 0 when the activity has no support action bar.
        int actionBarHeight = 0;
        // The host activity must be an AppCompatActivity, or this cast throws.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBarHeight = actionBar.getHeight();
        }

        // The distance the header can slide before it reaches the action bar. For example, a tab
        // manager at y = 400 under a 100 px action bar gives 300.
        int headerHeightWithoutActionBar = (int) slidingHeader.getY() - actionBarHeight;
        // Clamps the header's upward shift. With a height of 300, a scroll of -150 gives -150 and
        // a scroll of -500 stops at -300.
        int topMarginHeader = Math.max(-headerHeightWithoutActionBar, listScroll);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = topMarginHeader;
            header.setLayoutParams(layoutParams);
        }

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        if (titleLayoutParams != null) {
            int titleMarginOnParent = (int) titleView.getY();
            // Pulls the title down by as much as the header moved up, never below 0. For example,
            // a margin of 50 at y = 50 with a header margin of -150 gives 150.
            int finalMargin = Math.max(0, titleLayoutParams.topMargin - titleMarginOnParent - topMarginHeader);
            titleLayoutParams.topMargin = finalMargin;
            titleView.setLayoutParams(titleLayoutParams);
        }

        // Maps the header margin to opacity: -150 over 300 gives 0.5, the full -300 gives 0, and 0
        // gives 1. A zero height skips the division and keeps full opacity.
        float alpha = headerHeightWithoutActionBar != 0 ? (float) topMarginHeader / headerHeightWithoutActionBar + 1.0f : 1.0f;
        for (View aViewToHandleAlpha : viewToHandleAlpha) {
            aViewToHandleAlpha.setAlpha(alpha);
        }
    }

    /**
     * False when nobody is logged in or either id is missing, so an unknown user is treated as
     * someone else.
     */
    private boolean isMe() {
        return (userId != null && LoginManager.get() != null && LoginManager.get().getLoggedInUser() != null && LoginManager.get().getLoggedInUser().getCode() != null && userId.equals(LoginManager.get().getLoggedInUser().getCode()));
    }

    /**
     * Your own profile gets a logout button. Any other profile gets a follow button whose selected
     * state and label follow followeeStatus.
     */
    private void updateButton() {
        if (isMe()) {
            headerButton.setBackgroundResource(R.drawable.selector_bg_button_logout);
            headerButton.setText(getString(R.string.GLOBAL_DECONNEXION));
        } else {
            headerButton.setBackgroundResource(R.drawable.selector_bg_button_connect_profile);
            if (followeeStatus != null) {
                headerButton.setSelected(true);
                headerButton.setText(R.string.MY_bam_person_unfollow);
            } else {
                headerButton.setSelected(false);
                headerButton.setText(R.string.MY_bam_person_follow);
            }
        }
    }

    public String getUserLabel() {
        return userLabel;
    }

    @Override
    public void onClick(View v) {
        // On your own profile the click logs out and closes the activity. Otherwise the button
        // stays disabled until postFolloweeCallback re-enables it, so repeated taps send no extra
        // requests.
        if (v == headerButton) {
            String userId = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");
            if (isMe()) {
                LoginManager.get().logout();
                getActivity().finish();
            } else {
                headerButton.setEnabled(false);
                ProfileQueries.setFollowee(0, userId, followeeStatus, postFolloweeCallback);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The filter menu exists only for tab 0. onTabChanged invalidates the menu so this check
        // runs again after each switch.
        if (fragmentTabManager.getActiveTab() == 0) {
            inflater.inflate(R.menu.menu_my_filter, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        header = view.findViewById(R.id.profile_header);
        headerTitle1 = (TextView) view.findViewById(R.id.header_title1);
        headerTitle2 = (TextView) view.findViewById(R.id.header_title2);
        headerImage = (ImageViewAc) view.findViewById(R.id.header_image);
        headerSubtitle = (TextView) view.findViewById(R.id.header_subtitle);
        headerButton = (TextView) view.findViewById(R.id.header_button);
        headerButton.setOnClickListener(this);

        fragmentTabManager = (FragmentTabManager) view.findViewById(R.id.tab_manager);
        fragmentTabManager.setListener(this);
        // The manager must be initialised before tabs are registered and displayed below.
        fragmentTabManager.init(getFragmentManager(), topScrollChangeListener, R.id.container);

        // Each tab gets a content-type number and, where used, a Parcelable tagger that reports
        // its screen.
        Bundle jaimeBundle = new Bundle();
        jaimeBundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 1);
        jaimeBundle.putBoolean("BUNDLE_PROFILE_CONTENT_HEADER", true);
        fragmentTabManager.setTabFragmentInfo(0, ProfileGridFragment.class, jaimeBundle);

        Bundle reviewBundle = new Bundle();
        reviewBundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 2);
        reviewBundle.putString("BUNDLE_PROFILE_CONTENT_USER", userLabel);
        reviewBundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(reviewInterface));
        fragmentTabManager.setTabFragmentInfo(1, ProfileListFragment.class, reviewBundle);

        Bundle followingBundle = new Bundle();
        followingBundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 4);
        followingBundle.putBoolean("BUNDLE_PROFILE_CONTENT_HEADER", true);
        followingBundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(followeeInterface));
        fragmentTabManager.setTabFragmentInfo(2, ProfileGridFragment.class, followingBundle);

        Bundle followersBundle = new Bundle();
        followersBundle.putInt("BUNDLE_PROFILE_CONTENT_TYPE", 3);
        followersBundle.putBoolean("BUNDLE_PROFILE_CONTENT_HEADER", true);
        followersBundle.putParcelable("BUNDLE_PROFILE_TAG", new ProfileGridFragmentTagger(followersInterface));
        fragmentTabManager.setTabFragmentInfo(3, ProfileGridFragment.class, followersBundle);

        // Tab 0 is shown first, which matches the filter menu built for that tab.
        fragmentTabManager.displayTab(0);

        // Must come before the isMe calls below; until it is set, isMe returns false.
        userId = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");

        headerTitle1.setText(isMe() ? R.string.PROFILE_my_profile : R.string.PROFILE_profile);

        ProfileQueries.getUser(useQueryId(), userId, userQueryCallback);

        // The follow-status query runs only for other users, since the button on your own profile
        // never reads followeeStatus.
        if (!isMe()) {
            // if mine, skip the check are you following user
            ProfileQueries.getIsFollowees(0, null, userId, isFolloweeCallback);
        }

        // Draws the button right away. Until isFolloweeCallback returns, followeeStatus is null,
        // so another user's profile shows the follow label.
        updateButton();

        setHasOptionsMenu(true);

        LocalyticsTagManager.getInstance().updateCounterView("Mac");

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            OpinionValueChoicePopup.getInstance().show(getChildFragmentManager(), "OpinionValueChoicePopup");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Screen tagging runs only once userId is known. The tag-model events are skipped on
        // tablets, while the screen tags below run on every device.
        super.onResume();

        if (userId != null) {
            if (isMe()) {
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    DataManager.get().getTagModel().MAC_Mon_profil.tag(new User(userId));
                }
                ACTagManager.tagScreen(TagManager.ga().screen("My_Profile").build());
                LocalyticsTagManager.getInstance().tagScreen("Mac");
            } else {
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    DataManager.get().getTagModel().MAC_Profil_ami.tag(new User(userId));
                }
                ACTagManager.tagScreen(TagManager.ga().screen("My_Profile_Other").build());
            }
        }
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public void onSocialActionSelected(Opinion.OpinionValue actionSelected) {
        // The filter reaches tab 0 as the "INTENT_FILTER" argument. Redisplaying the active tab
        // lets it take the new arguments, and the "My_Profile" screen is reported again.
        currentFilter = actionSelected;
        Bundle newBundle = new Bundle();
        newBundle.putSerializable("INTENT_FILTER", currentFilter);
        fragmentTabManager.updateTabArguments(0, newBundle);
        fragmentTabManager.displayTab(fragmentTabManager.getActiveTab());

        ACTagManager.tagScreen(TagManager.ga().screen("My_Profile").build());
    }

    @Override
    public void onTabChanged(int activeTab) {
        // Rebuilds the options menu so the filter entry follows the new tab. A scroll of 0 then
        // resets the header to margin 0 and full opacity.
        getActivity().invalidateOptionsMenu();
        computeHeaderScroll(header, fragmentTabManager, headerTitle2, 0, headerTitle1, headerImage, headerSubtitle, headerButton);
    }
}
