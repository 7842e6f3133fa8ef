/*
 * Builds a tabbed news screen from a JSON navigation file stored as a raw resource: the parsed
 * feed's filters each become one NewsGridFragment page in a ViewPager, with a SlidingTabLayout
 * above it. The adapter records which page fragments are currently live, so that the page listener
 * and updateCurrentFragment can reach the visible grid to start its banner and native ads and to
 * tag its view. Page-level tagging goes through tag(), which looks up a TagModel field by the
 * filter's tag string. tag() runs for the first page after the view is created and again whenever
 * a "drawer_close" local broadcast arrives. The receiver for that broadcast is registered in
 * onAttach and removed in onDetach. The premium state picks the tab layout, the text colour and
 * the background.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.SearchHelper;
import com.galbelix.androidapp.view.SlidingTabLayout;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.facebook.FacebookSdk;

import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;

public class MainNewsListFragment extends Fragment implements ACTagManager.TagInterface {
    public static final String ARG_NAV_RAW_FILE = "arg_nav_raw_file";
    public static final String ARG_TAGGING      = "arg_tagging";

    public SlidingTabLayout mSlidingTabLayout;
    public ViewPager        mViewPager;
    public ViewPagerAdapter mAdapter;
    public TagMap           mGATagging;
    public FeedNavigationN1 feed;

    public MainNewsListFragment() {
    }

    /**
     * Stores the raw resource id of the navigation JSON and, when present, the tag map in the
     * arguments; onCreateView reads the id back with getInt, so it must name an existing raw
     * resource.
     */
    public static MainNewsListFragment getInstance(int navFileName, TagMap tagMap) {
        final MainNewsListFragment mainNewsListFragment;

        mainNewsListFragment = new MainNewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NAV_RAW_FILE, navFileName);
        if (tagMap != null) {
            args.putParcelable(ARG_TAGGING, tagMap);
        }

        mainNewsListFragment.setArguments(args);
        return mainNewsListFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering here and unregistering in onDetach keeps the receiver active for as long as
        // the fragment is attached, even when it has no view, which is why onReceive also checks
        // isAdded.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("drawer_close"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a tag map, mGATagging stays null and getItem passes a null screen name to every
        // grid.
        if(getArguments() != null && getArguments().containsKey(ARG_TAGGING)){
            mGATagging = getArguments().getParcelable(ARG_TAGGING);
        }else{
            mGATagging = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_une, menu);
        //init Search item
        SearchHelper.init(menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main_list, container, false);
        // Enabling the options menu makes onCreateOptionsMenu run, which inflates the menu and
        // hooks up search.
        setHasOptionsMenu(true);
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);

        // buildParents runs on the parsed feed before the adapter is built from it; an IOException
        // while reading is only printed.
        InputStream navRawFile = inflater.getContext().getResources()
                .openRawResource(getArguments().getInt(ARG_NAV_RAW_FILE));
        try {
            String jsonNavigation = BaseUtils.inputStreamToString(navRawFile);
            feed = DataManager.get().getGson().fromJson(jsonNavigation, FeedNavigationN1.class);
            feed.buildParents();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), feed);

        mViewPager.setAdapter(mAdapter);

        // ViewPager Sliding Tabs
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_nav_filter));

        int tabTextColor;
        int layoutForTabItems = R.layout.master_navigation_item;

        // Premium users with the premium skin on get the premium font colour and the premium tab
        // layout; everyone else gets the font colour that DataManager supplies, with the default
        // tab layout.
        if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
            tabTextColor = ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.premium_font);
            layoutForTabItems = R.layout.master_navigation_item_premium;
        } else {
            tabTextColor = DataManager.get().getHabillageFontColor();
        }

        mSlidingTabLayout.setCustomTabView(layoutForTabItems, R.id.title);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnPageChangeListener(mPageListener);
        mSlidingTabLayout.setTextColor(tabTextColor);
        mSlidingTabLayout.setSelectedIndicatorColors(tabTextColor, tabTextColor);

        // This runs after the skin colour is set, so devices with custom tablet tab colours show
        // text_on_background text while the indicator keeps tabTextColor.
        if (Features.hasCustomTabletTabColors()) {
            mSlidingTabLayout.setTextColor(view.getResources().getColor(R.color.text_on_background));
        }
        // The same premium test picks one background for both the tab strip and its parent, so the
        // area around the tabs matches the strip.
        int resId = R.color.color_navbar;
        if (PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn()) {
            resId = R.color.premium_bg;
        }
        mSlidingTabLayout.setBackgroundResource(resId);
        if (mSlidingTabLayout.getParent() != null) {
            ((View) mSlidingTabLayout.getParent()).setBackgroundResource(
                    resId);
        }

        // The posted block runs on a later pass of the main thread, after this method has returned
        // and the pager has its adapter. It tags page 0 first; if the activity's intent carries an
        // "INTENT_FILTER" extra, it then moves to the position the feed maps that value to.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                // On post tag first page
                tag(Action.VIEW, 0);
                if (getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("INTENT_FILTER")) {
                    mViewPager.setCurrentItem(feed.getSubNavigationPosition(getActivity().getIntent().getExtras().getString("INTENT_FILTER")));
                }
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferring the update gives the pager a chance to instantiate and register the current
        // page; if that page is still unregistered, updateCurrentFragment does nothing.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                updateCurrentFragment();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start of the fragment counts and tags one "News list" screen view.
        LocalyticsTagManager.getInstance().updateCounterView("News list");
        LocalyticsTagManager.getInstance().tagScreen("News list");
    }

    /**
     * Creates one page per feed filter. registeredFragments mirrors the pages that
     * FragmentStatePagerAdapter currently holds, keyed by position: instantiateItem adds an entry
     * and destroyItem removes it, so a lookup returns null for any page that is not live.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
        public FeedNavigationN1 feed;

        /**
         * This constructor leaves feed null, and getCount, getItem and getPageTitle all read feed.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ViewPagerAdapter(FragmentManager fm, FeedNavigationN1 feed) {
            super(fm);
            this.feed = feed;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return feed.getFilters().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the filter's query, its extra parameters and its localized title,
            // plus a GA screen name looked up by the filter tag when a tag map exists.
            NavigationN1 navigation = (NavigationN1) feed.getFilters().get(position);
            return NewsGridFragment.getInstance(navigation.getQueryFilter(), navigation.getQueryAdditionalParameters(),
                    navigation.getTitleKeyString(getActivity()),
                    mGATagging != null ? mGATagging.getGAScreenName(navigation.getTag()) : null);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((NavigationN1) feed.getFilters().get(position)).getTitleKeyString(getActivity());
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment restored from saved state without
            // calling getItem, so registering here covers both new and restored pages.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }

    /**
     * Update the current fragment
     */
    public void updateCurrentFragment() {
        if (mViewPager != null && mAdapter != null) {
            // Both lookups return the same fragment; the casts require every page to be a
            // NewsGridFragment that is also a FloatingToolBarViewsFragment. If nothing is
            // registered at the current position, nothing runs.
            FloatingToolBarViewsFragment fragment =
                    (FloatingToolBarViewsFragment) mAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            NewsGridFragment mGridFragment = ((NewsGridFragment) mAdapter.getRegisteredFragment(mViewPager.getCurrentItem()));
            if (fragment != null) {
                mGridFragment.launchBanner();
                mGridFragment.launchNativeAds();
                fragment.tag(Action.VIEW);
            }
        }
    }
    /**
     * When a page is selected, its grid starts its banner and native ads and tags a view, but only
     * if that page is already registered; the scroll callbacks do nothing.
     */
    public ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            NewsGridFragment mGridFragment = ((NewsGridFragment) mAdapter.getRegisteredFragment(position));
            if (mGridFragment != null) {
                mGridFragment.launchBanner();
                mGridFragment.launchNativeAds();
                mGridFragment.tag(Action.VIEW);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int arg) {
        }
    };

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isAdded skips broadcasts that arrive while the fragment is attached but not added;
            // otherwise the page showing when the drawer closes is tagged again.
            if (intent.getAction().equals("drawer_close") && isAdded()) {
                tag(Action.VIEW, mViewPager.getCurrentItem());
            }
        }
    };

    @Override
    public void tag(Action action, Object... objects) {
        // Tagging happens only on devices whose isTablet resource is true.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        // objects[0] must be an Integer page position; for example, tag(Action.VIEW, 0) from the
        // posted block resolves the first filter's tag.
        int position = (Integer) objects[0];
        String filterTag = ((NavigationN1) feed.getFilters().get(position)).getTag();
        try {
            // The filter's tag string is used as a field name on TagModel, and that field is read
            // from DataManager's TagModel instance. For example, a filter tag "home" would read
            // TagModel.home. When no field has that name, NoSuchFieldException is printed and
            // nothing is tagged.
            TagModelEntity tagModelEntity = (TagModelEntity) TagModel.class.getDeclaredField(filterTag).get(DataManager.get().getTagModel());
            tagModelEntity.tag(new AnyMainBean(), tagModelEntity);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
