/*
 * View model for one metro stop row: name() returns the stop name, and lines() builds one
 * MetroLogo view per MetroColor of the stop, in list order.
 */
package com.galbelix.androidapp.ui.metro;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.metro.MetroColor;
import com.galbelix.androidsdk.model.metro.MetroStop;

import java.util.ArrayList;
import java.util.List;

public class MetroLineVM extends BaseViewModel {

    public MetroStop mMetro;

    public MetroLineVM(Context context, MetroStop metro) {
        super(context);
        mMetro = metro;
    }

    public List<MetroLogo> lines() {
        List<MetroLogo> ret = new ArrayList<>();
        for (MetroColor metroColor : mMetro.metroColors) {
            // A new MetroLogo is created on every call to lines(); no view is cached or reused.
            MetroLogo metroLogo = new MetroLogo(getContext());
            metroLogo.setMetroColor(metroColor);
            ret.add(metroLogo);
        }
        return ret;
    }

    public String name() {
        return mMetro.stop;
    }
}
