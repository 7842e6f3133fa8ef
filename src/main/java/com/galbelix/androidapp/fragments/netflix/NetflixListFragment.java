/*
 * Lists Netflix content for whichever filter the hosting NetflixListActivity received.
 * getNavigationFilters reads the filter from the activity's intent on every call, and the other
 * methods branch on the resulting resource id: NOW maps to the "now" series filters, ORIGINALS to
 * the originals filters, and anything else to the news filters. getFragment builds each page, and
 * updateCurrentFragment starts the banner, view tag and, for grids, native ads on the page being
 * shown.
 */
package com.galbelix.androidapp.fragments.netflix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.netflix.NetflixListActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.GenericGridFragment;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.fragments.base.SelectorListFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class NetflixListFragment  extends FloatingToolbarFragment{
    @Override
    public Fragment getFragment(int position) {
        int navId = getNavigationFilters();
        // On phones the news filter is shown as a selector list; every other case, including news
        // on tablets, gets a grid for the position's navigation entry.
        if (navId == R.raw.netlix_news_navigation_filters && !getResources().getBoolean(R.bool.isTablet)) {
            return SelectorListFragment.getInstance(R.raw.netlix_news_navigation_filters, "", true, new SelectorListFragment.Tagging("Netflix_News", "Netflix_News", "", getTagList()),null);
        } else {
           return GenericGridFragment.getInstance(getNavigation(position), getTagMap(), navId, lockToolbar(), getLoadMore());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= super.onCreateView(inflater, container, savedInstanceState);
        // Clears whatever padding the parent's view carries so pages run edge to edge.
        v.setPadding(0,0,0,0);
        return v;
    }

    public boolean getLoadMore() {
        // Paging is disabled only for the "now" series filter.
        return getNavigationFilters() != R.raw.netlix_series_now_navigation_filters;
    }

    @Override
    public int getNavigationFilters() {
        // Needs the fragment to be attached and the activity intent to carry extras. A missing or
        // unknown filter falls through to the news filters.
        NetflixListActivity.NetflixFilter navFilter = (NetflixListActivity.NetflixFilter)getActivity().getIntent().getExtras().getSerializable(NetflixListActivity.NETFLIX_FILTER_KEY);
        if (NetflixListActivity.NetflixFilter.NOW.equals(navFilter)) {
            return R.raw.netlix_series_now_navigation_filters;
        }
        else if (NetflixListActivity.NetflixFilter.ORIGINALS.equals(navFilter))
        {
            return R.raw.netlix_series_originals_navigation_filters;
        }
        return R.raw.netlix_news_navigation_filters ;
    }

    public ArrayList<String> getTagList() {
        ArrayList<String> list = new ArrayList<>();
        // Tag names exist only for the news filter; other filters get an empty list.
        if(getNavigationFilters()==R.raw.netlix_news_navigation_filters){
            list.add("Toutes_les_news");
            list.add("Actus");
            list.add("Dans_le_meme_genre");
            list.add("Inside_netflix");
        }
        return list;
    }

    public TagMap getTagMap() {
        HashMap<String, String> map = new HashMap<>();
        // Keys are navigation identifiers and values are screen tag names, each the "Netflix_News"
        // prefix joined to a tag from getTagList.
        if(getNavigationFilters()==R.raw.netlix_news_navigation_filters){
            map.put("GLOBAL_pad_all_news", "Netflix_NewsToutes_les_news");
            map.put("GLOBAL_NETFLIX_news", "Netflix_NewsActus");
            map.put("GLOBAL_NETFLIX_same", "Netflix_NewsDans_le_meme_genre");
            map.put("GLOBAL_NETFLIX_inside", "Netflix_NewsInside_netflix");
        }
        return new TagMap(map, null);
    }

    public boolean lockToolbar() {
       // Equivalent to: always lock on phones, and on tablets lock only for the "now" series
       // filter.
       boolean toreturn = (!getResources().getBoolean(R.bool.isTablet)) || (getResources().getBoolean(R.bool.isTablet) && getNavigationFilters() == R.raw.netlix_series_now_navigation_filters);
        return  toreturn;
   }

   @Override
   public void updateCurrentFragment() {
      // Assumes every page built by getFragment extends FloatingToolBarViewsFragment; native ads
      // are launched only for grid pages.
      FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment)getCurrentFragment();
      if (currentFragment != null) {
         currentFragment.launchBanner();
         currentFragment.tag(ACTagManager.TagInterface.Action.VIEW);
         if (currentFragment instanceof GenericGridFragment){
            ((GenericGridFragment) currentFragment).launchNativeAds();
         }
      }
   }
}
