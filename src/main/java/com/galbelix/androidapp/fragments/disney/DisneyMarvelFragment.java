/*
 * A single scroll-view page that plugs into the floating toolbar host. It supplies the banner
 * model and target, pads its scroll view so content starts below the banner and toolbar, and sends
 * one fixed home tag. The hooks for RecyclerView touch, scroll and padding are empty, and it
 * reports no collapsible views and a zero offset, so the host's collapse logic has nothing to act
 * on here.
 */
package com.galbelix.androidapp.fragments.disney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

public class DisneyMarvelFragment extends FloatingToolBarViewsFragment {

    /**
     * Set in onCreateView and null before it, which is why adjustViewWithBannerHeight checks it
     * first.
     */
    public ScrollView mScrollView;

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().disney;
    }

    @Override
    public String getBannerTarget() {
        return getResources().getString(R.string.GLOBAL_disney_marvel);
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener) {
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener) {
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        // isAdded guards the getActivity call. Example: a 100 px banner under a 56 px toolbar
        // gives a top padding of 156 px, and the left, right and bottom paddings are kept as they
        // were.
        if (mScrollView != null && isAdded()) {
            int toolbarHeight = getActivity().findViewById(R.id.toolbar).getHeight();
            int topPadding = bannerHeight + toolbarHeight;
            mScrollView.setPadding(mScrollView.getPaddingLeft(), topPadding, mScrollView.getPaddingRight(),
                    mScrollView.getPaddingBottom());
        }
    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public void adjustScrollablePadding() {
    }

    @Override
    public void setRecyclerViewScroll(int scroll) {
    }

    // ================= LIFECYCLE =================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_disney_marvel, container, false);

        mScrollView = view.findViewById(R.id.scrollview);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, not only the first, so coming back to the page tags it again.
        tag(ACTagManager.TagInterface.Action.VIEW);
    }

    // ================= TAGS =================

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... actionParams) {
        // The action and its parameters are ignored, so any caller, whatever the action, sends
        // this same home tag.
        DataManager.get().getTagModel().Disney_home.tag();
    }
}
