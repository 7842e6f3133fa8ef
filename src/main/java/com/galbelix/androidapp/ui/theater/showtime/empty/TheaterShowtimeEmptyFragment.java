/*
 * Empty-state screen for a theater that has no showtimes; its text and picture come from a
 * TheaterShowtimeEmptyViewModel built fresh from the current context.
 */
package com.galbelix.androidapp.ui.theater.showtime.empty;

import com.galbelix.androidapp.ui.empty.AbstractEmptyFragment;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class TheaterShowtimeEmptyFragment extends AbstractEmptyFragment {

    public static TheaterShowtimeEmptyFragment newInstance() {
        return new TheaterShowtimeEmptyFragment();
    }

    /**
     * Sends no analytics tag.
     */
    @Override
    public void tag() {

    }

    @Override
    public AbstractEmptyViewModel getEmptyViewModel() {
        return TheaterShowtimeEmptyViewModel.build(getContext());
    }
}
