/*
 * Builds the header text for a group of merged showtimes, with a date prefix for previews when
 * allowed, then the label, then an Atmos suffix.
 */
package com.galbelix.androidapp.ui.theater.preview;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.string.StringUtil;

public class ShowtimeListVM extends BaseViewModel
{
    public MergedShowtime mMergedShowtime;
    /**
     * Defaults to true, so the two-argument constructor keeps the date prefix.
     */
    public boolean showDate = true;

    public ShowtimeListVM(Context context, MergedShowtime aMergedShowtime)
    {
        super(context);
        mMergedShowtime = aMergedShowtime;
    }

    public ShowtimeListVM(Context context, MergedShowtime aMergedShowtime,boolean showDate)
    {
        this(context, aMergedShowtime);
        this.showDate = showDate;
    }

    public String title()
    {
        String title = "";

        // Example: for a preview whose first Scr has a day date, title starts with that date
        // formatted by sdfddddMMMMyyyy followed by " - ". It then appends the label and, if
        // hasAtmos, a space plus the atmos string, and the whole result is passed through
        // StringUtil.capitalize.
        if ((mMergedShowtime.isPreview())&&(!IterUtil.isEmpty(mMergedShowtime.getScr()))&&(showDate==true)) {
            // Only the first Scr entry's date is used.
            title += LocaleManager.get().sdfddddMMMMyyyy.format(((Scr) mMergedShowtime.getScr().get(0)).getDayDate()) + " - ";
        }

        title += mMergedShowtime.getLabel(getContext(), true);

        if (mMergedShowtime.hasAtmos())
        {
            title += " " +getContext().getString(R.string.atmos);
        }

        return StringUtil.capitalize(title);
    }
}
