/*
 * Requests one Smart native ad for the series home and renders it into a container, firing the
 * impression pixels at most once per ad. The constructor starts the request when DataManager
 * enables the feature. The result and setContainer both go through update, which needs both the
 * data and a container, so the two may arrive in either order. setVisible holds back the
 * impression while hidden and fires it once the ad becomes visible.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.SeriesHomeNativeBinding;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.bumptech.glide.Glide;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.network.NetworkUtil;

public class SeriesHomeNativeDelegate {
    public static final int FORMAT_ID = 33272;

    public ViewGroup mContainer;
    public SeriesHomeNativeBinding mBinding;
    public SmartAdAnswer.SmartAdData mData;
    /**
     * Visible by default, so an ad rendered before any setVisible call is counted at once.
     */
    public boolean mIsVisible = true;
    /**
     * Set by update when a new ad is rendered while hidden; cleared once setVisible(true) fires
     * it.
     */
    public boolean mHitWhenVisible = false;
    /**
     * The ad whose pixels were last fired, compared by reference so the same data is never hit
     * twice.
     */
    private SmartAdAnswer.SmartAdData mHitData;

    public SeriesHomeNativeDelegate() {
        if (DataManager.get().hasSeriesHomeNative()) {
            loadData();
        }
    }

    public void setVisible(boolean isVisible) {
        mIsVisible = isVisible;
        if (mIsVisible && mHitWhenVisible) {
            hit();
            mHitWhenVisible = false;
        }
    }

    public void setContainer(ViewGroup container) {
        mContainer = container;
        update();
    }

    private void update() {
        if (mContainer != null && mData != null) {
            Context context = mContainer.getContext();
            if (mBinding == null || mBinding.getRoot().getParent() != mContainer) {
                // The layout is inflated and attached once per container. Later updates just refresh its
                // content.
                mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.series_home_native, mContainer, true);
                mContainer.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mData.getImage()) && context != null) {
                Glide.with(context).load(mData.getImage()).into(mBinding.image);
            }
            mBinding.button.setText(mData.getCallToAction());
            mBinding.text.setText(mData.getArticleTitle());

            // The whole container is clickable and handled by SmartClickListener with the current
            // ad.
            mContainer.setOnClickListener(new SmartClickListener(mData));

            // The pixels fire once per ad, deferred while hidden.
            if (mHitData != mData) {
                if (mIsVisible) {
                    hit();
                } else {
                    mHitWhenVisible = true;
                }
            }
        }
    }

    private void hit() {
        if (mData != null) {
            // Requests both the primary and the third-party impression pixels, then marks this
            // data as hit.
            NetworkUtil.hit(mData.getPixelImp());
            NetworkUtil.hit(mData.getPixelImpTierce());
            mHitData = mData;
        }
    }

    private void loadData() {
        // Uses the page id of the series banner model with the fixed FORMAT_ID, as a non-master
        // request.
        EasySmartArgs smartArgs = EasySmartArgs.Builder.with(AdManager.get().getSmartAdsData().series.Banniere.pageId, FORMAT_ID).master(false).build();
        EasySmartQueriesManager.get().request(smartArgs, new EasyOnSmartNativeResult<SmartAdAnswer.SmartAdData>(SmartAdAnswer.SmartAdData.class) {
            @Override
            public void onSmartNativeSuccess(SmartAdAnswer.SmartAdData data) {
                // A null answer leaves any ad already rendered in place; errors are only printed.
                if (data != null) {
                    mData = data;
                    update();
                }
            }

            @Override
            public void onSmartNativeError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static boolean hasNative(NavigationN1 item) {
        // True only when the feature is enabled and the menu item's title key is exactly
        // "MENU_SERIES_top".
        return DataManager.get().hasSeriesHomeNative() && item != null && TextUtils.equals("MENU_SERIES_top", item.getTitleKey());
    }
}
