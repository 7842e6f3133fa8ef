/*
 * Binds one Outbrain recommendation to a cell. Getters read the thumbnail URL, the content text
 * and the source name from the stored recommendation. The disclosure icon shows only for paid
 * items that ask for it, and the two click handlers open either the disclosure link or the
 * recommendation through OutbrainHelper.
 */
package com.galbelix.androidapp.ui.news.viewmodel.outbrain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;

import com.galbelix.androidapp.ads.views.OutbrainActivity;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.gardenor.core.outbrain.helper.OutbrainHelper;

public class OubtrainItemVM extends BaseViewModel {

    public OBRecommendation mOBRecommendation;

    public OubtrainItemVM(Context context) {
        super(context);
    }

    public static OubtrainItemVM build(Context context, OBRecommendation recommendation) {
        OubtrainItemVM viewModel = new OubtrainItemVM(context);
        viewModel.mOBRecommendation = recommendation;
        return viewModel;
    }

    public String getPicture() {
        return mOBRecommendation.getThumbnail().getUrl();
    }

    public String getTitle() {
        return mOBRecommendation.getContent();
    }

    public String getSource() {
        return mOBRecommendation.getSourceName();
    }

    @Bindable
    public int getDisclosureVisibility() {
        // Both conditions must hold; an unpaid recommendation, or a paid one that does not request
        // the icon, gets GONE, so the icon takes no space.
        return mOBRecommendation.isPaid() && mOBRecommendation.shouldDisplayDisclosureIcon() ? View.VISIBLE : View.GONE;
    }

    public String getDisclosurePicture() {
        return mOBRecommendation.getDisclosure().getIconUrl();
    }

    public void onClickDisclosure() {
        // Opens the disclosure click URL in whatever app handles ACTION_VIEW for it, started from
        // this model's context.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                mOBRecommendation.getDisclosure().getClickUrl()));
        getContext().startActivity(i);
    }

    public void onClickRecommendation() {
        OutbrainHelper.handleClickOnRecommendation(OutbrainActivity.class, getContext(), mOBRecommendation);
    }

}
