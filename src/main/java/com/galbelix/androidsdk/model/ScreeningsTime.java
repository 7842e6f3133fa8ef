/*
 * Represents one screening time of a showtime, serialized for Java and parceled field by field for
 * Android. The start Date is parsed lazily from the time string and cached. The end Date is
 * derived from the start plus the movie runtime and a 15-minute margin, and is cached too. Both
 * cached dates are transient and are not parceled, so a restored object parses them again on
 * demand.
 */
package com.galbelix.androidsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.util.Date;

public class ScreeningsTime implements Serializable, Parcelable {

    public static final long serialVersionUID = -2367587211169805063L;

    public String p;
    public String value;
    /**
     * When non-null, getValue returns this instead of value.
     */
    public String $;
    public String tk;
    public String code;

    public boolean isOpenToSale;
    /**
     * Caches for getHourStart and getHourEnd; each stays null until its first successful
     * computation.
     */
    public transient Date dateSpan;
    public transient Date dateSpanEnd;
    public MovieShowtimes showtimes;

    public ScreeningsTime() {
    }

    public String getCode() {
        return code;
    }

    @Nullable
    public Date getHourEnd(Movie movie) {
        if (dateSpanEnd == null) {
            try {
                // Called to fill dateSpan. If parsing fails, dateSpan stays null and the method
                // returns null without caching an end.
                getHourStart();
                Date endDate = null;

                if (dateSpan == null) {
                    return null;
                }
                // calc: date + runtime + 15min
                long datePlus = dateSpan.getTime() + 7200000L;
                // without a runtime, the screening is assumed to last 2h
                if (movie != null && movie.getRuntime() > 0) {
                    // The runtime is multiplied by 1000 to give milliseconds, so it is read as
                    // seconds. A runtime of 5400 adds 90 minutes, and with the margin the end
                    // falls 105 minutes after the start.
                    datePlus = (dateSpan.getTime() + movie.getRuntime() * 1000);
                }

                datePlus += 900000L;
                endDate = new Date(datePlus);

                // Once stored, later calls return this end whatever movie is passed, null
                // included.
                dateSpanEnd = endDate;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dateSpanEnd;
    }

    /**
     * Get the hour corresponding to the screeningstime
     * This method parses the value, and then returns it as a Date
     *
     * @return Date corresponding to the screeningstime
     */
    public Date getHourStart() {
        // A failed parse prints the stack trace and leaves dateSpan null, so the next call tries
        // again.
        if (dateSpan == null) {
            try {
                dateSpan = ModelDateUtils.sdfHHmmSpan.parse(getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dateSpan;
    }

    public boolean getIsOpenToSale() {
        return isOpenToSale;
    }

    public String getP() {
        return p;
    }

    public MovieShowtimes getParenShowtime() {
        return showtimes;
    }

    public String getTk() {
        return tk;
    }

    public String getValue() {
        return $ == null ? value : $;
    }

    public boolean isOver() {
        Date now = new Date();
        // Needs a value that parses, since on failure getHourStart returns null, which Date.after
        // does not accept.
        return now.after(getHourStart());
    }

    public void setIsOpenToSale(boolean isOpenToSale) {
        this.isOpenToSale = isOpenToSale;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setParentShowtime(MovieShowtimes parent) {
        this.showtimes = parent;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly. isOpenToSale
        // goes as a single byte, 1 or 0.
        dest.writeString(p);
        dest.writeString(value);
        dest.writeString($);
        dest.writeString(tk);
        dest.writeString(code);
        dest.writeByte(isOpenToSale ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.showtimes, flags);
    }

    public static final Parcelable.Creator<ScreeningsTime> CREATOR = new Parcelable.Creator<ScreeningsTime>() {
        @Override
        public ScreeningsTime createFromParcel(Parcel in) {
            return new ScreeningsTime(in);
        }

        @Override
        public ScreeningsTime[] newArray(int size) {
            return new ScreeningsTime[size];
        }
    };

    public ScreeningsTime(Parcel in) {
        p = in.readString();
        value = in.readString();
        $ = in.readString();
        tk = in.readString();
        code = in.readString();
        isOpenToSale = in.readByte() != 0;
        showtimes = in.readParcelable(MovieShowtimes.class.getClassLoader());
    }

    @Nullable
    public Date getHourEnd(MovieShowtimes showtimes) {
        // Uses the parameter, which shadows the showtimes field, so it must not be null. With no
        // show or no movie the result is null.
        if (showtimes.getOnShow() != null && showtimes.getOnShow().getMovie() != null) {
            return getHourEnd(showtimes.getOnShow().getMovie());
        }
        return null;
    }
}
