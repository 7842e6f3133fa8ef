/*
 * Empty view for showtime search results, with all four view constructors passing straight to
 * AbstractEmptyView. It holds no state of its own, so it needs no setup before binding. Its
 * content comes entirely from the model that getEmptyViewModel returns.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.galbelix.androidapp.ui.empty.AbstractEmptyView;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MovieShowtimeSearchEmptyView extends AbstractEmptyView {
    public MovieShowtimeSearchEmptyView(Context context) {
        super(context);
    }

    public MovieShowtimeSearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeSearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieShowtimeSearchEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public AbstractEmptyViewModel getEmptyViewModel() {
        // A new model is made on each call, and it depends only on the context.
        return new MovieShowtimeSearchEmptyViewModel(getContext());
    }
}
