/*
 * Activity built on EasyOutBrainActivity that, after the parent's creation, colours its toolbar
 * from DataManager's header and font colours, passing the font colour twice and the header colour
 * as theming info, plus two fixed integers.
 */
package com.galbelix.androidapp.ads.views;

import android.os.Bundle;

import com.galbelix.androidapp.application.DataManager;
import com.gardenor.core.outbrain.activities.EasyOutBrainActivity;
import com.gardenor.util.view.ThemingUtil;

public class OutbrainActivity extends EasyOutBrainActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = DataManager.get().getHabillageHeaderColor();
        int fontColor = DataManager.get().getHabillageFontColor();
        ThemingUtil.colorToolbar(getEasyToolbar(),
                new ThemingUtil.ThemingInfo(fontColor, fontColor, color),
                -4653056,
                -1);
    }
}
