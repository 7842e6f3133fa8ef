/*
 * Hosts a ViewPager whose adapter and page-change listener the caller hands in through setters.
 * onCreateView applies them only if they are already set, so they must be assigned before the view
 * is created; setting them later only updates the fields. The start page comes from the
 * CURRENT_INDEX argument.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;

public class PagerFragment extends Fragment {

    public ViewPager viewPager;
    public FragmentStatePagerAdapter adapter;
    public ViewPager.OnPageChangeListener onPageChangeListener;

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pager, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.pager);
        if (adapter != null) {
            viewPager.setAdapter(adapter);
        }
        if (onPageChangeListener != null) {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        // The arguments must be set, or this throws. A missing key yields 0, the first page.
        int currentIndex = getArguments().getInt("CURRENT_INDEX");
        viewPager.setCurrentItem(currentIndex);
        return v;
    }

}
