/*
 * Shows a sponsored button image on a movie or series screen. A caller first hooks the image view
 * from its layout. handleNativeButtonDisplay then picks the ad model by bean type and, when
 * DataManager allows the button for that bean, requests the Native entry through AdManager.
 * nativeButtonCallback fills and reveals the image, starts the visibility hit, and tags each click
 * with analytics before the default click handling runs.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidapp.view.ImageViewAcStated;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class NativeButtonDelegate {

    /**
     * Passed with the request and returned to onQueryFinished, which does not check it.
     */
    public static final int QUERY_ID = 100;

    public MainBean mBean;

    public ImageViewAcStated mImageView;

    public Context mContext;

    public NativeButtonDelegate(Context context) {
        mContext = context;
    }

    /**
     * Must run before the query returns; otherwise the callback finds no view and the ad is not
     * shown.
     */
    public void hookView(View rootView) {
        mImageView = rootView.findViewById(R.id.img_native_button);
    }

    public void handleNativeButtonDisplay(MainBean bean, String keyword) {
        mBean = bean;
        AdManager.SmartAdModel smartAdModel = getSmartAdModel(bean);
        if (smartAdModel != null && DataManager.get().hasNativeButton(bean)) {
            AdManager.loadNativeAd(QUERY_ID, smartAdModel.Native, mContext, true, nativeButtonCallback, keyword, false);
        }
    }

    @Nullable
    public AdManager.SmartAdModel getSmartAdModel(MainBean bean) {
        if (bean instanceof Movie) {
            return AdManager.get().getSmartAdsData().netflix_movies;
        } else if (bean instanceof Series) {
            return AdManager.get().getSmartAdsData().netflix_series;
        } else {
            return null;
        }
    }




    public QueryCallback nativeButtonCallback = new QueryCallback() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, Object returnValue) {

            // Only a successful result carrying a SmartAdAnswer is used; otherwise the image keeps
            // its current visibility.
            if (resultInfo.isSuccess() && returnValue != null && returnValue instanceof SmartAdAnswer) {

                SmartAdAnswer.SmartAdData data = ((SmartAdAnswer) returnValue).getAd();

                if (mImageView != null) {
                    mImageView.setVisibility(View.VISIBLE);
                    mImageView.loadImage(data.getImage(), mContext);
                    mImageView.loadImageForClick(data.getImageClicked());

                    data.startHitOnVisible();

                    mImageView.setOnClickListener(new SmartClickListener(data) {
                        @Override
                        public void onClick(View v) {
                            ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.AD, "Available_On").label(String.format("Clic_Available_On_%s", OtherUtils.normalize(data.getCampaignName()))).customDimens(GoogleAnalyticsTag.getCustomDimsFromBean(mBean))).tag();
                            super.onClick(v);
                        }
                    });

                }
            }
        }
    };


}
