/*
 * Empty-state model with a blank description and a logo id of 0. Everything else comes from
 * AbstractEmptyViewModel.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty;

import android.content.Context;

import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class EmptyEmptyViewModel extends AbstractEmptyViewModel {

    public EmptyEmptyViewModel(Context context) {
        super(context);
    }

    public String desc() {
        return "";
    }

    public int logo() {
        return 0;
    }
}
