/*
 * Builds a grid fragment for generic lists, adding header padding under the toolbar, banner
 * spacing and native ads. The static getInstance methods create it from a Config. onViewCreated
 * then creates the NativeAdManager when a native ad id exists, filterData passes each page through
 * that manager, and onDetach destroys it. Header padding is measured from the activity's toolbar,
 * so the fragment must be attached to an activity that has that toolbar whenever padding is
 * computed.
 */
package com.galbelix.androidapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.NativeAdManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;

import java.util.List;

public class GenericGridFragment extends GridFragment {

    /**
     * Both ids are passed to the NativeAdManager constructor, together with the native ad id, in
     * onViewCreated.
     */
    public static final int FIRST_AD_ID = 2;
    public static final int SECOND_AD_ID = 12;

    /**
     * Null until onViewCreated finds a native ad id. Every use checks for null, so without an id
     * the grid shows no native ads.
     */
    public NativeAdManager nativeAdManager;

    public static GridFragment getInstance(NavigationN1 navigationN1, TagMap tagMap, int currentFacetPosition, boolean isMasterCrawlerActive, boolean displayWallpaper) {
        return getInstance(buildConfig(navigationN1, tagMap, currentFacetPosition, isMasterCrawlerActive, displayWallpaper));
    }

    public static GridFragment getInstance(Config config) {
        GenericGridFragment fragment = new GenericGridFragment();
        configureFragment(fragment, config);
        return fragment;
    }

    @Override
    public void adjustScrollablePadding() {
        // Uses the calculated variant, which on tablets adds the home cell margin to the toolbar
        // height.
        int paddingHeight = getHeaderPadding(true);
        mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = paddingHeight;
    }

    @Override
    public void adjustViewWithBannerHeight(final int heightBanner) {
        // Banner height can be reported after the view is torn down or the fragment is detached,
        // so the call is ignored in those cases.
        if (recyclerView == null || !isAdded()) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView.findViewById(R.id.header_padding).getLayoutParams();
        int paddingHeight = getHeaderPadding(false);

        // if there is no banner loaded, don't increase the padding
        if (heightBanner > 0) {
            // Example: a 56 px toolbar on a tablet with the navigation bar visible gives 112 px;
            // adding a 50 px banner and an 8 px margin yields 170 px.
            layoutParams.height = paddingHeight + heightBanner + getResources().getDimensionPixelSize(R.dimen.cell_home_margin);
            mHeaderView.findViewById(R.id.header_padding).setLayoutParams(layoutParams);
        }
    }

    // returns padding for the header in px
    public int getHeaderPadding(boolean iscalculatePadding) {
        // Measuring with unspecified specs (0, 0) gives the toolbar's natural height even before
        // layout. On a phone the result is that height. On a tablet the margin is added when
        // iscalculatePadding is true, and one more toolbar height is added when the navigation
        // toolbar is visible, e.g. 56 + 8 + 56 = 120 px.
        View toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.measure(0, 0);
        int padding = toolbar.getMeasuredHeight();
        if (getResources().getBoolean(R.bool.isTablet)) {
            View navbar = getActivity().findViewById(R.id.navigation_toolbar);
            if (iscalculatePadding)
                padding = toolbar.getMeasuredHeight() + getResources().getDimensionPixelSize(R.dimen.cell_home_margin);
            if (navbar.getVisibility() == View.VISIBLE) {
                padding = padding + toolbar.getMeasuredHeight();
            }
        }
        return padding;
    }

    public void launchNativeAds() {
        if (nativeAdManager != null) {
            nativeAdManager.reloadAds();
        }
    }

    @Override
    public List<MainBean> filterData(List<MainBean> inputData) {
        super.filterData(inputData);
        boolean hasEmergence = OtherUtils.hasMainBeanEmergenceData(inputData);
        // The emergence flag is computed from the incoming page before the manager mixes in ads.
        // Without a manager the page is returned unchanged.
        return nativeAdManager != null ? nativeAdManager.addNativeAdsToCollection(currentPage, inputData, hasEmergence) : inputData;
    }

    @Override
    public String getBannerTarget() {
        if (mNavigationN1 != null && isAdded()) {
            // A generic config takes precedence even when its target is null; the navigation
            // item's target is used only when there is no config.
            return mGenericConfig != null ? mGenericConfig.getBannerTarget() : mNavigationN1.getBannerTarget() != null ? mNavigationN1.getBannerTarget() : null;
        }
        return null;
    }

    @Override
    public boolean useMediationForBanner() {
        // Mediation stays on unless the target contains a particular keyword, compared
        // case-insensitively. A null target also keeps it on.
        return getBannerTarget() == null || !getBannerTarget().toLowerCase().contains("netflix");
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        View bannerView = root.findViewById(R.id.banner);
        // With the navigation toolbar hidden, the banner loses its margins so it sits flush.
        if (getActivity().findViewById(R.id.navigation_toolbar).getVisibility() != View.VISIBLE) {
            ViewHelper.setMargins(bannerView, 0, 0, 0, 0);
        }

        if (getNativeAdId() != null) {
            nativeAdManager = new NativeAdManager(recyclerView, getActivity(), getNativeAdId(),
                    FIRST_AD_ID, SECOND_AD_ID, getBannerTarget(), null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ad manager when the fragment detaches.
        if (nativeAdManager != null)
            nativeAdManager.destroy();
    }
}
