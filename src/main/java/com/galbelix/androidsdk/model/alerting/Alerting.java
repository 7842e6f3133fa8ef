/*
 * Holds a user's alert subscription for one item: Info identifies the item, boolean flags record
 * each alert kind, and a list of BroadcastChannel records chosen channels. Alert kinds are
 * addressed by the ALERT_* ids through setChecked and isChecked, which the builder and static
 * helpers reuse. The channel list is also kept as a separator-joined code string, cached and
 * rebuilt lazily whenever mUpdateBroadcastString marks it stale. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.galbelix.androidsdk.model.alerting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Alerting implements Serializable, Parcelable {

    /**
     * Ids accepted by setChecked, isChecked and toggleChecked; ALERT_BROADCASTS and ALERT_UNIVERSE
     * have no boolean flag, so those methods ignore them or return false.
     */
    public final static int ALERT_ALL = 1,
            ALERT_NEWS = 2,
            ALERT_DVD_VOD = 3,
            ALERT_OUT_IN_THEATERS = 4,
            ALERT_ON_TV = 5,
            ALERT_OUT_THEATERS_AGAIN = 6,
            ALERT_BROADCASTS = 7,
            ALERT_NEW_EPISODE = 8,
            ALERT_ORIGINAL_BROADCAST = 9,
            ALERT_UNIVERSE = 10,
            ALERT_WEEKLY_PROGRAM = 11,
            ALERT_SPECIAL_EVENT = 12;

    @IntDef( {
            ALERT_ALL, ALERT_DVD_VOD, ALERT_NEWS, ALERT_OUT_IN_THEATERS, ALERT_ON_TV,
            ALERT_OUT_THEATERS_AGAIN, ALERT_NEW_EPISODE, ALERT_ORIGINAL_BROADCAST,
            ALERT_UNIVERSE, ALERT_BROADCASTS, ALERT_WEEKLY_PROGRAM, ALERT_SPECIAL_EVENT
    } )
    @Retention( RetentionPolicy.SOURCE )
    public @interface Alert {}

    /**
     * Public and not final, so reassigning it changes the format of every code string built
     * afterwards.
     */
    public static String BROADCAST_SEPARATOR = ";";

    /**
     * Created up front so the Parcel constructor can fill its fields directly.
     */
    public Info mInfo = new Info();
    public boolean mAlertAll;
    public boolean mAlertNews;
    public boolean mAlertDvdVod;
    public boolean mAlertOutInTheaters;
    public boolean mAlertOnTv;
    public boolean mAlertOutInTheatersAgain;
    public boolean mAlertNewEpisode;
    public boolean mAlertOriginalBroadCast;
    public boolean mAlertWeeklyProgram;
    public boolean mAlertSpecialEvent;

    /**
     * True means mBroadcastsString no longer matches the list and must be rebuilt on the next
     * read; it is not parcelled, so a restored object starts true and rebuilds from the list.
     */
    public boolean mUpdateBroadcastString = true;
    public String mBroadcastsString;
    public List<BroadcastChannel> mAlertsBroadcasts = new ArrayList<>();


    /**
     * Alerting Info
     */
    public static class Info implements Serializable {
        public MetaModel.MODEL_TYPE modelType;
        public String code;
        public String label;
        public String imgUrl;


        public static Info from (Movie movie) {
            return new Info(MetaModel.MODEL_TYPE.movie, movie.getCode(), movie.getTitle(), movie.getPoster() != null ? movie.getPoster().getHref() : null);
        }


        public Info(MetaModel.MODEL_TYPE pModelType, String mCode, String mLabel, String mImgUrl) {
            modelType = pModelType;
            code = mCode;
            label = mLabel;
            imgUrl = mImgUrl;
        }


        public Info() {
        }
    }

    /**
     * Builder
     */
    public static abstract class Builder {

        /**
         * The single Alerting created by the constructor; build returns this same instance, not a
         * copy, so setters called after build still change it.
         */
        public Alerting mAlert;

        public Builder(Info pInfo) {
            mAlert = new Alerting(pInfo);
        }


        public Alerting build() {
            return mAlert;
        }


        /**
         * Entry point for movie alerts: builder with the given Info and all flags false.
         */
        public static MovieAlertBuilder withMovie (Info pMovieInfo) {
            return new MovieAlertBuilder(pMovieInfo);
        }
    }


    /**
     * Movie Alerting Builder
     */
    public static class MovieAlertBuilder extends Builder {

        public MovieAlertBuilder(Info pInfo) {
            super(pInfo);
        }


        /**
         * Each setter changes one flag through setChecked and returns this, so calls can be
         * chained before build.
         */
        public MovieAlertBuilder all (boolean pValue) {
            mAlert.setChecked(ALERT_ALL, pValue);
            return this;
        }


        public MovieAlertBuilder news (boolean pValue) {
            mAlert.setChecked(ALERT_NEWS, pValue);
            return this;
        }


        public MovieAlertBuilder dvdVod (boolean pValue) {
            mAlert.setChecked(ALERT_DVD_VOD, pValue);
            return this;
        }


        public MovieAlertBuilder outInTheaters (boolean pValue) {
            mAlert.setChecked(ALERT_OUT_IN_THEATERS, pValue);
            return this;
        }


        public MovieAlertBuilder outInTheatersAgain (boolean pValue) {
            mAlert.setChecked(ALERT_OUT_THEATERS_AGAIN, pValue);
            return this;
        }


        public MovieAlertBuilder onTv (boolean pValue) {
            mAlert.setChecked(ALERT_ON_TV, pValue);
            return this;
        }
    }


    public Alerting(Info pInfo) {
        mInfo = pInfo;
    }


    /**
     * Reads in writeToParcel's order; valueOf throws if the string does not name a MODEL_TYPE
     * constant.
     */
    public Alerting(Parcel in) {
        mInfo.modelType = MetaModel.MODEL_TYPE.valueOf(in.readString());
        mInfo.code = in.readString();
        mInfo.label = in.readString();
        mInfo.imgUrl = in.readString();
        mAlertAll = in.readByte() != 0;
        mAlertNews = in.readByte() != 0;
        mAlertDvdVod = in.readByte() != 0;
        mAlertOutInTheaters = in.readByte() != 0;
        mAlertOnTv = in.readByte() != 0;
        mAlertOutInTheatersAgain = in.readByte() != 0;
        mBroadcastsString = in.readString();
        // Replaces the default empty list with the one built from the Parcel.
        mAlertsBroadcasts = in.createTypedArrayList(BroadcastChannel.CREATOR);
        mAlertNewEpisode = in.readByte() != 0;
        mAlertOriginalBroadCast = in.readByte() != 0;
        mAlertWeeklyProgram = in.readByte() != 0;
        mAlertSpecialEvent = in.readByte() != 0;
    }


    public static final Creator<Alerting> CREATOR = new Creator<Alerting>() {
        @Override
        public Alerting createFromParcel(Parcel in) {
            return new Alerting(in);
        }


        @Override
        public Alerting[] newArray(int size) {
            return new Alerting[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Ids with no flag here, such as ALERT_BROADCASTS, ALERT_UNIVERSE or an unknown value, leave
     * the state unchanged.
     */
    public void setChecked(@Alert int pAlert, boolean pState) {
        switch (pAlert) {
            case ALERT_ALL:
                mAlertAll = pState;
                break;
            case ALERT_NEWS:
                mAlertNews = pState;
                break;
            case ALERT_DVD_VOD:
                mAlertDvdVod = pState;
                break;
            case ALERT_OUT_IN_THEATERS:
                mAlertOutInTheaters = pState;
                break;
            case ALERT_ON_TV:
                mAlertOnTv = pState;
                break;
            case ALERT_OUT_THEATERS_AGAIN:
                mAlertOutInTheatersAgain = pState;
                break;
            case ALERT_NEW_EPISODE:
                mAlertNewEpisode = pState;
                break;
            case ALERT_ORIGINAL_BROADCAST:
                mAlertOriginalBroadCast = pState;
                break;
            case ALERT_WEEKLY_PROGRAM:
                mAlertWeeklyProgram = pState;
                break;
            case ALERT_SPECIAL_EVENT:
                mAlertSpecialEvent = pState;
        }
    }


    /**
     * Falls through to false for any id that has no matching case.
     */
    public boolean isChecked(@Alert int pAlert) {
        switch (pAlert) {
            case ALERT_ALL:
                return mAlertAll;
            case ALERT_NEWS:
                return mAlertNews;
            case ALERT_DVD_VOD:
                return mAlertDvdVod;
            case ALERT_OUT_IN_THEATERS:
                return mAlertOutInTheaters;
            case ALERT_ON_TV:
                return mAlertOnTv;
            case ALERT_OUT_THEATERS_AGAIN:
                return mAlertOutInTheatersAgain;
            case ALERT_NEW_EPISODE:
                return mAlertNewEpisode;
            case ALERT_ORIGINAL_BROADCAST:
                return mAlertOriginalBroadCast;
            case ALERT_WEEKLY_PROGRAM:
                return mAlertWeeklyProgram;
            case ALERT_SPECIAL_EVENT:
                return mAlertSpecialEvent;
        }

        return false;
    }


    /**
     * Has no effect for ids without a flag, since isChecked gives false and setChecked ignores
     * them.
     */
    public void toggleChecked(@Alert int pAlert) {
        setChecked(pAlert, !isChecked(pAlert));
    }

    //region BROADCASTS
    /**
     * Mise à jour la liste des broadcasts
     */
    public void setAlertCheckedBroadcasts(List<BroadcastChannel> pBroadcasts) {
        // Copies the caller's list so later changes to it do not reach this alert, and marks the
        // code string stale.
        mAlertsBroadcasts = new ArrayList<>(pBroadcasts);
        mUpdateBroadcastString = true;
    }


    /**
     * Copie de la liste des broadcasts
     */
    public List<BroadcastChannel> copyOfCheckedBroadcasts() {
        // Returns a new list, so adding or removing entries leaves this alert unchanged, but the
        // BroadcastChannel objects are shared.
        return new ArrayList<>(mAlertsBroadcasts);
    }


    /**
     * Set broadcast string
     */
    public void setBroadcastString(String pBroadcastsString) {
        // An explicitly set string is returned as-is until setAlertCheckedBroadcasts marks the
        // string stale again.
        mBroadcastsString = pBroadcastsString;
        mUpdateBroadcastString = false;
    }


    /**
     * Retourne la liste des broadcast convertie en String.
     */
    public String getBroadcastsString() {
        // Lazy rebuild: the string is recomputed only when the list changed since the last build.
        if (mUpdateBroadcastString) {
            updateBroadcastString();
        }

        return mBroadcastsString;
    }


    /**
     * Joins channel codes with BROADCAST_SEPARATOR, adding it only between codes: channels "A" and
     * "B" give "A;B", and an empty list gives "".
     */
    public void updateBroadcastString() {
        StringBuilder builder = new StringBuilder();
        if (!IterUtil.isEmpty(mAlertsBroadcasts)) {
            for (BroadcastChannel broadcast : mAlertsBroadcasts) {
                if (builder.length() > 0) {
                    builder.append(BROADCAST_SEPARATOR);
                }
                builder.append(broadcast.getCode());
            }
        }

        mBroadcastsString = builder.toString();
        mUpdateBroadcastString = false;
    }


    //endregion END BROADCASTS


    /**
     * @return Info du programme
     */
    public Info getInfo() {
        return mInfo;
    }


    //region PARCELABLE


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // mInfo.modelType must be set before parcelling, because its name() is written.
        parcel.writeString(mInfo.modelType.name());
        parcel.writeString(mInfo.code);
        parcel.writeString(mInfo.label);
        parcel.writeString(mInfo.imgUrl);
        parcel.writeByte((byte) (mAlertAll ? 1 : 0));
        parcel.writeByte((byte) (mAlertNews ? 1 : 0));
        parcel.writeByte((byte) (mAlertDvdVod ? 1 : 0));
        parcel.writeByte((byte) (mAlertOutInTheaters ? 1 : 0));
        parcel.writeByte((byte) (mAlertOnTv ? 1 : 0));
        parcel.writeByte((byte) (mAlertOutInTheatersAgain ? 1 : 0));
        // Writes the stored string as it currently is, without rebuilding it first.
        parcel.writeString(mBroadcastsString);
        parcel.writeTypedList(mAlertsBroadcasts);
        parcel.writeByte((byte) (mAlertNewEpisode ? 1 : 0));
        parcel.writeByte((byte) (mAlertOriginalBroadCast ? 1 : 0));
        parcel.writeByte((byte) (mAlertWeeklyProgram ? 1 : 0));
        parcel.writeByte((byte) (mAlertSpecialEvent ? 1 : 0));
    }

    //endregion END PARCELABLE


    //region STATIC UTILS

    public static boolean alertedForOutInTheaters (@Nullable Alerting pAlerting) {
        // A null alert gives false; ALERT_ALL also counts as a theatrical alert.
        return (pAlerting != null && (pAlerting.isChecked(ALERT_ALL) || pAlerting.isChecked(ALERT_OUT_IN_THEATERS) || pAlerting.isChecked(ALERT_OUT_THEATERS_AGAIN)));
    }


    public static boolean alertedForSomething(@Nullable Alerting pAlerting) {
        // True for any flag that is set or any chosen broadcast channel; a null alert gives false.
        return (pAlerting != null &&
                (pAlerting.isChecked(ALERT_ALL) || pAlerting.isChecked(ALERT_NEWS) ||
                        pAlerting.isChecked(ALERT_DVD_VOD) || pAlerting.isChecked(ALERT_OUT_IN_THEATERS) ||
                        pAlerting.isChecked(ALERT_ON_TV) || pAlerting.isChecked(ALERT_OUT_THEATERS_AGAIN) ||
                        !IterUtil.isEmpty(pAlerting.copyOfCheckedBroadcasts()) ||
                        pAlerting.isChecked(ALERT_NEW_EPISODE) ||
                        pAlerting.isChecked(ALERT_ORIGINAL_BROADCAST) ||
                        pAlerting.isChecked(ALERT_WEEKLY_PROGRAM) ||
                        pAlerting.isChecked(ALERT_SPECIAL_EVENT)));
    }


    /**
     * Null-tolerant form of isChecked: a null alert gives false for every id.
     */
    public static boolean isChecked(@Nullable Alerting pAlerting, @Alert int pAlert) {
        if (pAlerting != null) {
            return pAlerting.isChecked(pAlert);
        }
        return false;
    }

    //endregion END STATIC UTILS
}
