/*
 * Supplies the access section of the theater details: a titled header and the theater's location
 * as text.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterAccessViewModel extends BaseViewModel {

    public Theater mTheater;
    public MoreTheaterInfoHeaderViewModel mMoreTheaterInfoHeaderViewModel;

    public static TheaterAccessViewModel build(final Context context, final Theater theater, @StringRes final int titleId) {
        TheaterAccessViewModel vm = new TheaterAccessViewModel(context);
        vm.mTheater = theater;
        vm.mMoreTheaterInfoHeaderViewModel = MoreTheaterInfoHeaderViewModel.build(context, titleId);
        return vm;
    }

    public TheaterAccessViewModel(final Context context) {
        super(context);
    }

    /**
     * Joins the street address and the full city with a line break. Address A and city C give A, a
     * newline, then C. A null or empty address gives just C.
     */
    public String address() {
        final String address = mTheater.getAddress();
        return (((!TextUtils.isEmpty(address) ? address + "\n" : "") + mTheater.getFullCity()));
    }

    public MoreTheaterInfoHeaderViewModel getMoreTheaterInfoHeaderViewModel() {
        return mMoreTheaterInfoHeaderViewModel;
    }

}
