/*
 * Holds a string resource id for a section title and resolves it to text against the view model's
 * context.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;

import androidx.annotation.StringRes;

import com.galbelix.androidapp.mvvm.BaseViewModel;

public class MoreTheaterInfoHeaderViewModel extends BaseViewModel {

    @StringRes
    public int mHeaderId;

    public static MoreTheaterInfoHeaderViewModel build(final Context context, @StringRes final int titleId) {
        MoreTheaterInfoHeaderViewModel vm = new MoreTheaterInfoHeaderViewModel(context);
        vm.mHeaderId = titleId;
        return vm;
    }

    public MoreTheaterInfoHeaderViewModel(final Context context) {
        super(context);
    }

    /**
     * Resolves the stored id on each call, so it shows whatever id build set.
     */
    public String title() {
        return getContext().getString(mHeaderId);
    }

}
