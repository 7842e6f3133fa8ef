/*
 * Exposes one Fare as cell text: its label, its comment and a formatted price.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.theaters.Fare;

import java.util.Locale;

public class TheaterFareViewModel extends BaseViewModel {

    public Fare mMainDataModel;

    public static TheaterFareViewModel build(final Context context, final Fare fare) {
        TheaterFareViewModel vm = new TheaterFareViewModel(context);
        vm.mMainDataModel = fare;
        return vm;
    }

    public TheaterFareViewModel(final Context context) {
        super(context);
    }

    public String label() {
        return mMainDataModel.getLabel();
    }

    public String comment() {
        return mMainDataModel.getComment();
    }

    /**
     * Rounds the price to two decimals in the device locale, then inserts it into
     * THEATER_price_format. For example, 7.5 becomes "7.50", or "7,50" in a locale that uses a
     * decimal comma.
     */
    public String price() {
        String stringPrice = String.format(Locale.getDefault(), "%.2f", mMainDataModel.getPrice());
        return getContext().getString(R.string.THEATER_price_format, stringPrice);
    }

}
