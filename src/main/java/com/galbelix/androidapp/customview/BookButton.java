package com.galbelix.androidapp.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;

/** A showtime's start-time button: a tap books the showtime when it can be booked (ShowtimeBookingVM). Written from its bindings. */
public class BookButton extends AppCompatButton {
    private Movie mMovie;
    private ScreeningsTime mScreeningsTime;
    private Scr mScr;
    private Theater mTheater;
    private Version mVersion;
    private GenericGalbelixBean mFormat;

    public BookButton(Context context) {
        this(context, null);
    }

    public BookButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mScreeningsTime == null || mScr == null) return;
            ShowtimeBookingVM booking = new ShowtimeBookingVM(getContext(), mMovie, mTheater, mScr, mScreeningsTime, mVersion, mFormat, DataManager.get());
            if (booking.isReservable()) booking.buy();
        });
    }

    public void setMovie(Movie movie) {
        mMovie = movie;
    }

    public void setScreeningsTime(ScreeningsTime screeningsTime) {
        mScreeningsTime = screeningsTime;
    }

    public void setScr(Scr scr) {
        mScr = scr;
    }

    public void setTheater(Theater theater) {
        mTheater = theater;
    }

    public void setVersion(Version version) {
        mVersion = version;
    }

    public void setFormat(GenericGalbelixBean format) {
        mFormat = format;
    }
}
