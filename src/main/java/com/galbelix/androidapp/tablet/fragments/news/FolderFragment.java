/*
 * Shows a news folder as swipeable pages in a ViewPager. bindData takes the News model, from the
 * "INTENT_MODEL_INSTANCE" argument or a direct call, and builds an adapter with one SimpleFragment
 * per page. The adapter tracks the live pages so that the one at currentPosition can be told to
 * launch its banner and take recommendations. Page changes, resumes and shares feed analytics
 * through tag, which does nothing unless the isTablet resource is true. A swipe tutorial overlay
 * is shown the first time only, remembered in shared preferences. A share menu item opens a share
 * dialog for the folder.
 */
package com.galbelix.androidapp.tablet.fragments.news;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidsdk.model.news.News;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.application.DeviceData;

public class FolderFragment extends TagFragment {

    /**
     * Null when the inflated layout has no swipe_tutorial view; every use checks for that.
     */
    public RelativeLayout mSwipe_tutorial;
    public ViewPager mPager;
    public ViewPagerAdapter mAdapter;
    /**
     * Index of the last selected page, starting at the first; read by the banner, recommendation
     * and view-tag helpers.
     */
    public int currentPosition = 0;
    /**
     * The last recommendations given to fetchRecommendations; they are handed again to each page
     * as it becomes selected.
     */
    public OBRecommendationsResponse obRecommendationsResponse;
    public News news;
    public View rootView;


    /**
     * Builds one SimpleFragment per page of the news and records each fragment it instantiates, so
     * the outer fragment can reach a live page by position.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public News news;
        /**
         * Holds only the pages currently instantiated: they are added in instantiateItem and
         * removed in destroyItem, so a lookup for a destroyed page returns null.
         */
        public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public ViewPagerAdapter(FragmentManager fm, News news) {
            super(fm);
            this.news = news;
        }

