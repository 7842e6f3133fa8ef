/*
 * Exposes one Smart ad's fields to a data-bound layout. Create it with build, which stores the ad
 * and makes a click listener from that same ad. Every getter reads straight from the stored ad.
 */
package com.galbelix.androidapp.ui.news.viewmodel.ad;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

public class SmartAdItemVM extends BaseViewModel {

    public SmartAdAnswer.SmartAdData mAd;
    public SmartClickListener mSmartClickListener;

    public SmartAdItemVM(Context context) {
        super(context);
    }

    public static SmartAdItemVM build(Context context, SmartAdAnswer.SmartAdData ad) {
        SmartAdItemVM vm = new SmartAdItemVM(context);
        vm.mAd = ad;
        // Made once here so every binding read gets the same listener instance.
        vm.mSmartClickListener = new SmartClickListener(ad);
        return vm;
    }

    public String getCallToAction() { return mAd.getCallToAction(); }

    public String getHeadline() {
        return mAd.getArticleTitle();
    }

    public String getBody() {
        return mAd.getDescription();
    }

    public String getPicture() {
        return mAd.getImage();
    }

    /**
     * True only for content type "classic", so a "video" ad gives false.
     */
    public boolean hasPicture() {
        return mAd.getContentType().equals("classic");
    }

    public String getSponso() {
        return mAd.getSponsorMention();
    }

    public SmartClickListener getSmartClickListener() {
        return mSmartClickListener;
    }
}
