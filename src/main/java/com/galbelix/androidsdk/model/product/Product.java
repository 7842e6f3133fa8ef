/*
 * Describes a purchasable product as deserialized data: type, texts, picture, base price, seller
 * link and a release date string. `getDate` turns the date string into a `Date` on first use and
 * caches it. The `is…` methods classify the product by comparing `type`'s code against fixed
 * codes; a null `type` makes all of them false.
 */
package com.galbelix.androidsdk.model.product;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.LinkEntity;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.util.Date;
import java.util.List;

public class Product extends MainBean {
    public static final long serialVersionUID = -2190636844773180366L;

    /**
     * Type codes that `isVod` and `isSvod` compare against `type.getCode()`.
     */
    public static final String TYPE_RENT = "43005";

    public static final String TYPE_BUY = "43011";

    public static final String TYPE_SUBSCRIPTION = "43010";

    public List<AnyMainBean> subject;

    public TypeBean type;

    public String description;

    public Poster picture;

    public String releaseDate;

    /**
     * Cache for the parsed `releaseDate`; filled by `getDate`, not by the deserialized data.
     */
    public Date date;

    public String edition;

    public String area;

    public String title;

    public String audioFormat;

    public String subtitleFormat;

    public BasePrice basePrice;

    public LinkEntity sellerUrl;

    public String videoFormat;

    public String getArea() {
        return area;
    }

    public String getAudioFormat() {
        return audioFormat;
    }

    public BasePrice getBasePrice() {
        return basePrice;
    }

    /**
     * Parses `releaseDate` once with the shared yyyyMMdd formatter and caches the result. A null
     * or unparsable string is caught, printed, and leaves `date` null, so every later call tries
     * to parse again and returns null.
     */
    public Date getDate() {
        if (date == null) {
            try {
                date = ModelDateUtils.sdfyyyyMMdd.parse(releaseDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEdition() {
        return edition;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.product;
    }

    public Poster getPicture() {
        return picture;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public LinkEntity getSellerUrl() {
        return sellerUrl;
    }

    public List<AnyMainBean> getSubject() {
        return subject;
    }

    public String getSubtitleFormat() {
        return subtitleFormat;
    }

    public String getTitle() {
        return title;
    }

    public TypeBean getType() {
        return type;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public boolean isDvd() {
        if (type == null) {
            return false;
        }
        // Either of these two codes counts as DVD; no other code does.
        return "43001".equals(type.getCode()) || "43006".equals(type.getCode());
    }

    public boolean isSvod() {
        if (type == null) {
            return false;
        }
        return TYPE_SUBSCRIPTION.equals(type.getCode());
    }

    /**
     * @return true if product is Rent or Buy
     */
    public boolean isVod() {
        if (type == null) {
            return false;
        }
        // Only the rent and buy codes match; the subscription code is handled by `isSvod`.
        return TYPE_RENT.equals(type.getCode()) || TYPE_BUY.equals(type.getCode());
    }

    public boolean isVodOrSVod() {
        return isVod() || isSvod();
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

}
