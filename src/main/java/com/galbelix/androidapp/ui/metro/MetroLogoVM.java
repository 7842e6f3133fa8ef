/*
 * Holds one MetroColor and returns it from metroColor() so that a bound layout can read it.
 */
package com.galbelix.androidapp.ui.metro;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.metro.MetroColor;

public class MetroLogoVM extends BaseViewModel {

    public MetroColor mMetroColor;

    public MetroLogoVM(Context context, MetroColor metroColor) {
        super(context);
        mMetroColor = metroColor;
    }

    public MetroColor metroColor() {
        return mMetroColor;
    }
}
