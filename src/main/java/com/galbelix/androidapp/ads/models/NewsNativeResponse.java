/*
 * Extends the native ad response with three Gson-mapped strings: a big image and two colour values
 * read from JSON keys named differently from the fields.
 */
package com.galbelix.androidapp.ads.models;

import com.google.gson.annotations.SerializedName;
import com.gardenor.core.ads.smart.models.EasyNativeAdSmartResponse;

public class NewsNativeResponse extends EasyNativeAdSmartResponse {

    @SerializedName("bigImage")
    public String mBigImage;

    /**
     * Filled from the JSON key cellBackground, and the field below from sponsorMentionFontColor.
     */
    @SerializedName("cellBackground")
    public String mButtonColor;

    @SerializedName("sponsorMentionFontColor")
    public String mButtonTextColor;

    public String getBigImage() {
        return mBigImage;
    }

    public String getButtonColor() {
        return mButtonColor;
    }

    public String getButtonTextColor() {
        return mButtonTextColor;
    }
}
