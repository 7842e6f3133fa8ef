/*
 * Shows one of three profile grids, chosen by the integer content type in the fragment arguments:
 * ratings (1), followers (3) or followees (4). onCreateView reads the arguments, sets up the
 * header or top padding, takes the profile user id from the host activity's intent, then calls
 * tag(), which both sends analytics events and starts the first-page query. Each later resume
 * resets paging, clears the adapter and calls tag() again, so the list reloads. More pages are
 * fetched from the cell builder's willReachEndOfList using nextPageUrl. For followers only, a
 * second query fetches follow status, and parseMacQueriesResult merges it into the feed.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.FriendsActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTagger;
import com.galbelix.androidapp.analytics.ga.ProfileGridFragmentTaggerInterface;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.view.OnTopScrollChangeListener;
import com.galbelix.androidapp.view.TopObservableGridView;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.Opinion.OpinionValue;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.Collections;
import java.util.List;

// Grille de la page Profil : notes (1), abonnés (3) et suivis (4)
public class ProfileGridFragment extends ListBaseFragment<SocialBean>  implements ProfileContainerFragment {

    /**
     * Read from the activity intent, not from the arguments; when null, isMe() treats the grid as
     * the logged-in user's own profile.
     */
    public String userId;
    /**
     * Null or NoOpinion means unfiltered ratings; any other value filters the ratings query and
     * switches to the filtered analytics events.
     */
    public OpinionValue opinionType;
    /**
     * Only 1, 3 and 4 are handled; any other value starts no query in tag() and makes getCell
     * return null.
     */
    public int contentType = 0;
    public OnTopScrollChangeListener listener;
    public boolean withHeader = true;
    public ProfileGridFragmentTaggerInterface mTagger;


    /**
     * Opens the detail screen for the tapped item, using its code and model type; positions that
     * have no typed item are ignored.
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (adapter.getTypedItem(i) == null)
                return;
            ActivityOpener.openFiche(getActivity(),  adapter.getTypedItem(i).getCode(), adapter.getTypedItem(i).getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(adapter.getTypedItem(i).getModelType(), getActivity()));
        }
    };

    /**
     * A null userId counts as "me"; a non-null userId is "me" only if a user is logged in and that
     * user's code matches it.
     */
    private boolean isMe() {
        if (userId == null)
            return true;
        if (LoginManager.get().getLoggedInUser() != null)
            return userId.equals(LoginManager.get().getLoggedInUser().getCode());
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The listener can only be set here because it needs the view created by
        // super.onCreateView.
        setCellClickListener(this.cellClickListener);


        ((TopObservableGridView)getListView()).setOnTopScrollChangeListener(listener);

        Bundle bundle = getArguments();


        if (bundle != null) {
            // A missing key reads as 0 for the content type and false for the header flag, so
            // arguments without the header key turn the header off; with no arguments at all,
            // withHeader keeps its default of true.
            contentType = bundle.getInt("BUNDLE_PROFILE_CONTENT_TYPE");
            opinionType = (Opinion.OpinionValue) bundle.getSerializable("INTENT_FILTER");
            withHeader = bundle.getBoolean("BUNDLE_PROFILE_CONTENT_HEADER");

            if(bundle.containsKey("BUNDLE_PROFILE_TAG")){
                mTagger = bundle.<ProfileGridFragmentTagger>getParcelable("BUNDLE_PROFILE_TAG").getInterface();
            }
        }

       // With a header, two top header rows are reserved and filled with margin cells by
       // getTopHeaderView; without one, the grid gets a small top padding instead.
       if (withHeader) {
           adapter.setTopHeaderCount(2);
       } else {
            getListView().setPadding(getListView().getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.small_space), getListView().getPaddingRight(), getListView().getPaddingBottom());
       }
        // Must be set before tag(), which passes userId to the queries and to isMe().
        userId = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");

        tag();
        return v;
    }

    /**
     * Uses the note for the opinion: a note of 4.0 gives "4_stars", and 3.5 is truncated to
     * "3_stars". A note of 0 falls back to the enum constant's name.
     */
    public static String opinionToTag(OpinionValue opinionType) {
        double res = Opinion.getNoteForOpinion(opinionType);
        return res == 0 ? opinionType.toString() : ((int)res) + "_stars";
    }

    @Override
    public void onResume() {
        // The first load happens in onCreateView, so only later resumes reset to page 1, show the
        // spinner, clear the adapter and re-query through tag().
        if (!isFirstResume) {
            pageCount = 1;
            showCenterWaiting();
            adapter.cleanAll();
            tag();
        }
        super.onResume();
    }


    /**
     * Despite its name, this also starts the first-page query for the current content type, so
     * calling it reloads the data as well as tagging.
     */
    private void tag() {
        switch (contentType) {
            case 1: // notes
                // Unfiltered rating events are skipped on tablets, while the filtered ones below
                // are sent on every device.
                if (opinionType == null || opinionType == OpinionValue.NoOpinion) {
                    if (isMe()) {
                        if (!getResources().getBoolean(R.bool.isTablet)) {
                            DataManager.get().getTagModel().MAC_ProfilNotestoutes.tag();
                        }
                    }
                    else {
                        if (!getResources().getBoolean(R.bool.isTablet)) {
                            DataManager.get().getTagModel().MAC_Profil_amiNotestoutes.tag(new User(userId));
                        }
                    }
                }

                else {
                    if (isMe()) {
                        DataManager.get().getTagModel().MAC_ProfilNotesavec_filtre.tag(new SuperAnyMainBean.Filter(opinionToTag(opinionType)));
                    }
                    else {
                        DataManager.get().getTagModel().MAC_Profil_amiNotesavec_filtre.tag(new SuperAnyMainBean.Filter(opinionToTag(opinionType)));
                    }
                }
                // Runs whichever tagging branch was taken; opinionType may be null here.
                ProfileQueries.getRatings(useQueryId(), userId, opinionType, queryListCallback);

                break;

            case 3: // abonnés
                // Unlike ratings and followees, followers use the login-status callback rather
                // than queryListCallback.
                ProfileQueries.getFollowers(useQueryId(), userId, getCallbackLoginStatus());
                if (isMe()) {
                    // A FriendsActivity host gets its own event name; any other host sends the
                    // profile event, except on tablets.
                    if (getActivity() instanceof FriendsActivity)
                        DataManager.get().getTagModel().MAC_Abonnes.tag();
                    else {
                        if (!getResources().getBoolean(R.bool.isTablet)) {
                            DataManager.get().getTagModel().MAC_Profilabonnes.tag();
                        }
                    }
                }
                else {
                    DataManager.get().getTagModel().MAC_Profil_ami_abonnes.tag(new User(userId));
                }
                break;
            case 4: // suivis
                ProfileQueries.getFollowees(useQueryId(), userId, queryListCallback);
                if (isMe()) {
                    if (getActivity() instanceof FriendsActivity)
                        DataManager.get().getTagModel().MAC_Suivis.tag();
                    else {
                        if (!getResources().getBoolean(R.bool.isTablet)) {
                            DataManager.get().getTagModel().MAC_Profil_Suivis.tag();
                        }
                    }
                }
                else {
                    DataManager.get().getTagModel().MAC_Profil_ami_Suivis.tag(new User(userId));
                }
                break;
        } // end of switch

        // The optional tagger from the arguments is called for every content type, always with a
        // null argument.
        if (mTagger != null) {
            if (isMe()) {
                mTagger.tagIsMe(null);
            } else {
                mTagger.tagNotMe(null);
            }
        }

    }

    @Override
    public List<SocialBean> filterData(List<SocialBean> data, boolean reachEndReached) {
        // Ratings are sorted by date in place and skip the base filtering. Other types go through
        // super.filterData, and in every case the list that was passed in is the one returned.
        if (contentType == 1) {
            Collections.sort(data, SocialBean.dateSorter);
        }

        else {
            super.filterData(data, reachEndReached);
        }
        return data;
    }

    @Override
    public void startMacQueries(List<SocialBean> data, int action) {
        // Only the follower grid asks which listed users are followed; its result comes back
        // through queryListCallbackAfterMac. Other types start no second query.
        if (contentType == 3) {
            ProfileQueries.getIsFollowees(action, null, (List) data, queryListCallbackAfterMac);
        }
    }

    @Override
    public FeedGeneric parseMacQueriesResult(FeedGeneric feed, FeedGeneric feedMac) {
        // Copies the follow flags from the second feed into the main feed and returns the main
        // feed.
        ModelHelper.parseMacQueriesIsFollowee(feed,feedMac);
        return feed;
    }

    @Override
    public String getEmptyTextMessage() {
        // The name starts empty, becomes the logged-in user's label, and is replaced by the
        // profile fragment's user label whenever that fragment is present.
        String name = "";
        if (MACLoginManager.isLoggedIn()) {
            name = LoginManager.get().getLoggedInUser().getLabel();
        }

        Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_profile);
        if(fragment != null && fragment instanceof ProfileFragment)
            name = ((ProfileFragment)fragment).getUserLabel();

         switch (contentType) {
         // Followers and followees share the same empty-state title.
         case 4:
             return getString(R.string.GLOBAL_no_one_title, name);
         case 3:
             return getString(R.string.GLOBAL_no_one_title, name);
         case 1:
                return getString(R.string.GLOBAL_profil_my_critiques_title, name);
         default:
             return super.getEmptyTextMessage();
         }
    }




    @Override
    public int getEmptyImageMessage() {
        switch (contentType) {
            case 1:
                return R.drawable.vue_vide_dormeur;
            case 3:
            case 4:
                return R.drawable.vue_vide_seul;
            default:
                return super.getEmptyImageMessage();
        }
    }

    @Override
    public int getEmptyListLayoutOffset() {
        // Moves the empty view below the header: a header height of 180 px gives 200.
        if (withHeader) {
            return (int) getResources().getDimension(R.dimen.profile_header_height) + 20;
        }
        else {
            return super.getEmptyListLayoutOffset();
        }
    }

     @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        // Picks the cell from the content type; followers and followees share one helper, and its
        // final flag is true only for followees.
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int i, Object o, int cellType, View v, ViewGroup parent) {
                switch (contentType) {
                    case 1:
                        return ProfileCellHelper.getSocialBeanCell(getActivity(), v, parent, i, (SocialBean) o);
                    case 3:
                        return ProfileCellHelper.getFollow(adapter.getCellCommunicator(), getActivity(), v, parent, i, (SocialBean) o, false);
                    case 4:
                        return ProfileCellHelper.getFollow(adapter.getCellCommunicator(),getActivity(), v, parent, i, (SocialBean) o, true);
                    default:
                        return null;
                }
            }

            @Override
            public int getViewTypeCount() {
                // Three view types are declared, although getItemViewType always returns 0.
                return 3;
            }


            @Override
            public int getItemViewType(ManagedAdapter managedAdapter, int i) {
                    return 0;
                 }

            @Override
            public boolean willReachEndOfList() {
                // getPageCount(true) runs before nextPageUrl is checked. A non-null URL starts the
                // next-page query that matches the content type and returns true, even for an
                // unhandled type that starts no query. A null URL returns false.
                getPageCount(true);

                if (nextPageUrl != null) {
                    switch (contentType) {
                        case 1:
                            ProfileQueries.getRatingsFromUrl(useQueryId(), nextPageUrl, queryListCallback);
                            break;
                        case 3:
                            ProfileQueries.getFollowersFromUrl(useQueryId(), nextPageUrl, getCallbackLoginStatus());
                            break;
                        case 4:
                            ProfileQueries.getFolloweesFromUrl(useQueryId(), nextPageUrl, queryListCallback);
                            break;
                        default:
                            break;
                    }


                    return true;
                }
                return false;
            }

         @Override
         public View getTopHeaderView(int pos, View v, ViewGroup parent) {
             // Fills the two header rows reserved in onCreateView with margin cells.
             return ProfileCellHelper.getHeaderMarginCell(getActivity(),v, parent);
         }
        };
    }

    @Override
    public int getLoaderOffset() {
        return 200;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_grid;
    }

    @Override
    public void setOnTopScrollListener(OnTopScrollChangeListener listener) {
            this.listener = listener;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }
}
