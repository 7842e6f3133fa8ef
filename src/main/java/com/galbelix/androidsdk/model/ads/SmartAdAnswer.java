/*
 * Models one ad payload: SmartAdAnswer wraps a single SmartAdData, which adds display, showtime
 * and tracking fields to the inherited EasyBasicSmartResponse. SmartAdData is rebuilt from a
 * Parcel and written back by writeToParcel, each time after the superclass's own values, so both
 * methods must keep the same field order. The hit methods send GET requests through the shared
 * GalbeLixAPI volley client. startHitOnClicked and startOnClicked fire on every call.
 * startHitOnVisible fires at most once per object until forceHitVisible clears
 * hasHitOnVisibleAlreadyBeenTriggered.
 */
package com.galbelix.androidsdk.model.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.android.volley.Request;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;
import com.gardenor.util.network.NetworkUtil;

import java.io.Serializable;

/**
 * Serializable container whose only state is the ad; getAd returns null when no ad was set.
 */
public class SmartAdAnswer implements Serializable {

    @SuppressWarnings("unused")
    public SmartAdData ad;

    public SmartAdData getAd() {
        return ad;
    }

    /**
     * Ad payload built on the inherited base response, so getClickUrlCounter, getPixelImp,
     * getPixelImpTierce and mPixelImpTierce come from EasyBasicSmartResponse.
     */
    public static class SmartAdData extends EasyBasicSmartResponse implements Serializable, Parcelable {
        public String description;
        public String filter;
        public String brand;
        public String callToAction;
        public String articleTitle;
        public int openInside;
        public String sponsorMention;
        public String sponsorMentionFontColor;
        public String contentType;
        public String cellBackground;
        public String image;
        public String image_clicked;
        public String image2_clicked;
        public String target;
        /**
         * Becomes true once startHitOnVisible has sent its requests, and is parcelled, so a copy
         * restored from a Parcel will not send the visible hit again.
         */
        public boolean hasHitOnVisibleAlreadyBeenTriggered = false;
        public String subtitle;
        public String pixelImp;
        public String campaignName;
        public String filterValue;
        public String orderValue;
        public String mediaType;
        public String showtimesType;
        public String movie;
        public String theater;
        public String dateStart;
        public String dateEnd;

        public static final String CONTENT_TYPE_IMAGE= "classic";
        public static final String CONTENT_TYPE_VIDEO = "video";


        /**
         * Must read the values in exactly the order writeToParcel writes them, after super(in) has
         * consumed the base fields; a new field must sit at the same position in both methods, or
         * every later value shifts.
         */
        public SmartAdData(Parcel in) {
            super(in);

            contentType = in.readString();
            articleTitle = in.readString();
            sponsorMention = in.readString();
            callToAction = in.readString();
            sponsorMentionFontColor = in.readString();
            cellBackground = in.readString();
            image = in.readString();
            image_clicked = in.readString();
            image2_clicked = in.readString();
            openInside = in.readInt();
            target = in.readString();
            description = in.readString();
            // Stored as a single byte: non-zero means true.
            hasHitOnVisibleAlreadyBeenTriggered = in.readByte() != 0;
            subtitle = in.readString();
            pixelImp = in.readString();
            filter = in.readString();
            brand = in.readString();
            campaignName = in.readString();
            filterValue = in.readString();
            orderValue = in.readString();
            mediaType = in.readString();
            showtimesType = in.readString();
            movie = in.readString();
            theater = in.readString();
            dateStart = in.readString();
            dateEnd = in.readString();
        }

