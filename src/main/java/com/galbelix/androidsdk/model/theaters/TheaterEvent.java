/*
 * Represents an event at a theater with a title, an HTML body, a picture and publication dates,
 * and can pass through both Java serialization and Parcel. writeToParcel lets MainBean write its
 * own fields first, then writes title, body, picture and publication. The Parcel constructor reads
 * in exactly that order, starting with MainBean.readFromParcel, so both sides must change
 * together. getBodyFlat strips a fixed set of list and bold tags from body and caches the result
 * in flatBody.
 */
package com.galbelix.androidsdk.model.theaters;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class TheaterEvent extends MainBean implements Serializable, Parcelable {

    /**
     * Serial
     */
    public static final long serialVersionUID = 6845749968963677047L;

    public String title;
    public String body;
    public Poster picture;

    /**
     * Transient and not parceled, so it is rebuilt from body after either kind of transfer.
     */
    public transient String flatBody;

    public Publication publication;

    public TheaterEvent() {}

    /**
     * getBody
     * @return body
     */
    public String getBody() {
        return body;
    }


    /**
     * Only ul, li and strong tags, opening and closing, are removed; other tags stay. Example:
     * "<ul><li>Quiz</li></ul>" becomes "Quiz". A null body yields "", and that is cached too. The
     * cache is never reset, so a body assigned after the first call is not reflected.
     */
    public String getBodyFlat() {
        if (flatBody == null) {
            flatBody = body != null
                    ? body.replaceAll("<li>", "").replaceAll("</li>", "").replaceAll("<strong>", "").replaceAll(
                            "</strong>",
                            "").replaceAll("<ul>", "").replaceAll("</ul>", "") : "";
        }
        return flatBody;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.theaterEvent;
    }

    /**
     * getPicture
     *
     * @return picture
     */
    public Poster getPicture() {
        return picture;
    }

    /**
     * getPublication
     *
     * @return publication
     */
    public Publication getPublication() {
        return publication;
    }

    /**
     * getTitle
     * @return title
     */
    public String getTitle() {
        return title;
    }

    public static final Parcelable.Creator<TheaterEvent> CREATOR = new Parcelable.Creator<TheaterEvent>() {
        public TheaterEvent createFromParcel(Parcel in) {
            return new TheaterEvent(in);
        }

        @Override
        public TheaterEvent[] newArray(int size) {
            return new TheaterEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MainBean.writeToParcel(dest, this);
        dest.writeString(title);

        dest.writeString(body);

        // Picture and publication go as whole serialized objects, so Publication's cached Date
        // fields travel along with its strings.
        dest.writeSerializable(picture);

        dest.writeSerializable(publication);
    }

    /**
     * Equivalent de la réimplementation de readFromParcel(Parcel in)
     *
     * @param in
     */
    public TheaterEvent(Parcel in) {
        // The MainBean fields must be read before this class's own fields, matching the write
        // order.
        super();
        MainBean.readFromParcel(in, this);

        title = in.readString();

        body = in.readString();

        picture = (Poster) in.readSerializable();

        publication = (Publication) in.readSerializable();
    }
}
