/*
 * Empty-state view model for a missing location: it shows the empty-map picture and the
 * geolocation error text, with no buttons.
 */
package com.galbelix.androidapp.ui.empty;

import android.content.Context;

import com.galbelix.androidapp.R;

public class NoLocationEmptyVM extends AbstractEmptyViewModel {

    public NoLocationEmptyVM(Context context) {
        super(context);
    }

    @Override
    public int logo() {
        return R.drawable.empty_view_picto_map_vide;
    }

    @Override
    public String desc() {
        return getContext().getString(R.string.GLOBAL_list_error_geoloc);
    }
}
