/*
 * Base for fragments that show one native ad. Subclasses supply the ad model, the slave flag, the
 * target and the UI hooks, and loadNativeAd issues the query through AdManager. The shared
 * callback stores the returned ad in mData, draws it with updateUiWithData and then runs the
 * runnable given to loadNativeAd; otherwise it calls onFailedLoadingAd. The visibility and click
 * hits both act on mData, so they depend on a load having succeeded first.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public abstract class NativeAdFragment extends TagFragment {

    /**
     * Each instance draws its own query id when it is constructed and reuses it for every load.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    public SmartAdAnswer.SmartAdData mData;

    public QueryCallback<SmartAdAnswer> smartAdCallback = new QueryCallback<SmartAdAnswer>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, SmartAdAnswer result) {

            // The result is dropped once the fragment has no activity, so neither UI hook runs
            // while it is detached.
            if (getActivity() == null) {
                return;
            }

            // A result counts as an ad only if the query succeeded and the answer holds a non-null
            // ad.
            boolean hasReceivedSmartAd = queryResultInfo.isSuccess() && result != null && result.getAd() != null;
            if (hasReceivedSmartAd) {
                mData = result.getAd();
                updateUiWithData(result.getAd());
                if (mOnNativeAdLoaded != null) {
                    mOnNativeAdLoaded.run();
                }
            } else {
                onFailedLoadingAd();
            }
        }

    };
    public MainBean mainBean;
    public Runnable mOnNativeAdLoaded;

    public abstract AdManager.SmartAdModel getNativeAdModel();

    public abstract boolean isSlave();

    public abstract void updateUiWithData(SmartAdAnswer.SmartAdData ad);

    public abstract void onFailedLoadingAd();

    public abstract String getExtraTarget();

    public void loadNativeAd(MainBean mainBean, final Runnable onNativeAdLoaded, final String alternateTarget) {

        // When ads are hidden, nothing is stored and no query is made.
        if (PremiumManager.hideAds()) {
            return;
        }

        this.mainBean = mainBean;

        // mainBean has already been kept even when this check stops the load.
        if (!DataManager.get().getSushiShopSponsoIsActive() || !isAdded())
            return;

        mOnNativeAdLoaded = onNativeAdLoaded;

        AdManager.loadNativeAd(currentQueryId, this.getNativeAdModel().Native, getActivity(), isSlave(), smartAdCallback, alternateTarget);

    }

    public void startHitOnClicked() {
        mData.startHitOnClicked();
    }

    public void startHitOnVisible() {
        if (mData != null) {
            mData.startHitOnVisible();
        }
    }

}
