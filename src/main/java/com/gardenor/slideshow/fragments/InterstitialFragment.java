/*
 * A slideshow page that hosts an interstitial ad inside its root FrameLayout. When the arguments
 * carry a target, onViewCreated stores it and asks the enclosing SlideshowFragment for an ad view,
 * passing itself as the listener. The returned view is kept and added to the container only when
 * onAdFetched reports success, and an error makes the parent remove all ads. Position is read from
 * the arguments rather than from the inherited field.
 */
package com.gardenor.slideshow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.gardenor.slideshow.R;
import com.gardenor.slideshow.interfaces.InterstitialAdListener;

/**
 * Class which display the interstitialTarget Ad if necessary
 */
public class InterstitialFragment extends PagedFragment implements InterstitialAdListener {

    public static final String ARG_POSITION = "position";
    public static final String ARG_TARGET = "target";
    public FrameLayout mMainContainer;
    public String target;
    public View adView;

    /**
     * Returns an instance of this fragment
     * @param position int : position of the fragment in the adapter
     * @return an instance of {@link InterstitialFragment}
     */
    public static InterstitialFragment getInstance(int position) {
        InterstitialFragment fragment = new InterstitialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }
    public static InterstitialFragment getInstance(int position, String target) {
        InterstitialFragment fragment = new InterstitialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_TARGET, target);
        fragment.setArguments(args);
        return fragment;
    }
    public View getAdView() {
        // Returns the container's second child, which is where onAdFetched appends the ad after
        // the layout's own content, or null before that.
        return mMainContainer.getChildAt(1);
    }

    @Override
    public int getPosition() {
        // Returns -1 when no position was stored. This overrides the inherited field-based getter.
        return getArguments().getInt(ARG_POSITION, -1);
    }
    public String getTarget() {
        return getArguments().getString(ARG_TARGET);
    }

    public void launchAdQuery(){
        // Reads the target field, so setTarget must assign it before calling this. The view
        // returned here is what onAdFetched later adds.
        adView = getSlideshowParentFragment().requestInterstitialAd(this, getArguments().getInt(ARG_POSITION), target, mMainContainer);
    }

    @Override
    public void onAdError() {
        getSlideshowParentFragment().removeAllAds();
    }

    @Override
    public void onAdFetched() {
        // Posting defers addView to the container's UI-thread queue, so the callback may arrive
        // from another thread.
        mMainContainer.post(new Runnable() {
            @Override
            public void run() {
                mMainContainer.addView(adView);
            }
        });
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gardenor_slideshow_interstitial_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMainContainer = (FrameLayout) view;
        // Without a target no ad is requested here; calling setTarget later starts the request.
        if ( getArguments().containsKey(ARG_TARGET)) {
            setTarget(getArguments().getString(ARG_TARGET));
        }
    }

    /**
     * Each call starts a new ad request, so calling it twice issues two requests.
     */
    public void setTarget(String target) {
        this.target = target;
        launchAdQuery();
    }
}
