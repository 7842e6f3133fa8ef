/*
 * Parses a pre-roll ad from a JSON string whose "ad" object holds string fields, an open-inside
 * flag and two delays, and exposes them through getters. Construction fails with JSONException
 * only when the text is not valid JSON or has no "ad" object; every other key is optional.
 * onStartDrawing passes both pixel fields to NetworkUtil.hit.
 */
package com.gardenor.slideshow.models;

import com.gardenor.util.network.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PreRollAdModel {
    public static final String TAG = PreRollAdModel.class.getName();
    public String articleTitle;
    public String interTarget;
    public String sponsorMention;
    public String sponsorMentionFontColor;
    public String cellBackground;
    public String clickUrl;
    public String clickUrlCounter;
    public String pixelImpTierce;
    public String image;
    public String pxielImp;
    public String skipAdButton;
    public boolean openInside;
    public int autoCloseDelay;
    public int closeAppearanceDelay;

    public PreRollAdModel(String jsonModel) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonModel);
        // getJSONObject throws when "ad" is absent or is not an object, unlike the opt calls
        // below, which fall back to defaults for missing keys.
        JSONObject adJsonObj = jsonObject.getJSONObject("ad");

        articleTitle = adJsonObj.optString("articleTitle");
        interTarget = adJsonObj.optString("interTarget");
        sponsorMention = adJsonObj.optString("sponsorMention");
        sponsorMentionFontColor = adJsonObj.optString("sponsorMentionFontColor");
        cellBackground = adJsonObj.optString("cellBackground");
        clickUrl = adJsonObj.optString("clickUrl");
        clickUrlCounter = adJsonObj.optString("clickUrlCounter");
        pixelImpTierce = adJsonObj.optString("pixelImpTierce");
        image = adJsonObj.optString("image");

        pxielImp = adJsonObj.optString("pxielImp");
        // Only the value "1" sets true, whether stored as a string or as the number 1, which
        // optString renders as "1"; "true" or a missing key gives false.
        openInside = "1".equals(adJsonObj.optString("openInside"));

        // -1 marks an absent or non-numeric delay, distinct from an explicit 0.
        autoCloseDelay = adJsonObj.optInt("autoCloseDelay", -1);
        closeAppearanceDelay = adJsonObj.optInt("closeAppearanceDelay", -1);
        skipAdButton = adJsonObj.optString("skipAdButton");
    }

    public static void Log(String value) {
    }

    @Override
    public String toString() {
        // Puts each field on its own line, quoting the strings and leaving the ints and the
        // boolean bare.
        return "PreRollAdModel{" +
                "articleTitle='" + articleTitle + '\'' +
                ",\ninterTarget='" + interTarget + '\'' +
                ",\nsponsorMention='" + sponsorMention + '\'' +
                ",\nsponsorMentionFontColor='" + sponsorMentionFontColor + '\'' +
                ",\ncellBackground='" + cellBackground + '\'' +
                ",\nclickUrl='" + clickUrl + '\'' +
                ",\nclickUrlCounter='" + clickUrlCounter + '\'' +
                ",\npixelImpTierce='" + pixelImpTierce + '\'' +
                ",\nimage='" + image + '\'' +
                ",\npxielImp='" + pxielImp + '\'' +
                ",\nskipAdButton='" + skipAdButton + '\'' +
                ",\nopenInside=" + openInside +
                ",\nautoCloseDelay=" + autoCloseDelay +
                ",\ncloseAppearanceDelay=" + closeAppearanceDelay +
                '\n' +
                '}';
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getInterTarget() {
        return interTarget;
    }

    public String getSponsorMention() {
        return sponsorMention;
    }

    public String getSponsorMentionFontColor() {
        return sponsorMentionFontColor;
    }

    public String getCellBackground() {
        return cellBackground;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getClickUrlCounter() {
        return clickUrlCounter;
    }

    public String getPixelImpTierce() {
        return pixelImpTierce;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the field parsed from the "pxielImp" key.
     */
    public String getPixelImp() {
        return pxielImp;
    }

    public int getAutoCloseDelay() {
        return autoCloseDelay;
    }

    public int getCloseAppearanceDelay() {
        return closeAppearanceDelay;
    }

    public boolean isOpenInside() {
        return openInside;
    }

    public String getSkipAdButton() {
        return skipAdButton;
    }

    /**
     * Passes pxielImp first, then pixelImpTierce, to NetworkUtil.hit; both calls run on every
     * invocation, so calling this twice repeats both hits.
     */
    public void onStartDrawing() {
        NetworkUtil.hit(getPixelImp());
        NetworkUtil.hit(getPixelImpTierce());
    }
}
