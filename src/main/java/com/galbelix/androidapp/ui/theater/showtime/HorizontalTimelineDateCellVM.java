/*
 * Timeline cell for a plain date, which is always enabled and is created through build.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Context;

import java.util.Date;

public class HorizontalTimelineDateCellVM extends HorizontalTimelineCellViewModel {
    public Date mDate;

    public HorizontalTimelineDateCellVM(Context context) {
        super(context);
    }

    /**
     * Use build: the constructor leaves mDate unset, and date() needs a non-null date to format.
     */
    public static HorizontalTimelineDateCellVM build(Context context, Date date) {
        HorizontalTimelineDateCellVM viewModel = new HorizontalTimelineDateCellVM(context);
        viewModel.mDate = date;
        return viewModel;
    }

    @Override
    public Date innerDate() {
        return mDate;
    }

    @Override
    public boolean innerIsEnable() {
        return true;
    }
}
