/*
 * Hosts a single generic grid inside the floating-toolbar container. The grid is configured either
 * directly from the launching intent or, when only a navigation origin is given, from a
 * native-list ad loaded asynchronously. onCreate reads the intent; if the config must be fetched,
 * onQueryFinished receives it, adjusts its ad settings, sets the activity title and rebuilds the
 * child fragment, or leaves the screen on failure. getFragment returns a placeholder until a
 * config exists.
 */
package com.galbelix.androidapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.nativelist.NativeListAdHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class GenericListFragment extends FloatingToolbarFragment implements QueryCallback<SmartAdAnswer> {

    /**
     * Stays null until the intent or the ad query supplies a config; getFragment checks it.
     */
    public GenericListConfig mListConfig;
    public NavigationOrigin mNavOrigin;
    public SmartAdAnswer.SmartAdData mNativeListSmartAd;

    private void initFromIntent() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("extra_navigation_origin")) {
            // Enum valueOf throws if the extra does not name a NavigationOrigin constant.
            mNavOrigin = NavigationOrigin.valueOf(intent.getStringExtra("extra_navigation_origin"));
        } else {
            mNavOrigin = null;
        }

        if (intent.hasExtra("extra-generic-config")) {
            mListConfig = intent.getParcelableExtra("extra-generic-config");
            setupSmartAd(mListConfig);
            // The smart ad is read from the intent only when a config is present. It feeds the
            // analytics screen name.
            mNativeListSmartAd = intent.hasExtra("extra-smart-ad") ? (SmartAdAnswer.SmartAdData) intent.getSerializableExtra("extra-smart-ad") : null;
        } else if (mNavOrigin != null) {
            // This fragment is the callback, so the result arrives in onQueryFinished.
            NativeListAdHelper.loadNativeListAd(getContext(), mNavOrigin, this);
        }
    }

    private void setupSmartAd(@NonNull GenericListConfig config) {
        // Clears the banner target, then keeps any smart ad model the config already has.
        // Otherwise the model comes from the ad data for the home or series native list, and any
        // other or missing origin stores null.
        config.setBannerTarget("");
        if (config.getSmartAdModel() != null) return;
        AdManager.SmartAdModel model = null;
        if (mNavOrigin != null) switch (mNavOrigin) {
            case NATIVE_LIST_HOME:
                model = AdManager.get().getSmartAdsData().home_native_list;
                break;
            case NATIVE_LIST_SERIES:
                model = AdManager.get().getSmartAdsData().series_native_list;
                break;
        }
        config.setSmartAdModel(model);
    }

    @Override
    public Fragment getFragment(int position) {
        // Before a config arrives an empty Fragment stands in; rebuildFragment replaces it after
        // the query.
        if (mListConfig == null) return new Fragment();

        TagMap tagMap = new TagMap(null, null) {
            @Override
            public String getGAScreenName(String screenName) {
                // Screen name priority: the config's GA screen first, then the campaign name
                // prefixed with NativeList_Pub_, then a fixed fallback.
                if (!TextUtils.isEmpty(mListConfig.getGAScreen())) {
                    return mListConfig.getGAScreen();
                } else if (mNativeListSmartAd != null) {
                    return "NativeList_Pub_" + mNativeListSmartAd.getCampaignName();
                }
                return "UnknownGenericList";
            }
        };
        return GridFragment.getInstance(mNavOrigin, mListConfig, mNativeListSmartAd, tagMap, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFromIntent();
    }

    @Override
    public void updateCurrentFragment() {
        Fragment current = getCurrentFragment();
        if (current != null && current instanceof FloatingToolBarViewsFragment) {
            FloatingToolBarViewsFragment fragment = (FloatingToolBarViewsFragment) current;
            // Only fragments of this type get the banner launch and the view tag.
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public void onQueryFinished(int requestId, QueryResultInfo info, SmartAdAnswer data) {
        // The query can finish after the fragment is removed, when there is no activity left to
        // update.
        if (!isAdded()) {
            return;
        }
        if (info.isSuccess() && data != null) {
            mNativeListSmartAd = data.getAd();
            mListConfig = GenericListConfig.fromNativeListSmartAd(mNativeListSmartAd);
            setupSmartAd(mListConfig);
            getActivity().setTitle(mListConfig.getTitle());
            rebuildFragment();
        } else {
            // Without ad data the list cannot be built, so the screen is left.
            getActivity().onBackPressed();
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.empty_navigation_filters;
    }
}
