/*
 * Routes a click on an ad to where its click URL points, after first hitting the ad's click
 * counter. Three ad models can back the listener, and a fourth can reach the static handler, all
 * wrapped in SmartResponseFacade so the click logic reads one interface. handleSmartClick picks
 * one target: an immersive screen if EasyImmersiveManager accepts the URL, else a web page for
 * URLs starting with "http", else a deep link.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.ads.immersive.utils.ImmersiveFragmentCreator;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.smart.models.EasyNativeAdSmartResponse;
import com.gardenor.slideshow.models.PreRollAdModel;
import com.gardenor.util.network.NetworkUtil;

/**
 * Listener for Smart ads
 */
public class SmartClickListener implements View.OnClickListener {

    /**
     * Built once in the constructor; every click reuses it, so the counter is hit again on each
     * tap.
     */
    public SmartResponseFacade mSmartResponse;


    /**
     * Create a listener based on Smart response data
     *
     * @param smartResponse Smart response data
     */
    public SmartClickListener(SmartResponse smartResponse) {
        mSmartResponse = new SmartResponseFacade(smartResponse);
    }

    /**
     * Create a listener based on Smart response data
     *
     * @param smartResponse Smart response data
     */
    public SmartClickListener(SmartAdAnswer.SmartAdData smartResponse) {
        mSmartResponse = new SmartResponseFacade(smartResponse);
    }

    public SmartClickListener(PreRollAdModel smartResponse){
        mSmartResponse = new SmartResponseFacade(smartResponse);
    }

    @Override
    public void onClick(View v) {
        // The view's context starts the next screen, so no context is kept in the listener.
        handleSmartClick(v.getContext(), mSmartResponse);
    }

    /**
     * Static so other code can pass a facade of its own, including one over
     * EasyNativeAdSmartResponse, which no constructor here accepts.
     */
    public static void handleSmartClick(Context context, SmartResponseFacade facade) {
        // Runs before the empty-URL check, so a click on an ad without a URL is still counted.
        facade.hitUrlCounter();
        // isEmpty also covers null, so a model returning a null URL stops here rather than failing
        // on toLowerCase below.
        if (TextUtils.isEmpty(facade.getClickUrl())) {
            return;
        }

        EasyImmersiveManager easyImmersiveManager = EasyImmersiveManager.get(context);
        // Checked before the scheme test, so an http URL that the manager can show opens
        // immersively, not in a browser.
        if (easyImmersiveManager.canOpenImmersiveAd(facade.getClickUrl(), ImmersiveFragmentCreator.class)) {
            context.startActivity(easyImmersiveManager.getImmersiveIntent(context,
                    facade.getClickUrl(),
                    ImmersiveFragmentCreator.class));
        } else if (facade.getClickUrl().toLowerCase().startsWith("http")) {
            // A false flag, including the facade default when no model is set, sends the URL to an
            // external activity.
            if (facade.openInside()) {
                //open web link
                WebViewActivity.openMe(context, facade.getClickUrl(), null);
            } else {
                //open web link, this will open user's favorite browser
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facade.getClickUrl())));
            }
        } else {
            //open deep link, this will launch the activity matching this deep link
            DeepLinkingManager.openDeepLinkFromUrl(context, facade.getClickUrl());
        }
    }

    /**
     * Each constructor sets exactly one model field. If more than one is set through the public
     * fields, the getters read them in a fixed order: SmartAdData, then PreRollAdModel, then
     * SmartResponse, then EasyNativeAdSmartResponse.
     */
    public static class SmartResponseFacade {

        public SmartResponse mSmartResponse;
        public SmartAdAnswer.SmartAdData mSmartAdData;
        public PreRollAdModel mPreRollAdModel;
        public EasyNativeAdSmartResponse mEasyNativeAdSmartResponse;

        public SmartResponseFacade(SmartResponse smartResponse) {
            mSmartResponse = smartResponse;
        }

        public SmartResponseFacade(SmartAdAnswer.SmartAdData smartResponse) {
            mSmartAdData = smartResponse;
        }

        public SmartResponseFacade(PreRollAdModel preRollAdModel) {
            mPreRollAdModel = preRollAdModel;
        }

        public SmartResponseFacade(EasyNativeAdSmartResponse nativeAd) {
            mEasyNativeAdSmartResponse = nativeAd;
        }

        public String getClickUrl() {
            if (mSmartAdData != null) {
                return mSmartAdData.getClickUrl();
            } else if (mPreRollAdModel != null) {
                return mPreRollAdModel.getClickUrl();
            } else if (mSmartResponse != null) {
                return mSmartResponse.getClickUrl();
            } else if (mEasyNativeAdSmartResponse != null)
                return mEasyNativeAdSmartResponse.getClickUrl();
            // Reached only when all four fields are null; handleSmartClick then returns after
            // hitting no counter.
            return "";
        }

        public void hitUrlCounter(){
            if (mSmartAdData != null) {
                mSmartAdData.hitUrlCounter();
            } else if (mPreRollAdModel != null) {
                // The pre-roll model has no hit method of its own, so its counter URL is requested
                // directly.
                NetworkUtil.hit(mPreRollAdModel.getClickUrlCounter());
            } else if (mSmartResponse != null) {
                mSmartResponse.hitUrlCounter();
            } else if(mEasyNativeAdSmartResponse != null)
                mEasyNativeAdSmartResponse.hitUrlCounter();
        }

        public boolean openInside(){
            if (mSmartAdData != null) {
                return mSmartAdData.openInside();
            } else if (mPreRollAdModel != null) {
                return mPreRollAdModel.isOpenInside();
            } else if (mSmartResponse != null) {
                return mSmartResponse.isOpenInside();
            } else if(mEasyNativeAdSmartResponse != null)
                return mEasyNativeAdSmartResponse.openInside();
            return false;
        }

    }

}
