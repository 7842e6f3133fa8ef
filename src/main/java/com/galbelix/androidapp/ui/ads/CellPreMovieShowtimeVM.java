/*
 * Default, non-sponsored variant of the pre-showtime cell: fixed colour and bordered background
 * resources, a caption chosen by presale state, and a fixed reserve label, with click and release
 * handling inherited.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;

public class CellPreMovieShowtimeVM extends AbstractCellPreMovieShowtimeVM {

    public CellPreMovieShowtimeVM(Context context, Movie movie, Statistics statistics) {
        super(context, movie, statistics);
    }

    @Override
    public int captionTextColor() {
        return ContextCompat.getColor(getContext(), R.color.avp);
    }

    @Override
    public ObservableField<Drawable> background() {
        // Builds a new ObservableField on every call, so the drawable is fetched again each time
        // the binding asks.
        return new ObservableField<>(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_storke_grey));
    }

    @Override
    public String caption() {
        return getContext().getString(mMovie.isPresale() ? R.string.presale_available : R.string.MENU_MOVIES_preview);
    }


    @Override
    public String callToAction() {
        return getContext().getString(R.string.reserve);
    }
}
