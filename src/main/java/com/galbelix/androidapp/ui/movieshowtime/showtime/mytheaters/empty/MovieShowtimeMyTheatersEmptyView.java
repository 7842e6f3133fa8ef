/*
 * Empty-state view for the my-theaters list whose content depends on a reason code. It stays
 * unbound until setReason stores a reason and binds. After that, getEmptyViewModel wraps the
 * stored reason in a new view model.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.galbelix.androidapp.ui.empty.AbstractEmptyView;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MovieShowtimeMyTheatersEmptyView extends AbstractEmptyView {

    /**
     * A value of -1 means no reason has been set yet; it lies outside the annotation's 0 to 3
     * range, so it cannot clash with a real reason.
     */
    public int mReason = -1;

    public MovieShowtimeMyTheatersEmptyView(Context context) {
        super(context);
    }

    public MovieShowtimeMyTheatersEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeMyTheatersEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MovieShowtimeMyTheatersEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public AbstractEmptyViewModel getEmptyViewModel() {
        return new MovieShowtimeMyTheatersEmptyViewModel(getContext(), mReason);
    }

    public void setReason(@MovieShowtimeMyTheatersEmptyReason int reason) {
        mReason = reason;
        bind();
    }

    @Override
    public void bind() {
        if (mReason != -1) {
            super.bind();
        }
    }
}
