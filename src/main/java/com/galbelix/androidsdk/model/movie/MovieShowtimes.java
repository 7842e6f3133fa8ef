/*
 * Holds one showtime entry (version, screen format and size, seat count, preview flag, its Scr
 * list and an optional date) and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same fields in the same order after the
 * MainBean part, with datetime sent last as a long where -1 stands for null. The static getLabel
 * builds display text from a Version and an optional format and size, reading string resources
 * from the given Context. hasScreeningAfter walks every Scr and its times to find one later than a
 * given instant.
 */
package com.galbelix.androidsdk.model.movie;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galbelix.androidsdk.R;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovieShowtimes extends MainBean implements Serializable, Parcelable {
    public static final long serialVersionUID = 3951305139481045403L;

    /**
     * Same as the four-argument form with no screen size, so only the version and format shape the
     * label.
     */
    public static String getLabel(Context context, Version version, GenericGalbelixBean screenFormat) {
        return getLabel(context, version, screenFormat, null);
    }

    public static String getLabel(Context context, Version version, GenericGalbelixBean screenFormat, GenericGalbelixBean screenSize) {
        String label;

        // With no format, the version's plain label resource is used; otherwise the configurable
        // label resource is formatted with the format's $ text as its argument.
        if (screenFormat == null) {
            label = context.getString(version.getLabel());
        } else {
            label = context.getString(version.getConfigurableLabel(), screenFormat.get$());
        }

        if (screenSize != null && !TextUtils.isEmpty(screenSize.get$())) {
            String numeric = "";
            // Keep only the digits of the screen size
            for (int i = 0; i < screenSize.get$().length(); i++) {
                // Each character is tested on its own, so "15 m" gives "15" and "4.5" gives "45";
                // the digits are joined with no separator.
                String test = String.valueOf(screenSize.get$().charAt(i));
                if (TextUtils.isDigitsOnly(test)) {
                    numeric += test;
                }
            }

            // A size with no digits adds nothing, leaving the label as built from version and
            // format.
            if (!TextUtils.isEmpty(numeric))
                label += " - " + context.getString(R.string.movie_showtime, numeric);
        }

        return label;
    }

    public Date                        datetime;
    /**
     * Read through hasAtmos(), which treats only the value 1 as true.
     */
    public int                         hasAtmos;
    public OnShow                      onShow;
    public Theater                     parentTheater;
    /**
     * Boxed so that null stays distinct from false; writeValue and readValue carry that null
     * through the Parcel.
     */
    public Boolean                     preview;
    public List<Scr>                   scr;
    public GenericGalbelixBean         screen;
    public GenericGalbelixBean         screenFormat;
    public int                         seatCount;
    public Version                     version;

    public MovieShowtimes() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a change on one side has
     * to be mirrored on the other, or every later field reads the wrong data.
     */
    public MovieShowtimes(Parcel in) {
        super();
        MainBean.readFromParcel(in, this);

        version = (Version) in.readSerializable();
        screenFormat = (GenericGalbelixBean) in.readSerializable();
        // readList appends into the list it is given, so a fresh list is created first.
        scr = new ArrayList<Scr>();
        in.readList(scr, Scr.class.getClassLoader());
        preview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        onShow = (OnShow) in.readSerializable();
        seatCount = in.readInt();
        screen = (GenericGalbelixBean) in.readSerializable();
        parentTheater = (Theater) in.readSerializable();

        long date = in.readLong();
        datetime = date == -1 ? null : new Date(date);
    }

    public MovieShowtimes(Movie movie) {
        onShow = new OnShow(movie);
    }

    public Date getDateTime() {
        return datetime;
    }

    public String getLangVersion() {
        return getVersion() == null ? null : getVersion().getLang();
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.theatershowtime;
    }

    public OnShow getOnShow() {
        return onShow;
    }

    public Theater getParentTheater() {
        return parentTheater;
    }

    public List<Scr> getScr() {
        return scr;
    }

    public GenericGalbelixBean getScreen() {
        return screen;
    }

    public GenericGalbelixBean getScreenFormat() {
        return screenFormat;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public Version getVersion() {
        return version;
    }

    public boolean hasAtmos() {
        return hasAtmos == 1;
    }

    /**
     * Returns true at the first screening time whose full date, as computed by its Scr, is
     * strictly greater than now; a null Scr list or time list counts as no screenings, and a time
     * equal to now does not count.
     */
    public boolean hasScreeningAfter(long now) {
        if (getScr() != null) {
            for (Scr scr : getScr()) {
                if (scr.getT() != null) {
                    for (ScreeningsTime horaire : scr.getT()) {
                        if (scr.getFullDate(horaire) > now)
                            return true;
                    }
                }
            }
        }

        return false;
    }

    public Boolean isPreview() {
        return preview;
    }

    public void setDateTime(Date datetime) {
        this.datetime = datetime;
    }

    public void setOnShow(OnShow onShow) {
        this.onShow = onShow;
    }

    public void setParentTheater(Theater parentTheater) {
        this.parentTheater = parentTheater;
    }

    public void setPreview(Boolean preview) {
        this.preview = preview;
    }

    public void setScr(List<Scr> scr) {
        this.scr = scr;
    }

    public void setScreenFormat(GenericGalbelixBean param) {
        screenFormat = param;
    }

    public void setVersion(Version param) {
        version = param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MainBean.writeToParcel(dest, this);

        dest.writeSerializable(version);
        dest.writeSerializable(screenFormat);
        dest.writeList(scr);
        dest.writeValue(preview);
        dest.writeSerializable(onShow);
        dest.writeInt(seatCount);
        dest.writeSerializable(screen);
        dest.writeSerializable(parentTheater);
        // Written last to match the constructor's last read; -1 encodes a null date.
        dest.writeLong(datetime != null ? datetime.getTime() : -1);
    }

    public static final Parcelable.Creator<MovieShowtimes> CREATOR = new Parcelable.Creator<MovieShowtimes>() {
        public MovieShowtimes createFromParcel(Parcel in) {
            return new MovieShowtimes(in);
        }

        public MovieShowtimes[] newArray(int size) {
            return new MovieShowtimes[size];
        }
    };
}
