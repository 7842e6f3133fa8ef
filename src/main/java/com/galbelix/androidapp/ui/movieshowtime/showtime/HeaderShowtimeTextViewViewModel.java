/*
 * Supplies the text, visibility and colours of a header label that shows either a relative
 * showtime date or the distance from the user to a theater. The date overload of build sets mDate,
 * and the theater overload sets mTheater and mUserLocation. mDate takes precedence when present. A
 * date in the past switches the label to the highlighted background with white text.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime;

import android.content.Context;
import android.location.Location;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.LocationUtils;
import com.galbelix.androidsdk.model.theaters.Theater;

import java.util.Date;

public class HeaderShowtimeTextViewViewModel extends BaseViewModel {

    public Date mDate;
    public Theater mTheater;
    public Location mUserLocation;

    public HeaderShowtimeTextViewViewModel(Context context) {
        super(context);
    }

    public static HeaderShowtimeTextViewViewModel build(Context context, Date startDate) {
        HeaderShowtimeTextViewViewModel vm = new HeaderShowtimeTextViewViewModel(context);
        vm.mDate = startDate;
        return vm;
    }

    public static HeaderShowtimeTextViewViewModel build(Context context, Theater theater, Location userLocation) {
        HeaderShowtimeTextViewViewModel vm = new HeaderShowtimeTextViewViewModel(context);
        vm.mTheater = theater;
        vm.mUserLocation = userLocation;
        return vm;
    }

    /**
     * Only a date-mode header can be expired, so distance-mode headers always get the grey
     * background.
     */
    public int bgColor() {
        return isExpired() ? ContextCompat.getColor(getContext(), R.color.avp) : ContextCompat.getColor(getContext(), R.color.grey_f6);
    }

    public boolean visible() {
        if (mDate != null) return true;

        if (mUserLocation == null || mTheater == null || mTheater.getGeoloc() == null)
            return false;

        return true;
    }

    public String name() {
        // Returns an empty string when hidden, so the distance helper never runs without a user
        // location, a theater and its coordinates.
        if(!visible()) return "";

        return mDate != null ? movieShowtimeDate() : distanceBetweenUserAndTheater();
    }

    public int textColor() {
        return isExpired() ? ContextCompat.getColor(getContext(), android.R.color.white) : ContextCompat.getColor(getContext(), R.color.black_text);
    }
    
    private String distanceBetweenUserAndTheater() {


        // The theater's coordinates go through Double.valueOf before being measured against the
        // user's position, and the result is formatted with the metre and kilometre plurals.
        float distInKm = LocationUtils.distanceBetween(
                mUserLocation.getLatitude(),
                mUserLocation.getLongitude(),
                Double.valueOf(mTheater.getGeoloc().getLat()),
                Double.valueOf(mTheater.getGeoloc().getLong()));
        return LocationUtils.labelDistance(getContext(), distInKm, R.plurals.m, R.plurals.km, R.string.distance_X);
    }

    private String movieShowtimeDate() {
        // A minimum resolution of 0 ms lets the span be expressed down to seconds; for example, a
        // date two hours ahead reads like "in 2 hours".
        return DateUtils.getRelativeTimeSpanString(mDate.getTime(), System.currentTimeMillis(), 0).toString();
    }

    private boolean isExpired() {
        return mDate != null && mDate.before(new Date());
    }
}
