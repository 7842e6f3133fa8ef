/*
 * Turns a list of screening times into one display string of start hours for the map showtime row.
 */
package com.galbelix.androidapp.ui.map;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class ShowtimeHourVM extends BaseViewModel {

    public List<ScreeningsTime> mScreeningsTime;

    public ShowtimeHourVM(Context context, List<ScreeningsTime> screeningsTimes) {
        super(context);
        mScreeningsTime = screeningsTimes;
    }

    /**
     * Times without a start hour are skipped and the separator goes only between entries; for
     * example A, none, B gives A • B, each formatted by sdfHHmmSpan. A null or empty list gives an
     * empty string.
     */
    public String hours() {
        if (IterUtil.isEmpty(mScreeningsTime)) {
            return "";
        }

        String ret = "";
        for (int i = 0; i < mScreeningsTime.size(); i++) {
            ScreeningsTime screeningsTime = mScreeningsTime.get(i);
            if (screeningsTime.getHourStart() != null) {
                if (!ret.isEmpty()) {
                    ret += " \u2022 ";
                }
                ret += ModelDateUtils.sdfHHmmSpan.format(screeningsTime.getHourStart());
            }
        }

        return ret;
    }
}
