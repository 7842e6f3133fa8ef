/*
 * Spotify home screen inside the floating-toolbar layout: it inflates a scroll view, tags the
 * "Soundtracks_Main" screen on every resume, and supplies the banner model and target for the
 * spotify home slot. When a banner height is reported, the scroll view's top padding is set to the
 * banner height plus the toolbar height. Nothing collapses here, and the recycler scroll and touch
 * hooks do nothing because the content sits in a ScrollView.
 */
package com.galbelix.androidapp.spotify.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.gardenor.analytics.TagManager;

/**
 * This fragment shows the items related with spotify.
 */
public class SpotifyFragment extends FloatingToolBarViewsFragment {

    public ScrollView mScrollView;

    @Override
    public void tag(ACTagManager.TagInterface.Action actionId, Object... params) {
        // The action and params are ignored; every call tags the same screen.
        ACTagManager.tagScreen(TagManager.ga().screen("Soundtracks_Main").build());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spotify, container, false);
        mScrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from another screen, reports a view.
        tag(ACTagManager.TagInterface.Action.VIEW);
    }

    @Override
    public View[] getCollapsibleViews() {
        // An empty array and a zero offset mean no view is moved as the toolbar collapses.
        return new View[0];
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public void adjustViewWithBannerHeight(int height) {
        // Skipped before onCreateView and while detached, because getActivity would then be null.
        if (null != mScrollView && isAdded()) {
            // Push the scrollview content below the toolbar and the banner
            View view = getActivity().findViewById(R.id.toolbar);
            int toolbarHeight = view.getHeight();
            // Example: a 50 px banner under a 56 px toolbar gives a top padding of 106 px; the
            // other paddings are kept.
            int topMargin = height + toolbarHeight;
            mScrollView.setPadding(mScrollView.getPaddingLeft(), topMargin, mScrollView.getPaddingRight(), mScrollView.getPaddingBottom());
        }
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().spotify_home;
    }

    @Override
    public String getBannerTarget() {
        return "spotify_home";
    }

    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }


    @Override
    public void setRecyclerViewScroll(int topScroll) {
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener) {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {

    }
}
