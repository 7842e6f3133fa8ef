/*
 * Backs a native ad card shown within a news article: setters receive the ad response and the
 * article's id and title, getters feed the bound views, onClick records an analytics event and
 * hands the ad to the shared click handler, and consumeImpression fires the impression pixels.
 */
package com.galbelix.androidapp.ui.news.viewmodel;

import android.content.Context;

import com.galbelix.androidapp.ads.models.NewsNativeResponse;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.SmartClickListener;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.network.NetworkUtil;

public class NewsNativeVM extends BaseViewModel {
    public NewsNativeResponse mNewsNative;
    public String mNewsTitle;
    public String mNewsId;

    public NewsNativeVM(Context context) {
        super(context);
    }

    public void setNative(NewsNativeResponse newsNative) {
        mNewsNative = newsNative;
    }

    public void setNewsId(String id) {
        this.mNewsId = id;
    }

    public void setNewsTitle(String title) {
        this.mNewsTitle = title;
    }

    public void onClick() {
        // The event's custom dimensions carry the article id and title, so setNewsId and
        // setNewsTitle should be called before a click.
        TagManager.ga().event(Category.AD, "Netflix")
            .label("Clic_Article_FreeMonth")
            .customDimens(36, mNewsId)
            .customDimens(35, mNewsTitle)
            .tag();

        SmartClickListener.handleSmartClick(getContext(),
            new SmartClickListener.SmartResponseFacade(mNewsNative));
    }

    /**
     * Each getter returns an empty string while no ad response is set, so the card can bind before
     * the ad arrives.
     */
    public String getImage() {
        return mNewsNative != null ? mNewsNative.getImage() : "";
    }

    public String getLogo() {
        return mNewsNative != null ? mNewsNative.getBigImage() : "";
    }

    public String getTitle() {
        return mNewsNative != null ? mNewsNative.getArticleTitle() : "";
    }

    public String getBtn() {
        return mNewsNative != null ? mNewsNative.getCallToAction() : "";
    }

    public boolean consumeImpression() {
        if (mNewsNative == null)
            return false;

        NetworkUtil.hit(mNewsNative.getPixelImp());
        NetworkUtil.hit(mNewsNative.getPixelImpTierce());
        return true;
    }
}
