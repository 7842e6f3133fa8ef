/*
 * Hosts two tabbed pages, theater rooms and movies, in a ViewPager under a TabLayout. onCreateView
 * inflates the layout through data binding, attaches the pager adapter and adds the tabs. It then
 * wires one listener in each direction, so a tab tap moves the pager and a swipe selects the tab.
 * Tab order must match adapter positions: index 0 is the room list and index 1 is the movie list.
 */
package com.galbelix.androidapp.ui.my.theater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.FragmentMyTheaterBinding;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.google.android.material.tabs.TabLayout;

public class MyTheaterFragment extends BasePartedFragment {

    public static MyTheaterFragment newInstance() {
        MyTheaterFragment fragment = new MyTheaterFragment();
        new BundleManager().into(fragment);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMyTheaterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_theater, container, false);
        TabLayout tabLayout = binding.myTheaterTablayout;
        ViewPager viewPager = binding.myTheaterPager;

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPager.setAdapter(new MyTheaterPagerAdapter(getChildFragmentManager()));

        // Tabs are added in adapter order. Swapping these two lines would label each page with the
        // other's title.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.showtime_rooms));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.movies));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        return binding.getRoot();
    }

    @Override
    public void tag() {
        // Sub fragment have their own tag
    }

    @Override
    public boolean canLoadAdOnResume() {
        return false;
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment for a position is not already held
     * by the manager.
     */
    protected class MyTheaterPagerAdapter extends FragmentPagerAdapter {
        public MyTheaterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return MyTheaterRoomFragment.newInstance();
            }
            if (position == 1) {
                return MyTheaterMovieFragment.newInstance();
            }
            // Positions beyond 1 cannot occur while getCount returns 2. A bare Fragment is
            // returned here rather than null.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
