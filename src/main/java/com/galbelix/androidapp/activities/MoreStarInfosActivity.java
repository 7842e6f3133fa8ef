/*
 * Person version of the details screen, with a biography tab and an awards tab. It overrides both
 * the fragment mapping and the tab titles, so only those two types have a class and a label. The
 * awards tab at index 1 is enabled only when the person's statistics show at least one nomination
 * or award.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.festival.FestivalFragment;
import com.galbelix.androidapp.fragments.star.BiographyFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.utils.MetaModel;

public class MoreStarInfosActivity extends MoreInfosActivity {

    public static void openMe(Activity from, String id, MoreInfoItemType initialTab) {
        Intent intent = new Intent(from, MoreStarInfosActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.person);
        intent.putExtra("INTENT_TAB_INDEX", initialTab);
        from.startActivity(intent);
    }

    /**
     * Maps the synopsis slot to BiographyFragment and awards to the person variant of
     * FestivalFragment; every other type returns null.
     */
    @Override
    public Class classForType(MoreInfoItemType type) {
        switch (type) {
        case MORE_INFO_BIOGRAPHY_SYNOPSIS:
            return BiographyFragment.class;
        case MORE_INFO_AWARDS:
            return FestivalFragment.StarFestivalFragment.class;
        default:
            return null;
        }
    }

    @Override
    public MoreInfoItemType[] getTabType() {
        return new MoreInfoItemType[] {MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS, MoreInfoItemType.MORE_INFO_AWARDS};
    }

    @Override
    public void updateTabs() {
        Statistics stats = null;
        if (person() != null) {
            stats = person().getStatistics();
        }
        // Index 1 is the awards position from getTabType. For example, zero nominations and zero
        // awards leave it disabled.
        ViewHelper.enableAll(tabHost.getTabWidget().getChildTabViewAt(1), stats != null && (stats.getNominationCount() > 0 || stats.getAwardCount() > 0));
    }

    /**
     * Uses the biography labels for the two tabs; any other type gets an empty label.
     */
    @Override
    public String titleForType(MoreInfoItemType type) {
        switch (type) {
        case MORE_INFO_BIOGRAPHY_SYNOPSIS:
            return getString(R.string.BIOGRAPHY_tab_biography);
        case MORE_INFO_AWARDS:
            return getString(R.string.BIOGRAPHY_tab_awards);
        default:
            return "";
        }
    }
}
