/*
 * Grid fragment whose header can show a banner for the external home app, built from one
 * ACHome.Screen. getInstance stores the Screen in the arguments that configureFragment sets up.
 * onCreateView inflates the banner without attaching it. initializeHeaderView fills the banner and
 * adds it to the header only when its conditions hold.
 */
package com.galbelix.androidapp.achome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.SeriesHomeNativeDelegate;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.gardenor.util.view.TextViewUtil;

public class AcHomeBannerGridFragment extends GridFragment {

    public static final String SCREEN = "screen";

    public View mAcHomeBanner;

    /**
     * Relies on configureFragment leaving a non-null arguments bundle, because the Screen is put
     * into it directly.
     */
    public static Fragment getInstance(NavigationN1 pNavigationN1, TagMap pTagMap, int pDrawableResId, ACHome.Screen screen) {
        AcHomeBannerGridFragment fragment = new AcHomeBannerGridFragment();
        configureFragment(fragment, GridFragment.buildConfig(pNavigationN1, pTagMap, pDrawableResId));
        fragment.getArguments().putParcelable(SCREEN, screen);

        return fragment;
    }

    @Override
    public void initializeHeaderView() {
        super.initializeHeaderView();
        final ACHome.Screen screen = getArguments().getParcelable(SCREEN);
        // The banner appears only when there is a Screen, DataManager enables the ads, and the
        // navigation has no series native ad, so the two never share the header.
        if (screen != null && DataManager.get().displayACHomeAds() && !SeriesHomeNativeDelegate.hasNative(mNavigationN1)) {
            mAcHomeBanner.setVisibility(View.VISIBLE);
            TextView lAcHomeTitle = mAcHomeBanner.findViewById(R.id.achome_title);
            // The title joins the screen title with the shared suffix through TextViewUtil, using
            // the achome_red colour.
            TextViewUtil.setTextColor(lAcHomeTitle,
                    getString(screen.getTitleResId()),
                    getString(R.string.ac_home_suffix),
                    ContextCompat.getColor(getContext(), R.color.achome_red));
            TextView lAcHomeSubtitle = mAcHomeBanner.findViewById(R.id.achome_subtitle);
            // The subtitle view is optional in the banner layout; without it only the title is
            // set.
            if (lAcHomeSubtitle != null) {
                lAcHomeSubtitle.setText(screen.getSubTitleResId());
            }
            mAcHomeBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ACHome.openACHome(getContext(), screen.getSource());
                }
            });
            mHeaderView.addView(mAcHomeBanner);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater pInflater, @Nullable final ViewGroup pContainer, @Nullable final Bundle pSavedInstanceState) {
        View rootView = super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        // Inflated with attachToRoot false, so the banner joins the header only when
        // initializeHeaderView adds it. It must exist before that method runs.
        mAcHomeBanner = pInflater.inflate(R.layout.banner_ac_home, mHeaderView, false);
        return rootView;
    }
}