        /**
         * Clears the once-only guard before calling startHitOnVisible, so the visibility requests
         * go out again even if they were already sent.
         */
        public void forceHitVisible() {
            hasHitOnVisibleAlreadyBeenTriggered = false;
            startHitOnVisible();
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getBrand() {
            return brand;
        }

        public String getCallToAction() {
            return callToAction;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public String getCellBackground() {
            return cellBackground;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public String getDateStart() {
            return dateStart;
        }

        public String getDescription() {
            return description;
        }

        public String getFilter() {
            return filter;
        }

        public String getFilterValue() {
            return filterValue;
        }

        public String getImage() {
            return image;
        }

        public String getImageClicked() {
            return image_clicked;
        }

        public String getImageClicked2() {
            return image2_clicked;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMovie() {
            return movie;
        }

        public String getOrderValue() {
            return orderValue;
        }

        /**
         * Delegates to the inherited getPixelImp(), not to this class's pixelImp field, so the two
         * can return different values.
         */
        public String getPxielImp() {
            return getPixelImp();
        }

        public String getShowtimesType() {
            return showtimesType;
        }

        public String getSponsorMention() {
            return sponsorMention;
        }

        public String getSponsorMentionFontColor() {
            return sponsorMentionFontColor;
        }

        public String getSubTitle() {
            return subtitle;
        }

        public String getTarget() {
            return target;
        }

        public String getTheater() {
            return theater;
        }

        /**
         * True only when image is non-null and non-empty.
         */
        public boolean isImageRequired(){
            return false == TextUtils.isEmpty(image);
        }

        /**
         * All five conditions must hold: contentType "showtime" with showtimesType, movie,
         * dateStart and dateEnd all set gives true, while the same data with an empty dateEnd
         * gives false.
         */
        public boolean isShowtimeCard() {
            return "showtime".equals(contentType)
                    && false == TextUtils.isEmpty(showtimesType)
                    && false == TextUtils.isEmpty(movie)
                    && false == TextUtils.isEmpty(dateStart)
                    && false == TextUtils.isEmpty(dateEnd);
        }

        /**
         * Checks only showtimesType and does not require isShowtimeCard() to be true.
         */
        public boolean isShowtimeCardForAVP() {
            return "avp".equals(showtimesType);
        }

        public boolean isShowtimeCardForClassic() {
            return "classique".equals(showtimesType);
        }

        /**
         * Only the value 1 opens inside; 0, 2 or any other value gives false.
         */
        public boolean openInside() {
            return openInside == 1;
        }

        /**
         * Sends up to three independent GET requests (click counter, inherited pixel, third-party
         * pixel), skipping each URL that is null or empty; nothing guards it, so each call sends
         * them again.
         */
        public void startHitOnClicked() {
            if(getClickUrlCounter() != null && !getClickUrlCounter().equals("")) {
                GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, getClickUrlCounter(), null, null, null, 0);
            }

            if (getPixelImp() != null && !getPixelImp().equals("")) {
                GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, getPixelImp(), null, null, null, 0);
            }

            if (getPixelImpTierce() != null && !getPixelImpTierce().equals("")) {
                GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, getPixelImpTierce(), null, null, null, 0);
            }
        }

        /**
         * Guarded by hasHitOnVisibleAlreadyBeenTriggered, so repeated calls send the requests only
         * the first time.
         */
        public void startHitOnVisible() {
            if(!hasHitOnVisibleAlreadyBeenTriggered) {
                Log.v("native", "startHitOnVisible " + articleTitle);
                if(this.pixelImp != null && !this.pixelImp.equals("")) {
                    GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, this.pixelImp, null, null, null, 0);
                } else if (getPxielImp() != null && !getPxielImp().equals("")) {
                    GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, getPxielImp(), null, null, null, 0);
                }

                // A third-party value containing commas is split and every part is passed to
                // NetworkUtil.hit, so "u1,u2" gives two entries; without a comma, one GET uses
                // getPixelImpTierce().
                if(!TextUtils.isEmpty(mPixelImpTierce)){
                    if(mPixelImpTierce.contains(",")){
                        NetworkUtil.hit(mPixelImpTierce.split(","));
                    }else {
                        GalbeLixAPI.getInstance().jsonVolleyClient
                                .GET(Request.Method.GET, getPixelImpTierce(), null, null, null, 0);
                    }
                }



                // Set even when no URL was present, so a later call sends nothing until
                // forceHitVisible resets it.
                hasHitOnVisibleAlreadyBeenTriggered = true;
            }
        }

        /**
         * Sends only the click counter, unlike startHitOnClicked, which also sends both impression
         * pixels.
         */
        public void startOnClicked() {
            if(!TextUtils.isEmpty(getClickUrlCounter())){
                GalbeLixAPI.getInstance().jsonVolleyClient.GET(Request.Method.GET, getClickUrlCounter(), null, null, null, 0);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base fields go first, then this class's values in the order the Parcel constructor
            // reads them.
            super.writeToParcel(dest, flags);
            dest.writeString(contentType);
            dest.writeString(articleTitle);
            dest.writeString(sponsorMention);
            dest.writeString(callToAction);
            dest.writeString(sponsorMentionFontColor);
            dest.writeString(cellBackground);
            dest.writeString(image);
            dest.writeString(image_clicked);
            dest.writeString(image2_clicked);
            dest.writeInt(openInside);
            dest.writeString(target);
            dest.writeString(description);
            dest.writeByte((byte) (hasHitOnVisibleAlreadyBeenTriggered ? 1 : 0));
            dest.writeString(subtitle);
            dest.writeString(pixelImp);
            dest.writeString(filter);
            dest.writeString(brand);
            dest.writeString(campaignName);
            dest.writeString(filterValue);
            dest.writeString(orderValue);
            dest.writeString(mediaType);
            dest.writeString(showtimesType);
            dest.writeString(movie);
            dest.writeString(theater);
            dest.writeString(dateStart);
            dest.writeString(dateEnd);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

    }
}
