/*
 * Empty-state model for the theater event list: a fixed picture plus a localized no-event message.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.event.empty;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public class MoreTheaterEventEmptyViewModel extends AbstractEmptyViewModel
{
    public MoreTheaterEventEmptyViewModel(Context context)
    {
        super(context);
    }

    @Override
    public int logo()
    {
        return R.drawable.empty_view_picto_vide;
    }

    @Override
    public String desc()
    {
        return getContext().getString(R.string.no_available_event_for_this_theater);
    }
}
