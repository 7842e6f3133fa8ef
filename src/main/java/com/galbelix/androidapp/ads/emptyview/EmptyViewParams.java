/*
 * Base for one empty-view variant: server strings and an image URL parsed by Gson, plus local
 * resource ids used when those strings are absent. Each text getter tries the server value first,
 * then the resource, then an empty string. Subclasses supply only the title resource and the
 * analytics screen name.
 */
package com.galbelix.androidapp.ads.emptyview;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class EmptyViewParams implements Serializable {
    @SerializedName("entity_name")
    public String mEntityName;

    @SerializedName("text_light")
    public String mTextLight;

    @SerializedName("text_bold")
    public String mTextBold;

    @SerializedName("image_url")
    public String mImageUrl;
    /**
     * Transient, so neither Gson nor Java serialization carries these; they are set only by
     * EmptyViewConfig's factory methods and stay 0 otherwise.
     */
    @DrawableRes
    public transient int mDefaultImage;
    @StringRes
    public transient int mDefaultTextLight;
    @StringRes
    public transient int mDefaultTextBold;
    @StringRes
    public transient int mDefaultEntityName;

    @StringRes
    public abstract int getTitle();

    public abstract String getGaScreen();

    public void setDefaultTextLight(int defaultTextLight) {
        mDefaultTextLight = defaultTextLight;
    }

    public void setDefaultTextBold(int defaultTextBold) {
        mDefaultTextBold = defaultTextBold;
    }

    public void setDefaultEntityName(int defaultEntityName) {
        mDefaultEntityName = defaultEntityName;
    }

    public void setDefaultImage(int defaultImage) {
        mDefaultImage = defaultImage;
    }

    public String getEntityNameOrDefault(Context context) {
        return stringOrResource(context, mEntityName, mDefaultEntityName);
    }

    public String getTextLightOrDefault(Context context) {
        return stringOrResource(context, mTextLight, mDefaultTextLight);
    }

    /**
     * A non-null server string wins even when it is empty; otherwise a resource id of 0 means
     * there is no fallback. Example: mTextLight null with mDefaultTextLight 0 gives "".
     */
    private String stringOrResource(Context context, String theString, @StringRes int theResId) {
        if (theString != null) return theString;

        return theResId != 0
                ? context.getString(theResId)
                : "";
    }

    public String getTextBoldOrDefault(Context context) {
        return stringOrResource(context, mTextBold, mDefaultTextBold);
    }

    /**
     * No fallback logic here, unlike the text getters; getImageUrl exposes the server value
     * separately.
     */
    @DrawableRes
    public int getDefaultImage() {
        return mDefaultImage;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Overwrites all four server fields, nulls included, so text set earlier is cleared when the
     * other lacks it; resource ids are left alone.
     */
    public void fillWith(EmptyViewParams otherParams) {
        if (otherParams == null) return;

        mImageUrl = otherParams.mImageUrl;
        mTextBold = otherParams.mTextBold;
        mTextLight = otherParams.mTextLight;

        mEntityName = otherParams.mEntityName;
    }
}