        /**
         * This constructor leaves news null, so news has to be set before the pager calls
         * getCount.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new instance; the pager calls getItem only when it holds no
            // fragment for that position.
            return (SimpleFragment) SimpleFragment.getInstance(news, position) ;
        }

        @Override
        public int getCount() {
            // Example: a folder of 3 pages gives positions 0 to 2.
            return news.getPage().size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the existing fragment for this position or creates one through
            // getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and the share item to be added.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_folder_news, container, false);

        mPager = (ViewPager) v.findViewById(R.id.pager_news);

        mSwipe_tutorial = (RelativeLayout) v.findViewById(R.id.swipe_tutorial);
        if (mSwipe_tutorial != null) {
            mSwipe_tutorial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSwipe_tutorial.setVisibility(View.GONE);
                }
            });
        }

        this.rootView = v;

        // Without a model in the arguments, the pager has no adapter until bindData is called from
        // outside.
        if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE")) {
            News news = (News) getArguments().get("INTENT_MODEL_INSTANCE");
            bindData(news);
        }


        return v;

    }

    public void bindData(final News news) {

        this.news = news;

        // The child fragment manager makes the pages belong to this fragment's lifecycle.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), news);
        mPager.setAdapter(mAdapter);

        // setOnPageChangeListener replaces any earlier listener, so calling bindData again does
        // not add a second one.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Every selection sends SWIPE, then VIEW for the first page or VIEW_UNDER for
                // later ones. Example: swiping from page 0 to page 2 sends SWIPE, then VIEW_UNDER.
                tag(ACTagManager.TagInterface.Action.SWIPE, news);

                if (currentPosition == 0) {
                    tag(ACTagManager.TagInterface.Action.VIEW, ACTagManager.getFromName(getActivity()), news);
                } else {
                    tag(ACTagManager.TagInterface.Action.VIEW_UNDER, news);
                }

                // The selected page may not be registered yet. When it is, it gets its banner and
                // the stored recommendations, which may still be null.
                if (((SimpleFragment) mAdapter.getRegisteredFragment(position)) != null)
                {
                    ((SimpleFragment) mAdapter.getRegisteredFragment(position)).launchBanner();
                    ((SimpleFragment) mAdapter.getRegisteredFragment(position)).fetchRecommendations(obRecommendationsResponse);
                }

                // The new position is broadcast as a string, for example "2".
                BroadCastHelper.sendNewsPageChanged(getActivity(), "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Posted so that it runs after the pager's pending layout has created the first pages;
        // before that, getRegisteredFragment finds nothing and no banner would start.
        mPager.post(new Runnable(){

            @Override
            public void run() {
                launchBannerOnCurrentFragment();
                showSwipeInfoIdNeeded();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without loaded news the share item opens nothing; mShareListener routes the share result
        // back into tag.
        if (item.getItemId() == R.id.action_share) {
            if (news != null) {
                FragmentManager fm = getFragmentManager();
                ShareDialogFragment shareDialogFragment = ShareDialogFragment.openMe(
                        new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest,
                                mShareListener, news));
                shareDialogFragment.show(fm, "share_fragment");
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {

        // Runs before super.onResume. On the first resume the pages may not exist yet, a case the
        // runnable posted in bindData covers.
        launchBannerOnCurrentFragment();
        tagView();

        super.onResume();
    }

    public void launchBannerOnCurrentFragment() {
        if (mPager != null && mAdapter != null) {
            SimpleFragment registeredFragment = (SimpleFragment) mAdapter.getRegisteredFragment(currentPosition);
            if (registeredFragment != null) {
                registeredFragment.launchBanner();
            }
        }
    }

    public void showSwipeInfoIdNeeded(){
        if (mSwipe_tutorial != null) {
            // The flag is read and set in the same branch, so the overlay shows on the first
            // folder ever opened and never again; apply writes the change asynchronously.
            boolean hasTuto = DeviceData.get().getPreferences().getBoolean(Constants.HAS_LAUNCH_SWIPE_TUTORIAL, false);
            if (!hasTuto) {
                mSwipe_tutorial.setVisibility(View.VISIBLE);
                SharedPreferences.Editor prefEditor = DeviceData.get().getPreferences().edit();
                prefEditor.putBoolean(Constants.HAS_LAUNCH_SWIPE_TUTORIAL, true);
                prefEditor.apply();
            }
        }
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... obj) {

        if(!getResources().getBoolean(R.bool.isTablet)){
            return;
        }

        // The folder tag is sent only for folders with more than one page, but the SHARE branch
        // below runs for any loaded news.
        if (news != null && news.getPage().size()>1){
            ACTagManager.tagFicheFolder(action, obj);
        }

        if(news != null) {
            // Only SHARE sends the GA and Krux events; other actions, including the SHARE_BAM
            // ones, get only the folder tag above.
            switch (action) {
                case SHARE:
                    TagManager.ga()
                            .event(Category.CRM, "Share")
                            .label("Share_News")
                            .customDimens(GoogleAnalyticsTag.getNewsCustomDims(news))
                            .tag();

                    // The Krux event is sent only when an id attribute exists for this news.
                    if (KruxTagger.getKruxBeanIdAttribute(news) != null) {
                        TagManager.krux().event(KruxEvents.SHARE)
                                .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(news))
                                .attribute(KruxTagger.getKruxBeanIdAttribute(news), news.getCode())
                                .tag();
                    }

                    break;
            }
        }
    }

    public void tagView(){
        // Makes the same VIEW or VIEW_UNDER choice as onPageSelected, but passes news before the
        // origin name.
        if (currentPosition == 0) {
            tag(ACTagManager.TagInterface.Action.VIEW, news, ACTagManager.getFromName(getActivity()));
        } else {
            tag(ACTagManager.TagInterface.Action.VIEW_UNDER, news);
        }
    }

    /**
     * Needs the view created; when the position differs, the pager fires onPageSelected, which
     * updates currentPosition and sends the tags.
     */
    public void changePage(int position){
        mPager.setCurrentItem(position);
    }

    /**
     * Stored so that other pages receive it when selected; only the current page is updated now.
     */
    public void fetchRecommendations(OBRecommendationsResponse obRecommendationsResponse) {
        this.obRecommendationsResponse = obRecommendationsResponse;
        addImplementationsOnCurrentFragment(obRecommendationsResponse);
    }

    public void addImplementationsOnCurrentFragment(OBRecommendationsResponse obRecommendationsResponse) {
        if (mPager != null && mAdapter != null) {
            SimpleFragment registeredFragment = (SimpleFragment) mAdapter.getRegisteredFragment(currentPosition);
            if (registeredFragment != null) {
                registeredFragment.fetchRecommendations(obRecommendationsResponse);
            }
        }
    }

    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener(){
        @Override
        public void shareFinished(boolean shareOk, boolean isBam, String bamName,
                ShareActions.SHARE_TARGET shareTarget) {
            // Failed shares record nothing. A BAM share maps Facebook, Twitter or Google+ to its
            // own tag and sends nothing for other targets; other shares tag SHARE with the network
            // name.
            if (shareOk) {
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");
                if(isBam){
                    switch (shareTarget) {
                        case FACEBOOK :
                            tag(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK);
                            break;
                        case TWITTER :
                            tag(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER);
                            break;
                        case GPLUS :
                            tag(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS);
                            break;
                        default:
                            break;
                    }
                } else {
                    tag(ACTagManager.TagInterface.Action.SHARE, DeviceData.get().getCurrentNetworkName());
                }

            }
        }
    };


}
