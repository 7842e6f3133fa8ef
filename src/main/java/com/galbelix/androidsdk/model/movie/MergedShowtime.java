/*
 * Describes one group of screenings sharing a screen format, a language version, an optional
 * screen, and preview and Atmos flags, with the screening times kept as a list of Scr. Callers
 * compare groups with isSameVersionFormat, test format codes through is3D and isNumerical, and
 * build display text by passing version, format and optionally the screen to
 * MovieShowtimes.getLabel. getFakeScrs builds a one-screening list from a single time. Instances
 * move between components as Parcels.
 */
package com.galbelix.androidsdk.model.movie;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Version;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MergedShowtime implements Parcelable {

    public static final Creator<MergedShowtime> CREATOR = new Creator<MergedShowtime>() {
        @Override
        public MergedShowtime createFromParcel(Parcel in) {
            return new MergedShowtime(in);
        }

        @Override
        public MergedShowtime[] newArray(int size) {
            return new MergedShowtime[size];
        }
    };
    /**
     * Format codes that isNumerical and is3D compare with mScreenFormat.getCode().
     */
    public static final String NUMERICAL_CODE = "110002";
    public static final String THREE_D_CODE = "110003";
    public boolean mHasAtmos;
    public boolean mIsPreview;
    @Nullable
    public GenericGalbelixBean mScreen;
    public GenericGalbelixBean mScreenFormat;
    public List<Scr> mScr;
    public Version mVersion;

    public MergedShowtime(@NonNull GenericGalbelixBean screenFormat,
                   @NonNull Version version,
                   @NonNull List<Scr> scrList,
                   @Nullable GenericGalbelixBean screen,
                   boolean isAVantPremiere,
                   boolean hasAtmos) {
        mScreenFormat = screenFormat;
        mVersion = version;
        mScr = scrList;
        mIsPreview = isAVantPremiere;
        mScreen = screen;
        mHasAtmos = hasAtmos;
    }

    /**
     * Reads in writeToParcel order: format, version, the Scr list loaded into a fresh ArrayList
     * with Scr's class loader, then the preview flag stored as 1 or 0.
     */
    public MergedShowtime(Parcel in) {
        mScreenFormat = (GenericGalbelixBean) in.readSerializable();
        mVersion = (Version) in.readSerializable();

        mScr = new ArrayList<>();
        in.readList(mScr, Scr.class.getClassLoader());

        mIsPreview = in.readInt() == 1;
    }

    /**
     * Builds a list holding one Scr dated scrDate with one ScreeningsTime, whose tk is
     * formattedTime and whose value is the hour and minute in the default time zone joined by a
     * colon without zero padding, e.g. 20:05 gives "20:5".
     */
    public static List<Scr> getFakeScrs(String formattedTime, Date scrDate) {
        List<Scr> scrList = new ArrayList<>(1);
        Scr scr = new Scr();
        scr.setDate(scrDate);
        ScreeningsTime time = new ScreeningsTime();
        time.setTk(formattedTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(scrDate);
        int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        int minOfDay = cal.get(Calendar.MINUTE);
        time.setValue(hourOfDay + ":" + minOfDay);
        List<ScreeningsTime> t = new ArrayList<>(1);
        t.add(time);
        scr.setT(t);
        scrList.add(scr);
        return scrList;
    }

    /**
     * When withEmound is false the screen is passed as null, so only version and format reach
     * getLabel.
     */
    public String getLabel(Context context, boolean withEmound) {
        return MovieShowtimes.getLabel(context,
            mVersion,
            mScreenFormat,
            withEmound ? mScreen : null);
    }

    public List<Scr> getScr() {
        return mScr;
    }

    @Nullable public GenericGalbelixBean getScreen() {
        return mScreen;
    }

    public GenericGalbelixBean getScreenFormat() {
        return mScreenFormat;
    }

    public Version getVersion() {
        return mVersion;
    }

    public boolean hasAtmos() {
        return mHasAtmos;
    }

    /**
     * False when no format is set; otherwise compares its code with THREE_D_CODE.
     */
    public boolean is3D() {
        return mScreenFormat != null && THREE_D_CODE.equals(mScreenFormat.getCode());
    }

    public boolean isNumerical() {
        return mScreenFormat != null && NUMERICAL_CODE.equals(mScreenFormat.getCode());
    }

    public boolean isPreview() {
        return mIsPreview;
    }

    /**
     * True only when both formats and both versions are non-null and their codes match; e.g. the
     * same format with different version codes gives false, as does any missing format or version.
     */
    public boolean isSameVersionFormat(@NonNull MergedShowtime showtime) {
        return !(mScreenFormat == null
            || showtime.getScreenFormat() == null
            || !mScreenFormat.getCode().equals(showtime.getScreenFormat().getCode())
            || mVersion == null
            || showtime.getVersion() == null
            || !mVersion.getCode().equals(showtime.getVersion().getCode()));
    }

    /**
     * The plain negation of isVO, so a missing version also counts as VF.
     */
    public boolean isVF() {
        return !isVO();
    }

    public boolean isVO() {
        return mVersion != null && mVersion.isOriginal();
    }

    public void setPreview(boolean preview) {
        mIsPreview = preview;
    }

    public void setScr(List<Scr> scrList) {
        mScr = scrList;
    }

    public void setScreenFormat(GenericGalbelixBean screenFormat) {
        mScreenFormat = screenFormat;
    }

    public void setVersion(Version version) {
        mVersion = version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(mScreenFormat);
        out.writeSerializable(mVersion);
        out.writeList(mScr);
        out.writeInt(mIsPreview ? 1 : 0);
    }
}
