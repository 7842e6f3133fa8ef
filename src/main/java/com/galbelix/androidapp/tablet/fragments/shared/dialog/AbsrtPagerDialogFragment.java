/*
 * Base for pager dialogs. It builds a PagerFragment around the subclass's adapter, starting at the
 * CURRENT_INDEX taken from this dialog's arguments, and wires the back and next buttons of the
 * popup_fiche_pager layout to move the pager one page either way. Page selections are passed on to
 * the subclass through pageSelected. getContainerFragment must run before getViewPager,
 * setViewPager or a button click is used, because pagerFragment is only assigned there.
 */
package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.fragments.shared.PagerFragment;

public abstract class AbsrtPagerDialogFragment extends AbsrtDialogFragment implements View.OnClickListener {
    public Button butNavBack;
    public Button butNavNext;
    public RelativeLayout popupNav;

    public FragmentStatePagerAdapter pagerAdapter;
    public PagerFragment pagerFragment;

    /**
     * Hides the whole navigation bar that holds both buttons; onCreateView must have run first, or
     * popupNav is still null.
     */
    public void disableNavigation() {
        popupNav.setVisibility(View.GONE);
    }

    @Override
    public Fragment getContainerFragment() {
        // Each call creates a new PagerFragment and a new adapter from getAdapter, and replaces
        // the fields that the navigation listeners and getViewPager read.
        pagerFragment = new PagerFragment();
        pagerAdapter = getAdapter();
        pagerFragment.setAdapter(pagerAdapter);
        pagerFragment.setOnPageChangeListener(getOnPageChangeListener());

        Bundle args = new Bundle();
        // Only the start index is copied. getArguments must be non-null here, and a missing
        // CURRENT_INDEX reads as 0.
        args.putInt("CURRENT_INDEX", getArguments().getInt("CURRENT_INDEX"));
        pagerFragment.setArguments(args);

        return this.pagerFragment;
    }

    public abstract FragmentStatePagerAdapter getAdapter();

    public View.OnClickListener getOnBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager is looked up on each click rather than stored, so the button follows
                // whatever pager pagerFragment holds at that moment.
                getViewPager().setCurrentItem(getViewPager().getCurrentItem() - 1);
            }
        };
    }

    public View.OnClickListener getOnNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager().setCurrentItem(getViewPager().getCurrentItem() + 1);
            }
        };
    }

    public abstract void pageSelected(int currentPage);

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                // Only page selection reaches the subclass; scroll offsets and scroll-state
                // changes are ignored.
                pageSelected(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
    }

    public ViewPager getViewPager() {
        return pagerFragment.getViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // These ids must exist in the view returned by the parent's onCreateView, since the
        // listeners below are set on the looked-up views.
        popupNav = (RelativeLayout) rootView.findViewById(R.id.popup_nav);
        butNavBack = (Button) rootView.findViewById(R.id.but_nav_back);
        butNavNext = (Button) rootView.findViewById(R.id.but_nav_next);

        butNavBack.setOnClickListener(getOnBackClickListener());
        butNavNext.setOnClickListener(getOnNextClickListener());

        return rootView;
    }

    public void setBackButtonText(String buttonText) {
        butNavBack.setText(buttonText);
    }

    public void setNextButtonText(String buttonText) {
        butNavNext.setText(buttonText);
    }

    public void setViewPager(ViewPager viewPager) {
        pagerFragment.setViewPager(viewPager);
    }

    @Override
    public int getLayout() {
        return R.layout.popup_fiche_pager;
    }
}
