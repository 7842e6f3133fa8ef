/*
 * Feeds the practical-info section for a theater: a titled header, yes/no texts for the
 * candy-store and PRM access flags, and seat and screen counts with their visibility flags.
 * refresh swaps in another Theater and signals every binding.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;

import androidx.annotation.StringRes;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.util.string.StringUtil;

public class TheaterPracticalInfoViewModel extends BaseViewModel {

    public Theater mMainDataModel;
    public MoreTheaterInfoHeaderViewModel mMoreTheaterInfoHeaderViewModel;

    public static TheaterPracticalInfoViewModel build(final Context context, final Theater theater, @StringRes final int titleId) {
        TheaterPracticalInfoViewModel vm = new TheaterPracticalInfoViewModel(context);
        vm.mMainDataModel = theater;
        vm.mMoreTheaterInfoHeaderViewModel = MoreTheaterInfoHeaderViewModel.build(context, titleId);
        return vm;
    }

    public TheaterPracticalInfoViewModel(final Context context) {
        super(context);
    }

    public MoreTheaterInfoHeaderViewModel getMoreTheaterInfoHeaderViewModel() {
        return mMoreTheaterInfoHeaderViewModel;
    }

    public String hasCandyShop() {
        // StringUtilsAc.booleanToYesNo turns the flag into a word using this context, and the word
        // is then capitalized for display.
        String candyShop = StringUtilsAc.booleanToYesNo(getContext(), mMainDataModel.getCandyStore());
        return StringUtil.capitalize(candyShop);
    }

    public String hasPRMAccess() {
        String accessPRM = StringUtilsAc.booleanToYesNo(getContext(), mMainDataModel.getHasPRMAccess());
        return StringUtil.capitalize(accessPRM);
    }

    /**
     * False for a zero or negative count: 0 seats gives false, while 350 gives true.
     */
    public boolean isSeatVisible() {
        return mMainDataModel.getSeatCount() > 0;
    }

    public String seatCount() {
        return String.valueOf(mMainDataModel.getSeatCount());
    }

    /**
     * Same rule as for seats: a screen count of 0 yields false.
     */
    public boolean isScreenVisible() {
        return mMainDataModel.getScreenCount() > 0;
    }

    public String screenCount() {
        return String.valueOf(mMainDataModel.getScreenCount());
    }

    /**
     * Swaps in a new theater without rebuilding the view model. Every property is signalled.
     */
    public void refresh(Theater theater) {
        // Bindings read the getters again only after notifyChange, so the theater must be replaced
        // first.
        mMainDataModel = theater;
        notifyChange();
    }

}
