/*
 * Pager dialog that lets the user swipe through reviews, starting from the reviews the caller
 * already loaded and fetching further pages on demand. onCreate reads the review list, current
 * page number, review type and model id and type from the arguments. ReviewPagerAdapter shows one
 * ReviewDetailsFragment per loaded review and a LoadingFragment past the end. Reaching a page past
 * the loaded reviews starts a query for the next page; onQueryFinished appends its reviews and
 * refreshes the adapter, and loadingPage keeps one query in flight at a time. The visible page is
 * tagged for analytics on selection, view creation and resume.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.review.ReviewDetailsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.LoadingFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtPagerDialogFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class ReviewDetailDialogFragment extends AbsrtPagerDialogFragment implements QueryCallback<FeedGeneric> {

    /**
     * Id sent with every page query; onQueryFinished ignores replies carrying any other id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * Set from the arguments, then overwritten with the review of each detail page built.
     */
    public Review review;
    public ReviewQueries.REVIEW_TYPE reviewType;

    /**
     * the current page
     **/
    public int currentPage;
    /**
     * True while a page is requested, so only one page is asked at a time and pages append in
     * order.
     */
    public boolean loadingPage;

    /**
     * loaded datas
     **/
    public List<Review> loadedDatas;
    /**
     * Stays null until the first page reply; while it is null, the pager shows one extra page for
     * loading.
     */
    public Integer totalResults;
    public String id;
    public MetaModel.MODEL_TYPE type;
    /**
     * Kept so onQueryFinished can refresh the adapter that getAdapter created.
     */
    public FragmentStatePagerAdapter fragmentStatePagerAdapter;

    @Override
    public FragmentStatePagerAdapter getAdapter() {
        this.fragmentStatePagerAdapter = new ReviewPagerAdapter(getChildFragmentManager());
        return fragmentStatePagerAdapter;
    }

    @Override
    public void onBackButtonClicked() {
        super.onBackButtonClicked();
        // After the base back handling, sends the tablet popup tag broadcast with an empty value.
        BroadCastHelper.tagPopupForTablet(getActivity(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        review = (Review) getArguments().getSerializable("INTENT_MODEL_REVIEW");
        reviewType = (ReviewQueries.REVIEW_TYPE) getArguments().getSerializable("INTENT_TAB_TYPE");
        // getInt returns 0 when CURRENT_PAGE is absent, so the first query would then ask for page
        // 1.
        currentPage = getArguments().getInt("CURRENT_PAGE");
        // onQueryFinished appends to this list, so the caller must pass a mutable list.
        loadedDatas = (List<Review>) getArguments().getSerializable("LOADED_DATA");
        id = ConstantsUtils.getModelId(getArguments());
        type = ConstantsUtils.getModelType(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitleBarText(getString(R.string.MOVIE_title_review));
        hideOkButton();
        enableBackButton();
        setNextButtonText(getString(R.string.GLOBAL_next_review));
        setBackButtonText(getString(R.string.GLOBAL_previous_review));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateCurrentFragment();
    }

    @Override
    public void pageSelected(int position) {
        // Swipes are tagged only for movies, series and seasons; other model types are logged.
        // type must be non-null, because switching on a null enum throws.
        switch (type) {
            case movie:
                ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SWIPE_CRITICS);
                break;
            case tvserie:
                ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SWIPE_CRITICS);
                break;
            case season:
                ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SWIPE_CRITICS);
                break;
            default:
                Log.e("ReviewDetailDialog", "Cannot tag this page for bean " + type);
        }

        final Fragment fragmentToDisplay = ((ReviewPagerAdapter) pagerAdapter).getRegisteredFragment(position);
        // pages still loading hold a LoadingFragment, which is not tagged
        if (fragmentToDisplay instanceof ReviewDetailsFragment) {
            ((ReviewDetailsFragment) fragmentToDisplay).tagFromPager();
        }
    }

    /**
     * Tags the review on the current page once its fragment exists.
     */
    public void updateCurrentFragment() {
        if (pagerFragment != null && getViewPager() != null) {
            final Fragment fragmentToDisplay = ((ReviewPagerAdapter) pagerAdapter).getRegisteredFragment(getViewPager().getCurrentItem());

            if (fragmentToDisplay != null) {
                if (fragmentToDisplay instanceof ReviewDetailsFragment) {
                    ((ReviewDetailsFragment) fragmentToDisplay).tagFromPager();
                }
            } else {
                // When the current page has no fragment yet, the lookup is retried once from the
                // pager's message queue, after the pager has had a chance to instantiate its
                // pages. If the fragment is still missing, nothing is tagged.
                pagerFragment.getViewPager().post(new Runnable() {

                    @Override
                    public void run() {
                        final Fragment fragmentToDisplay = ((ReviewPagerAdapter) pagerAdapter).getRegisteredFragment(getViewPager().getCurrentItem());
                        if (fragmentToDisplay instanceof ReviewDetailsFragment) {
                            ((ReviewDetailsFragment) fragmentToDisplay).tagFromPager();
                        }

                    }
                });
            }
        }
    }

    private class ReviewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Fragments currently instantiated, keyed by position, so the dialog can reach the one on
         * screen; destroyItem removes entries.
         */
        public SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ReviewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so a
            // LoadingFragment is replaced by its review once the data arrives.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // For example, 10 loaded reviews and no total give 11 pages, the last one a loading
            // page. Once a reply reports a total of 40, the count is 40, and any page beyond the
            // loaded reviews shows a loading page and asks for more.
            return (totalResults == null ? loadedDatas.size() + 1 : totalResults);
        }

        @Override
        public Fragment getItem(int position) {
            return getReviewDetailsFragment(position);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base returns either a restored fragment or one from getItem; either is recorded
            // for lookup.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }

    private Fragment getReviewDetailsFragment(int position) {

        // A position inside the loaded list gives a detail fragment carrying that review and the
        // review type.
        if (position < loadedDatas.size()) {
            review = loadedDatas.get(position);
            Fragment newFragment = new ReviewDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("INTENT_MODEL_REVIEW", review);
            bundle.putSerializable("INTENT_TAB_TYPE", reviewType);
            newFragment.setArguments(bundle);
            return newFragment;
        } else if (!loadingPage) {
            // A position past the loaded reviews requests the next page number, unless a page is
            // already on its way, showing a LoadingFragment until the reply comes.
            loadingPage = true;
            // Reviews are requested in descending rating order for page currentPage + 1, with this
            // dialog receiving the reply. For example, with currentPage 2, page 3 is requested.
            ReviewQueries.getReviews(currentQueryId, reviewType, ReviewQueries.ORDERS.ratingdesc, type, id, 0.0, currentPage + 1, this);
        }
        // Both the position that starts a request and any later position past the list while it
        // loads get a LoadingFragment.
        return new LoadingFragment();
    }

    @Override
    public void onQueryFinished(int uniqueQueryId, QueryResultInfo queryResultInfo, FeedGeneric result) {
        if (uniqueQueryId != currentQueryId) {
            return;
        }
        // loadingPage is cleared before the success check, so after a failed reply the next
        // out-of-range page asks again.
        loadingPage = false;
        if (queryResultInfo.isSuccess()) {
            if (result != null && result.getFeed() != null && result.getFeed().getReview() != null) {
                // currentPage advances only when a review list is present, so the next query asks
                // for the page after this one.
                currentPage++;
                loadedDatas.addAll(result.getFeed().getReview());
                // The reported total replaces the loaded size + 1 count used by getCount.
                totalResults = result.getFeed().getTotalResults();
                this.fragmentStatePagerAdapter.notifyDataSetChanged();
            }
        }
    }
}
