/*
 * Holds the fields of a smart ad response on top of EasyBasicSmartResponse and makes the whole
 * object Parcelable. The Parcel constructor and writeToParcel handle the superclass data first,
 * then the same fields in the same order; reading in any other order would shift values into the
 * wrong fields. Most getters return fields as they are, but two derive values: the font colour
 * gets a leading hash and openInside becomes a boolean.
 */
package com.galbelix.androidapp.ads.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;

public class SmartResponse extends EasyBasicSmartResponse implements Parcelable {

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor, so it stays in
     * step with writeToParcel.
     */
    public static final Creator<SmartResponse> CREATOR = new Creator<SmartResponse>() {
        @Override
        public SmartResponse createFromParcel(Parcel in) {
            return new SmartResponse(in);
        }

        @Override
        public SmartResponse[] newArray(int size) {
            return new SmartResponse[size];
        }
    };

    // note : ADD NEW FIELD IN WRITE WRITE TO AND CREATOR CONSTRUCTOR
    public String articleTitle;
    public String sponsorMention;
    public int closeAppearanceDelay;
    public int autoCloseDelay;
    public String skipAdButton;
    public String image;
    public String description;
    public String callToAction;
    public String interTarget;
    public String sponsorMentionFontColor;

    public String target;
    public int openInside;

    public SmartResponse() {
    }

    /**
     * Reads the superclass part first, matching writeToParcel, then each field in exactly the
     * written order, since strings and ints are consumed by position.
     */
    public SmartResponse(Parcel in) {
        super(in);
        articleTitle = in.readString();
        sponsorMention = in.readString();
        closeAppearanceDelay = in.readInt();
        autoCloseDelay = in.readInt();
        skipAdButton = in.readString();
        image = in.readString();
        callToAction = in.readString();
        interTarget = in.readString();
        sponsorMentionFontColor = in.readString();
        // Description is read after the font colour, not in declaration order, because that is
        // where writeToParcel puts it.
        description = in.readString();
        target = in.readString();
        openInside = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(articleTitle);
        dest.writeString(sponsorMention);
        dest.writeInt(closeAppearanceDelay);
        dest.writeInt(autoCloseDelay);
        dest.writeString(skipAdButton);
        dest.writeString(image);
        dest.writeString(callToAction);
        dest.writeString(interTarget);
        dest.writeString(sponsorMentionFontColor);
        dest.writeString(description);
        dest.writeString(target);
        dest.writeInt(openInside);
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getSponsorMention() {
        return sponsorMention;
    }

    public int getCloseAppearanceDelay() {
        return closeAppearanceDelay;
    }

    public int getAutoCloseDelay() {
        return autoCloseDelay;
    }

    public String getSkipAdButton() {
        return skipAdButton;
    }

    public String getImage() {
        return image;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getInterTarget() {
        return interTarget;
    }

    public String getSponsorMentionFontColor() {
        // Trims the value and stores the trimmed form back, then adds a leading hash if it is
        // missing; for example " ff0000 " becomes "#ff0000", while "#ff0000" comes back unchanged.
        // Expects a non-null colour.
        sponsorMentionFontColor = sponsorMentionFontColor.trim();
        return sponsorMentionFontColor.startsWith("#") ? sponsorMentionFontColor : "#" + sponsorMentionFontColor;
    }

    public String getTarget() {
        return target;
    }

    public boolean isOpenInside() {
        // Only the value 1 counts as true; 0 and any other number give false.
        return openInside == 1;
    }

    public String getDescription() {
        return description;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setSponsorMention(String sponsorMention) {
        this.sponsorMention = sponsorMention;
    }

    public void setCloseAppearanceDelay(int closeAppearanceDelay) {
        this.closeAppearanceDelay = closeAppearanceDelay;
    }

    public void setAutoCloseDelay(int autoCloseDelay) {
        this.autoCloseDelay = autoCloseDelay;
    }

    public void setSkipAdButton(String skipAdButton) {
        this.skipAdButton = skipAdButton;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setInterTarget(String interTarget) {
        this.interTarget = interTarget;
    }
}
