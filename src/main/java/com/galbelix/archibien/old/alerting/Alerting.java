/*
 * Holds one item's alert subscription: on/off flags keyed by the ALERT_ int codes, a list of
 * chosen broadcast channels, and an Info naming the item by model type, code, label and image.
 * Callers read and write flags through isChecked and setChecked, whose switches map each code to
 * its field, and the static alertedFor helpers combine those reads into null-safe answers. The
 * channel list and its joined code string are kept in step through a dirty flag, so the string is
 * rebuilt lazily on read after the list changes. The object travels as Serializable or through a
 * Parcel, where writeToParcel and the Parcel constructor must share one field order. Builder and
 * MovieAlertBuilder create an Alerting and set its flags fluently.
 */
package com.galbelix.archibien.old.alerting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Alerting implements Serializable, Parcelable {

    /**
     * Codes run consecutively from 1: ALERT_ALL is 1, ALERT_NEWS 2, up to ALERT_SPECIAL_EVENT at
     * 12. Each derives from the one before, so inserting a constant shifts every later code, and
     * these ints are what setChecked and isChecked switch on.
     */
    public static final int ALERT_ALL = 1;
    public static final int ALERT_NEWS = ALERT_ALL + 1;
    public static final int ALERT_DVD_VOD = ALERT_NEWS + 1;
    public static final int ALERT_OUT_IN_THEATERS = ALERT_DVD_VOD + 1;
    public static final int ALERT_ON_TV = ALERT_OUT_IN_THEATERS + 1;
    public static final int ALERT_OUT_THEATERS_AGAIN = ALERT_ON_TV + 1;
    public static final int ALERT_BROADCASTS = ALERT_OUT_THEATERS_AGAIN + 1;
    public static final int ALERT_NEW_EPISODE = ALERT_BROADCASTS + 1;
    public static final int ALERT_ORIGINAL_BROADCAST = ALERT_NEW_EPISODE + 1;
    public static final int ALERT_UNIVERSE = ALERT_ORIGINAL_BROADCAST + 1;
    public static final int ALERT_WEEKLY_PROGRAM = ALERT_UNIVERSE + 1;
    public static final int ALERT_SPECIAL_EVENT = ALERT_WEEKLY_PROGRAM + 1;

    /**
     * Read by updateBroadcastString on every rebuild, so a new value affects strings built
     * afterwards, not one already cached in mBroadcastsString.
     */
    public static String BROADCAST_SEPARATOR = ";";
    /**
     * Default Info for the Parcel constructor, which fills its fields in place; the Info
     * constructor replaces it with the caller's object.
     */
    private Info mInfo = new Info();

    private boolean mAlertAll;
    private boolean mAlertNews;
    private boolean mAlertDvdVod;
    private boolean mAlertOutInTheaters;
    private boolean mAlertOnTv;
    private boolean mAlertOutInTheatersAgain;
    private boolean mAlertNewEpisode;
    private boolean mAlertOriginalBroadCast;
    /**
     * Starts true so the first getBroadcastsString builds the string from the list;
     * setAlertCheckedBroadcasts sets it again and setBroadcastString clears it.
     */
    private boolean mUpdateBroadcastString = true;
    /**
     * Owned list: both setAlertCheckedBroadcasts and copyOfCheckedBroadcasts copy, so a caller's
     * list never aliases this one.
     */
    private List<BroadcastChannel> mAlertsBroadcasts = new ArrayList<>();
    private boolean mAlertWeeklyProgram;
    private boolean mAlertSpecialEvent;
    private String mBroadcastsString;

    /**
     * True when ALL, OUT_IN_THEATERS or OUT_THEATERS_AGAIN is set; a null alerting gives false
     * rather than throwing.
     */
    public static boolean alertedForOutInTheaters(Alerting pAlerting) {
        return pAlerting != null &&
                (pAlerting.isChecked(Alerting.ALERT_ALL) || pAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS) ||
                        pAlerting.isChecked(Alerting.ALERT_OUT_THEATERS_AGAIN));
    }

    /**
     * True when any of the ten stored flags is set or at least one broadcast channel is chosen,
     * and false for null. Channels are checked through the list, because isChecked has no case for
     * ALERT_BROADCASTS.
     */
    public static boolean alertedForSomething(Alerting pAlerting) {
        return pAlerting != null &&
                (pAlerting.isChecked(Alerting.ALERT_ALL) || pAlerting.isChecked(Alerting.ALERT_NEWS) ||
                        pAlerting.isChecked(Alerting.ALERT_DVD_VOD) || pAlerting.isChecked(Alerting.ALERT_OUT_IN_THEATERS) ||
                        pAlerting.isChecked(Alerting.ALERT_ON_TV) ||
                        pAlerting.isChecked(Alerting.ALERT_OUT_THEATERS_AGAIN) ||
                        !IterUtil.isEmpty(pAlerting.copyOfCheckedBroadcasts()) ||
                        pAlerting.isChecked(Alerting.ALERT_NEW_EPISODE) ||
                        pAlerting.isChecked(Alerting.ALERT_ORIGINAL_BROADCAST) ||
                        pAlerting.isChecked(Alerting.ALERT_WEEKLY_PROGRAM) ||
                        pAlerting.isChecked(Alerting.ALERT_SPECIAL_EVENT));
    }

    public static boolean alertedForTv(Alerting pAlerting) {
        return pAlerting != null && (pAlerting.isChecked(Alerting.ALERT_ALL) ||
                pAlerting.isChecked(Alerting.ALERT_ON_TV));
    }

    /**
     * Starts with every flag false and an empty channel list; the given Info is kept by reference.
     */
    public Alerting(Info pInfo) {
        mInfo = pInfo;
    }

    /**
     * AlertingManager.setBroadcastAlert edits this copy and hands it back through
     * setAlertCheckedBroadcasts.
     */
    public List<BroadcastChannel> copyOfCheckedBroadcasts() {
        return new ArrayList<BroadcastChannel>(mAlertsBroadcasts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After a list change the joined string is rebuilt once, then the cached value is returned
     * until the list changes again or setBroadcastString overwrites it.
     */
    public String getBroadcastsString() {
        if (mUpdateBroadcastString) {
            updateBroadcastString();
        }
        return mBroadcastsString;
    }

    public Info getInfo() {
        return mInfo;
    }

    /**
     * Any code without a case, such as ALERT_BROADCASTS or ALERT_UNIVERSE, reads as false.
     */
    public boolean isChecked(int pAlert) {
        boolean lChecked;

        switch (pAlert) {
            case Alerting.ALERT_ALL:
                lChecked = mAlertAll;
                break;
            case ALERT_DVD_VOD:
                lChecked = mAlertDvdVod;
                break;
            case Alerting.ALERT_NEWS:
                lChecked = mAlertNews;
                break;
            case Alerting.ALERT_OUT_IN_THEATERS:
                lChecked = mAlertOutInTheaters;
                break;
            case Alerting.ALERT_ON_TV:
                lChecked = mAlertOnTv;
                break;
            case Alerting.ALERT_OUT_THEATERS_AGAIN:
                lChecked = mAlertOutInTheatersAgain;
                break;
            case Alerting.ALERT_NEW_EPISODE:
                lChecked = mAlertNewEpisode;
                break;
            case Alerting.ALERT_ORIGINAL_BROADCAST:
                lChecked = mAlertOriginalBroadCast;
                break;
            case Alerting.ALERT_WEEKLY_PROGRAM:
                lChecked = mAlertWeeklyProgram;
                break;
            case Alerting.ALERT_SPECIAL_EVENT:
                lChecked = mAlertSpecialEvent;
                break;
            default:
                lChecked = false;
                break;
        }

        return lChecked;
    }

    public void setAlertCheckedBroadcasts(List<BroadcastChannel> pBroadcastChannels) {
        mAlertsBroadcasts = new ArrayList<BroadcastChannel>(pBroadcastChannels);
        mUpdateBroadcastString = true;
    }

    public void setBroadcastString(String pBroadcastsString) {
        mBroadcastsString = pBroadcastsString;
        mUpdateBroadcastString = false;
    }

    /**
     * Codes without a case, such as ALERT_BROADCASTS or ALERT_UNIVERSE, are ignored, so a later
     * isChecked for them still returns false.
     */
    public void setChecked(int pAlert, boolean pChecked) {
        switch (pAlert) {
            case Alerting.ALERT_ALL:
                mAlertAll = pChecked;
                break;
            case Alerting.ALERT_DVD_VOD:
                mAlertDvdVod = pChecked;
                break;
            case Alerting.ALERT_NEWS:
                mAlertNews = pChecked;
                break;
            case Alerting.ALERT_OUT_IN_THEATERS:
                mAlertOutInTheaters = pChecked;
                break;
            case Alerting.ALERT_ON_TV:
                mAlertOnTv = pChecked;
                break;
            case Alerting.ALERT_OUT_THEATERS_AGAIN:
                mAlertOutInTheatersAgain = pChecked;
                break;
            case Alerting.ALERT_NEW_EPISODE:
                mAlertNewEpisode = pChecked;
                break;
            case Alerting.ALERT_ORIGINAL_BROADCAST:
                mAlertOriginalBroadCast = pChecked;
                break;
            case Alerting.ALERT_WEEKLY_PROGRAM:
                mAlertWeeklyProgram = pChecked;
                break;
            case Alerting.ALERT_SPECIAL_EVENT:
                mAlertSpecialEvent = pChecked;
                break;
            default:
                break;
        }
    }

    /**
     * An unset flag becomes true and a set one false; an unmapped code reads false and its write
     * is ignored, so it stays false.
     */
    public void toggleChecked(int pAlert) {
        setChecked(pAlert, !isChecked(pAlert));
    }

    /**
     * Joins codes in list order with BROADCAST_SEPARATOR only between them: codes A and B give
     * "A;B", and an empty list gives an empty string. Storing through setBroadcastString also
     * clears the dirty flag.
     */
    public void updateBroadcastString() {
        StringBuilder lBroadcast = new StringBuilder();
        if (!IterUtil.isEmpty(mAlertsBroadcasts)) {
            for (BroadcastChannel lItem : mAlertsBroadcasts) {
                if (lBroadcast.length() > 0) {
                    lBroadcast.append(Alerting.BROADCAST_SEPARATOR);
                }
                lBroadcast.append(lItem.getCode());
            }
        }
        setBroadcastString(lBroadcast.toString());
    }

    /**
     * The Parcel constructor reads in exactly this order: Info's four strings, six flag bytes, the
     * broadcast string, the typed channel list, then four more flag bytes. Changing one side alone
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInfo.modelType.name());
        dest.writeString(mInfo.code);
        dest.writeString(mInfo.label);
        dest.writeString(mInfo.imgUrl);

        dest.writeByte((byte) (mAlertAll ? 1 : 0));
        dest.writeByte((byte) (mAlertNews ? 1 : 0));
        dest.writeByte((byte) (mAlertDvdVod ? 1 : 0));
        dest.writeByte((byte) (mAlertOutInTheaters ? 1 : 0));
        dest.writeByte((byte) (mAlertOnTv ? 1 : 0));
        dest.writeByte((byte) (mAlertOutInTheatersAgain ? 1 : 0));
        dest.writeString(this.mBroadcastsString);
        dest.writeTypedList(this.mAlertsBroadcasts);
        dest.writeByte(mAlertNewEpisode ? (byte) 1 : (byte) 0);
        dest.writeByte(mAlertOriginalBroadCast ? (byte) 1 : (byte) 0);
        dest.writeByte(mAlertWeeklyProgram ? (byte) 1 : (byte) 0);
        dest.writeByte(mAlertSpecialEvent ? (byte) 1 : (byte) 0);
    }

    /**
     * The model type comes back through valueOf of the written name. The dirty flag keeps its
     * initial true, so a later getBroadcastsString rebuilds from the read list instead of
     * returning the read string.
     */
    public Alerting(Parcel in) {
        this.mInfo.modelType = MetaModel.MODEL_TYPE.valueOf(in.readString());
        this.mInfo.code = in.readString();
        this.mInfo.label = in.readString();
        this.mInfo.imgUrl = in.readString();

        this.mAlertAll = in.readByte() != 0;
        this.mAlertNews = in.readByte() != 0;
        this.mAlertDvdVod = in.readByte() != 0;
        this.mAlertOutInTheaters = in.readByte() != 0;
        this.mAlertOnTv = in.readByte() != 0;
        this.mAlertOutInTheatersAgain = in.readByte() != 0;
        this.mBroadcastsString = in.readString();
        // Read back with the same typed format used by writeToParcel
        this.mAlertsBroadcasts = in.createTypedArrayList(BroadcastChannel.CREATOR);
        this.mAlertNewEpisode = in.readByte() != 0;
        this.mAlertOriginalBroadCast = in.readByte() != 0;
        this.mAlertWeeklyProgram = in.readByte() != 0;
        this.mAlertSpecialEvent = in.readByte() != 0;
    }

    public static final Creator<Alerting> CREATOR = new Creator<Alerting>() {
        @Override
        public Alerting createFromParcel(Parcel source) {
            return new Alerting(source);
        }

        @Override
        public Alerting[] newArray(int size) {
            return new Alerting[size];
        }
    };

    /**
     * Its fields are public and mutable, and the Parcel constructor writes into them directly.
     */
    public static class Info implements Serializable {
        public MetaModel.MODEL_TYPE modelType;
        public String code;
        public String label;
        public String imgUrl;

        public Info() {
        }

        /** The older app's movie to alert on; a missing poster leaves imgUrl null. */
        public static Info from(com.galbelix.androidsdk.model.movie.Movie movie) {
            return new Info(MetaModel.MODEL_TYPE.movie, movie.getCode(), movie.getTitle(), movie.getPoster() != null ? movie.getPoster().getHref() : null);
        }

        public Info(MetaModel.MODEL_TYPE modelType, String code, String label, String imgUrl) {
            this.modelType = modelType;
            this.code = code;
            this.label = label;
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Source retention lets tools check int arguments such as the one in the static isChecked, but
     * nothing of it remains at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ALERT_ALL, ALERT_NEWS, ALERT_DVD_VOD, ALERT_OUT_IN_THEATERS, ALERT_OUT_THEATERS_AGAIN,
            ALERT_ON_TV, ALERT_BROADCASTS, ALERT_NEW_EPISODE, ALERT_ORIGINAL_BROADCAST, ALERT_UNIVERSE,
            ALERT_WEEKLY_PROGRAM, ALERT_SPECIAL_EVENT})
    public @interface Alert {

    }

    /**
     * Each builder wraps one Alerting created up front. Setters mutate it and build returns that
     * same instance each time, so building twice gives one shared object.
     */
    public abstract static class Builder {
        protected Alerting mAlert;

        public Builder(Info info) {
            mAlert = new Alerting(info);
        }

        public static MovieAlertBuilder withMovie(Info info) {
            return new MovieAlertBuilder(info);
        }

        public Alerting build() {
            return mAlert;
        }
    }

    /**
     * Sets only the six flags ALL, DVD_VOD, NEWS, ON_TV, OUT_IN_THEATERS and OUT_THEATERS_AGAIN;
     * each setter returns this for chaining.
     */
    public static class MovieAlertBuilder extends Builder {

        public MovieAlertBuilder(Info info) {
            super(info);
        }

        public MovieAlertBuilder all(boolean value) {
            mAlert.setChecked(Alerting.ALERT_ALL, value);
            return this;
        }

        public MovieAlertBuilder dvdVod(boolean value) {
            mAlert.setChecked(Alerting.ALERT_DVD_VOD, value);
            return this;
        }

        public MovieAlertBuilder news(boolean value) {
            mAlert.setChecked(Alerting.ALERT_NEWS, value);
            return this;
        }

        public MovieAlertBuilder onTv(boolean value) {
            mAlert.setChecked(Alerting.ALERT_ON_TV, value);
            return this;
        }

        public MovieAlertBuilder outInTheaters(boolean value) {
            mAlert.setChecked(Alerting.ALERT_OUT_IN_THEATERS, value);
            return this;
        }

        public MovieAlertBuilder outInTheatersAgain(boolean value) {
            mAlert.setChecked(Alerting.ALERT_OUT_THEATERS_AGAIN, value);
            return this;
        }
    }

    /**
     * Null-safe form of the instance isChecked: a null alerting counts as nothing checked.
     */
    public static boolean isChecked(@Nullable Alerting alerting, @Alert int alert) {
        return (alerting != null && (alerting.isChecked(alert)));
    }
}
