/*
 * Shows the profile user's reviews as a list, taking that user from the host activity's intent.
 * onCreateView reserves one header row, reads the content type, requests the first page and sends
 * analytics. Later resumes clear the list and request it again. More pages come from nextPageUrl
 * through the cell builder. The content type affects only the empty-state text and image; the
 * query is always for reviews.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.view.OnTopScrollChangeListener;
import com.galbelix.androidapp.view.TopObservableListView;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.Collections;
import java.util.List;

// Responsable pour la page Profil qui contient tous les trucs collection de critiques
public class ProfileListFragment extends ListBaseFragment<SocialBean> implements ProfileContainerFragment {

    /**
     * Only 2 gets its own empty-state text and image; every other value uses the base class's.
     */
    public int contentType = 0;
    public String userId;
    public OnTopScrollChangeListener listener;

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (adapter.getTypedItem(i) == null)
                return;
            ActivityOpener.openFiche(getActivity(), adapter.getTypedItem(i).getCode(), adapter.getTypedItem(i).getModelType(),ConstantsUtils.getNavigationFromModelTypeAndActivity(adapter.getTypedItem(i).getModelType(), getActivity()));
        }
    };

    /**
     * A null userId counts as the user's own profile; otherwise it must match the logged-in user's
     * code, and it is false when no one is logged in.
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

        ((TopObservableListView)getListView()).setOnTopScrollChangeListener(listener);

        // One header row is reserved and filled by getTopHeaderView with a margin cell.
        adapter.setTopHeaderCount(1);
        setCellClickListener(this.cellClickListener);

        Bundle bundle = getArguments();

        if (bundle != null) {
            contentType = bundle.getInt("BUNDLE_PROFILE_CONTENT_TYPE");
        }
        // Must be read before the first query below, which passes userId on.
        userId = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");

        // The first page is requested here and again on each later resume; tag() sends analytics only.
        ProfileQueries.getReviews(useQueryId(), userId, queryListCallback);
        tag();
        return v;
    }


    @Override
    public String getEmptyTextMessageSub() {
        return super.getEmptyTextMessageSub();
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume after the first, because the first load already ran
        // in onCreateView.
        if (!isFirstResume) {
            pageCount = 1;
            showCenterWaiting();
            adapter.cleanAll();
            ProfileQueries.getReviews(useQueryId(), userId, queryListCallback);
            tag();
        }
        super.onResume();
    }

    /**
     * Sends the own-profile or friend-profile event, then a screen view named "My_Profile_Review"
     * in both cases.
     */
    private void tag() {
        if (isMe())
            DataManager.get().getTagModel().MAC_ProfilCritiques.tag();
        else {
            DataManager.get().getTagModel().MAC_Profil_ami_Critiques.tag(new User(userId));
        }

        ACTagManager.tagScreen(TagManager.ga().screen("My_Profile_Review").build());
    }

    @Override
    public List<SocialBean> filterData(List<SocialBean> data, boolean reachEndReached) {
        // Every page is sorted by date in place and skips the base class's filtering.
        Collections.sort(data, SocialBean.dateSorter);
        return data;
    }

    @Override
    public String getEmptyTextMessage() {
        switch (contentType) {
            case 2: // critiques
                Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_profile);
                // The user label comes from the profile fragment when one is present, and is an
                // empty string otherwise.
                return getString(R.string.GLOBAL_collection_my_critiques_subtitle, (fragment != null && fragment instanceof ProfileFragment) ? ((ProfileFragment) fragment).getUserLabel() : "");
            default:
                return super.getEmptyTextMessage();
        }
    }

    @Override
    public int getEmptyImageMessage() {
        switch (contentType) {
            case 2: // critiques
                return R.drawable.vue_vide_homer;
            default:
                return super.getEmptyImageMessage();
        }
    }

    @Override
    public int getEmptyListLayoutOffset() {
        // The header is always present here, so the offset is always the header height plus 20.
        return (int)getResources().getDimension(R.dimen.profile_header_height) + 20;
       }

     @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int i, Object o, int cellType, View v, ViewGroup parent) {
                // Every item uses the comment cell, whatever the content type.
                return ProfileCellHelper.getCommentCell(getActivity(), v, parent, i, (SocialBean) o);
            }

            @Override
            public int getViewTypeCount() {
                // Two view types are declared, although getItemViewType always returns 0.
                return 2;
            }

             @Override
             public int getItemViewType(ManagedAdapter managedAdapter, int i) {
                 return 0;
             }

            @Override
            public boolean willReachEndOfList() {
                // Requests the next page only when the last response left a nextPageUrl, and
                // returns whether a request was started.
                getPageCount(true);

                if (nextPageUrl != null) {
                    ProfileQueries.getReviewsFromUrl(useQueryId(), nextPageUrl, queryListCallback);
                    return true;
                }
                return false;
            }

         @Override
         public View getTopHeaderView(int pos, View v, ViewGroup parent) {
             return ProfileCellHelper.getHeaderMarginCell(getActivity(), v, parent);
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
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_list;
    }

    @Override
    public void setOnTopScrollListener(OnTopScrollChangeListener listener) {
        this.listener = listener;
    }
}
