/*
 * Empty-state view for the showtime filter: it only forwards the standard view constructors and
 * hands the base class a MovieShowtimeFilterEmptyViewModel.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.empty;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.galbelix.androidapp.ui.empty.AbstractEmptyView;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MovieShowtimeFilterEmptyView extends AbstractEmptyView {

    public MovieShowtimeFilterEmptyView(Context context) {
        super(context);
    }

    public MovieShowtimeFilterEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeFilterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MovieShowtimeFilterEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public AbstractEmptyViewModel getEmptyViewModel() {
        return MovieShowtimeFilterEmptyViewModel.build(getContext());
    }

}
