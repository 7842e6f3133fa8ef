/*
 * Shows a set of swipeable list pages under a sliding tab strip, one page per navigation filter
 * read from a raw resource whose id comes in the fragment arguments. The nested ViewPagerAdapter
 * picks a page fragment type for each filter and keeps the live page fragments in a SparseArray
 * keyed by position. The page listener, tag and updateCurrentFragment all read that array to reach
 * the visible page. Analytics view tags are sent on resume, after the first layout, on each page
 * selection and on a local "drawer_close" broadcast, and tag does nothing unless the isTablet
 * resource flag is true. The receiver registered in onAttach is removed in onDetach, so those two
 * calls must stay paired.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.ACHome;
import com.galbelix.androidapp.achome.AcHomeBannerGridFragment;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.movie.SoonFragment;
import com.galbelix.androidapp.tablet.fragments.theater.SeancesFragment;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.SearchHelper;
import com.galbelix.androidapp.view.SlidingTabLayout;
import com.facebook.FacebookSdk;

public class MainListFragment extends Fragment implements ACTagManager.TagInterface {

    /**
     * Argument keys set by getInstance; the raw resource id chooses both the tab list and the
     * Localytics screen name.
     */
    public static final String ARG_NAV_RAW_FILE = "arg_nav_raw_file";
    public static final String ARG_TAGGING = "arg_tagging";

    public ViewPager mViewPager;

    public SlidingTabLayout mSlidingTabLayout;

    public ViewPagerAdapter mAdapter;

    /**
     * Position of the page last reported by onPageSelected, starting at 0 to match the pager's
     * default first page; every tag call passes it.
     */
    public int mCurrentPosition = 0;

    /**
     * Filter list built in onViewCreated; the adapter keeps a reference to the same object.
     */
    public FeedNavigationN1 feed;
    /**
     * Optional tagging map passed on to most page fragments, null when getInstance received null.
     */
    public TagMap mGATagging;

    /**
     * The tagging map is stored only when non-null, so onCreate finds no key and leaves mGATagging
     * null.
     */
    public static MainListFragment getInstance(int rawFile,
                                               TagMap gaTagging) {
        MainListFragment fragment = new MainListFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_NAV_RAW_FILE, rawFile);
        if (gaTagging != null) {
            args.putParcelable(ARG_TAGGING, gaTagging);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The application context is used here and in onDetach, so the same LocalBroadcastManager
        // instance registers and unregisters the receiver.
        super.onAttach(activity);
        // Register to receive message ("drawer_close") from activity
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("drawer_close"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_TAGGING)) {
            mGATagging = getArguments().getParcelable(ARG_TAGGING);
        } else {
            mGATagging = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_une, menu);
        // Only called because onViewCreated calls setHasOptionsMenu(true).
        SearchHelper.init(menu);
    }

	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
    		@Nullable ViewGroup container,
    		@Nullable Bundle savedInstanceState) {
    	 return inflater.inflate(R.layout.fragment_home_main_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // Does nothing if the views are not built yet or the current page is not registered, which
        // is why onViewCreated also posts the same work.
        updateCurrentFragment();

        // initier GA screen
        tag(Action.VIEW, mCurrentPosition);
    }

    @Override
    public void onStart() {
    	super.onStart();
   
        // Localytics : add screen
        String screenName = "";
		// Maps the navigation resource id to a Localytics screen name, and any other id leaves it
		// empty so nothing is sent; for example R.raw.series_navigation_filters gives "Tvshow
		// list", which is tagged as a screen and counted as a view.
		switch (this.getArguments().getInt(ARG_NAV_RAW_FILE)) {
            case R.raw.movie_navigation_filters:
            	screenName = "Movie list";
            	break;
            case R.raw.netflix_navigation_filters:
            	screenName = "Netflix list";
            	break;
            case R.raw.series_navigation_filters:
            	screenName = "Tvshow list";
            	break;
            case R.raw.stars_navigation_filters:
            	screenName = "Celebrity list";
            	break;
            case R.raw.videos_navigation_filters:
            	screenName = "Video list";
            	break;
            case R.raw.vod_navigation_filters:
            	screenName = "view_vod";
            	break;
        }
        if (!screenName.equals("")) {
            LocalyticsTagManager.getInstance().tagScreen(screenName);
            LocalyticsTagManager.getInstance().updateCounterView(screenName);
        }
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);

    	setHasOptionsMenu(true);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = view.findViewById(R.id.viewpager);
        // Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
        // it's PagerAdapter set.
        mSlidingTabLayout = view.findViewById(R.id.sliding_tabs);

        int rawFile = getArguments().getInt(ARG_NAV_RAW_FILE);

        feed = FeedNavigationN1.buildFromRsc(view.getContext(), rawFile);

        // The child fragment manager owns the page fragments, so they live nested inside this
        // fragment.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), feed);
        mViewPager.setAdapter(mAdapter);

        // Set the color of the tab indicators
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_nav_filter));

        // premium customs
        mSlidingTabLayout.setCustomTabView(
        		PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? R.layout.master_navigation_item_premium : R.layout.master_navigation_item,
        				R.id.title);
        mSlidingTabLayout.setViewPager(mViewPager);
        // The page listener is attached through the tab strip after setViewPager has linked it to
        // the pager.
        mSlidingTabLayout.setOnPageChangeListener(mPageListener);
        
    	// Premium users with the premium skin on get the fixed premium font color, everyone else
    	// the font color from DataManager. The same value colors the tab text and the selected
    	// indicator, replacing the indicator color set above.
    	int fontColor = PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ?
    			ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.premium_font) :
    			DataManager.get().getHabillageFontColor();
        
        mSlidingTabLayout.setTextColor(fontColor);
        mSlidingTabLayout.setSelectedIndicatorColors(fontColor, fontColor);
        
        // When this feature is on, the tab text color is overridden again while the indicator
        // keeps fontColor.
        if (Features.hasCustomTabletTabColors()) {
        	mSlidingTabLayout.setTextColor(view.getResources().getColor(R.color.text_on_background));
        }
        
        // set background color
        int barBgColor = PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? R.color.premium_bg : R.color.color_navbar;
        mSlidingTabLayout.setBackgroundResource(barBgColor);
        
        // The parent gets the same background resource so the whole bar matches the strip.
        if (mSlidingTabLayout.getParent() != null) {
        	((View)mSlidingTabLayout.getParent()).setBackgroundResource(barBgColor);
        }
        
        // Initialization (initPosition, launch of banner, initiation of GA screen)
        mViewPager.post(new Runnable() {
			// Runs after the pager has been laid out, when the first pages have gone through
			// instantiateItem and are registered. With an INTENT_FILTER extra the pager jumps to
			// that filter's position, which reaches mPageListener only when the position differs
			// from the current one. Without the extra, the current page's banner is started
			// directly.
			@Override
			public void run() {
		        // initier GA screen
		        tag(Action.VIEW, mCurrentPosition);
				
		        // Go directly to the page if come by intent filter
		        if (isAdded() && getActivity().getIntent() != null
		        		&& getActivity().getIntent().getExtras() != null
		        		&& getActivity().getIntent().getExtras().containsKey("INTENT_FILTER")) {
		        	// Find the position in the list of the filter coming in intent
		        	int position = feed.getSubNavigationPosition(getActivity().getIntent().getExtras().getString("INTENT_FILTER"));
		        	// Change the position of the pager
		            mViewPager.setCurrentItem(position);
		        } else {
		        	// Starts the banner of the current fragment
		        	updateCurrentFragment();
		        }
			}
		});
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "drawer_close" is broadcast.
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        	// Tags only while attached, since tag reads resources and the adapter.
        	if (intent.getAction().equals("drawer_close") && isAdded()) {
	            tag(Action.VIEW, mCurrentPosition);
        	}
        }
    };
    
    public ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
		// This method will be invoked when a new page becomes selected.
        @Override
        public void onPageSelected(int position) {
            // Stored first because tag and the banner lookup below both read mCurrentPosition.
            mCurrentPosition = position;

            tag(Action.VIEW, mCurrentPosition);

            // A showtimes page is refreshed each time it is selected; getItem builds a
            // SeancesFragment for the same title key, which is what updatePagerForSceances casts
            // to.
            if (feed.getFilters().get(position).getTitleKey().equals("MENU_seances")) {
                updatePagerForSceances(position);
            }

            // Null when the selected page has not been instantiated, in which case no banner
            // starts.
            FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment) mAdapter.getRegisteredFragment(mCurrentPosition);
        	if (currentFragment != null) {
        		currentFragment.launchBanner();
        	}

            // We must enable the refreshing on the current page and disable it on the others pages :
            for (int i = 0; i < mAdapter.registeredFragments.size(); i++) {
                // Tells the first SoonFragment found whether its key equals the selected position,
                // so it counts as current only while selected; the loop stops after that fragment.
                Fragment fragment = mAdapter.registeredFragments.valueAt(i);
                if (fragment instanceof SoonFragment) {
                    ((SoonFragment) fragment).setCurrentFragment(mAdapter.registeredFragments.keyAt(i) == position);
                    break;
                }
            }
        }
        
        @Override
        public void onPageScrolled(int position, float positionOffset,
        		int positionOffsetPixels) {}
        
        @Override
        public void onPageScrollStateChanged(int state) {}
    };
	
	/**
	 * Builds one page fragment per filter and tracks the instances the pager currently holds.
	 * registeredFragments is filled in instantiateItem and emptied in destroyItem, so lookups for
	 * pages not kept alive return null.
	 */
	public class ViewPagerAdapter extends FragmentStatePagerAdapter {

		public FeedNavigationN1 feed;

		public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

		public ViewPagerAdapter(FragmentManager fm, FeedNavigationN1 filters) {
			super(fm);

			this.feed = filters;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removed before the superclass releases the fragment, so getRegisteredFragment never
			// returns a destroyed page.
			registeredFragments.remove(position);
			super.destroyItem(container, position, object);
		}

		@Override
		public int getCount() {
			// One page per filter; an empty filter list gives an empty pager.
			return feed.getFilters().size();
		}
		
		public Fragment getRegisteredFragment(int position) {
		    return registeredFragments.get(position);
		}

		@Override
		public Fragment getItem(int position) {
			// The checks run in order and the first match wins: title keys MENU_seances,
			// MENU_SERIES_renewed and MENU_MOVIES_next, then query parameters containing
			// options=featured, then the itemlist query service, then an ACHome screen lookup by
			// title key. For example, a filter with service itemlist and parameters containing
			// options=featured becomes a StarGridFragment, because that check comes first.
			NavigationN1 navigationN1 = feed.getFilters().get(position);
			
			Fragment fragment;
			if (navigationN1.getTitleKey().equals("MENU_seances")) {
				fragment = SeancesFragment.getInstance(navigationN1);
			} else if (navigationN1.getTitleKey().equals("MENU_SERIES_renewed")) {
				fragment = SeriesPickerGridFragment.getInstance(navigationN1, mGATagging, getArguments().getInt(ARG_NAV_RAW_FILE));
            } else if ("MENU_MOVIES_next".equals(navigationN1.getTitleKey())) {
                fragment = SoonFragment.getInstance(navigationN1, mGATagging, getArguments().getInt(ARG_NAV_RAW_FILE));
            } else if (navigationN1.getQueryAdditionalParameters() != null && navigationN1.getQueryAdditionalParameters().contains("options=featured")) {
				fragment = StarGridFragment.getInstance(navigationN1, mGATagging);
			} else if (navigationN1.getQueryService() != null && navigationN1.getQueryService().equals("itemlist")) {
				// Uses the five-argument GridFragment factory with both extra flags false, unlike
				// the fallback call below.
				fragment = GridFragment.getInstance(navigationN1, mGATagging, getArguments().getInt(ARG_NAV_RAW_FILE), false, false);
			} else {
                // Title keys that have an ACHome screen get AcHomeBannerGridFragment bound to that
                // screen; the rest get a plain GridFragment.
                ACHome.Screen screen = ACHome.findScreen(getContext(), navigationN1.getTitleKey());
                if (screen == null) {
                    fragment = GridFragment.getInstance(navigationN1, mGATagging, getArguments().getInt(ARG_NAV_RAW_FILE));
                } else {
					fragment = AcHomeBannerGridFragment.getInstance(navigationN1, mGATagging, getArguments().getInt(ARG_NAV_RAW_FILE), screen);
                }
            }

            // Applies to any page that is a GridFragment, whichever branch created it.
            if (fragment instanceof GridFragment) {
                ((GridFragment) fragment).setDisplayNetflixEmptyViews(true);
            }
			
			return fragment;
		}
		

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
		    Fragment fragment = (Fragment) super.instantiateItem(container, position);
		    // Records the instance the superclass returns, which can be an existing fragment
		    // instead of a new getItem result, so the map points at the fragment actually shown.
		    registeredFragments.put(position, fragment);
		    return fragment;
		}

		@Override
		public CharSequence getPageTitle (int position) {
			// The tab title is the filter's title key resolved against the activity.
			return feed.getFilters().get(position).getTitleKeyString(getActivity());
		}
	}

	@Override
	public void tag(Action action, Object... data) {
		// Phones skip all tagging. data[0] must be the page position as an Integer. The call goes
		// to the registered page's own tagFromPager when it is a grid, star grid or showtimes
		// fragment, and other page types are not tagged.
		if (!getResources().getBoolean(R.bool.isTablet)) return;
		
		int position = (Integer) data[0];
		
		if (mAdapter.getRegisteredFragment(position) != null) {
			Fragment fragment = mAdapter.getRegisteredFragment(position);
	        if (fragment instanceof GridFragment) {
	        	((GridFragment)mAdapter.getRegisteredFragment(position)).tagFromPager();
	        } else if (fragment instanceof StarGridFragment) {
	        	((StarGridFragment)mAdapter.getRegisteredFragment(position)).tagFromPager();
	        } else if (fragment instanceof SeancesFragment) {
				((SeancesFragment)mAdapter.getRegisteredFragment(position)).tagFromPager();
			}
		}
	}
	
	public void updateCurrentFragment() {
        // Does nothing before onViewCreated has created the pager and adapter.
        if (mViewPager == null || mAdapter == null) return;
        // Launch current fragment banner & counter
		FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment) mAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
    	if (currentFragment != null) {
    		currentFragment.launchBanner();
    	}
	}
	
	public void updatePagerForSceances(int position) {
		// Does nothing when the page is not registered; the page listener passes only positions
		// whose filter has the MENU_seances title key.
		if (mAdapter.getRegisteredFragment(position) != null) {
			((SeancesFragment)mAdapter.getRegisteredFragment(position)).update();
		}
	}
}
