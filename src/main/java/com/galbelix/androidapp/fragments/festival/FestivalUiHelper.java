/*
 * Adds one row fragment per configured festival into the parent's festivals_container, all inside
 * one child-fragment transaction. It does nothing when DataManager reports no festival.
 */
package com.galbelix.androidapp.fragments.festival;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidsdk.model.ads.FestivalConfig;

import java.util.List;

public class FestivalUiHelper {

    public static void addFestivalsIfNeeded(Fragment parent) {
        if (DataManager.get().hasFestival()) {
            FragmentManager fragmentManager = parent.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<FestivalConfig> festivalConfigs = DataManager.get().getFestivalConfigs();
            for (int i = 0; i < festivalConfigs.size(); i++) {
                FestivalConfig config = festivalConfigs.get(i);
                // The festival name serves as the fragment tag, and the row subtitle is the
                // sponsor string formatted with sponsorName. Each call adds a fresh set of rows,
                // and nothing here removes rows already added.
                transaction.add(R.id.festivals_container, SharedRowFragment.getInstance(config, parent.getString(R.string.HOME_FESTIVAL_sponsor, config.sponsorName)), config.name);
            }
            // commitAllowingStateLoss lets the commit go through even after the parent's state was
            // saved, but these additions may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
    }

}
