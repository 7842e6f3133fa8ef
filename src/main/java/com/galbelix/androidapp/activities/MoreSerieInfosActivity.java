/*
 * Series version of the details screen, with synopsis, audience and awards tabs. updateTabs only
 * toggles the awards tab, enabling it when the series statistics show at least one nomination or
 * award. The synopsis and audience tabs are left as added.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;

import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.utils.MetaModel;

public class MoreSerieInfosActivity extends MoreInfosActivity {

    /**
     * Sets both the model type and the ad model type, along with the id and the initial tab.
     */
    public static void openMe(Activity from, String id, MoreInfosActivity.MoreInfoItemType initialTab) {
        Intent intent = new Intent(from, MoreSerieInfosActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.tvserie);
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.tvserieDetails);
        intent.putExtra("INTENT_TAB_INDEX", initialTab);
        from.startActivity(intent);
    }

    @Override
    public MoreInfosActivity.MoreInfoItemType[] getTabType() {
        return new MoreInfosActivity.MoreInfoItemType[]{
                MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS,
                MoreInfosActivity.MoreInfoItemType.MORE_INFO_AUDIENCE,
                MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS
        };
    }

    @Override
    public void updateTabs() {
        Statistics stats = null;
        if (serie() != null) {
            stats = serie().getStatistics();
        }
        // Index 2 is the awards tab in getTabType; with null statistics, or zero nominations and
        // zero awards, it stays disabled.
        ViewHelper.enableAll(tabHost.getTabWidget().getChildTabViewAt(2), stats != null && (stats.getNominationCount() > 0 || stats.getAwardCount() > 0));
    }

}
