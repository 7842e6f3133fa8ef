/*
 * Movie version of the details screen, with synopsis, box office and awards tabs. The box office
 * tab is enabled only when the movie has box office data. The awards tab is enabled only when its
 * statistics show at least one nomination or award.
 */
package com.galbelix.androidapp.activities;

import android.app.Activity;
import android.content.Intent;

import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.utils.MetaModel;

public class MoreMovieInfosActivity extends MoreInfosActivity {

    /**
     * The initial tab goes in as a serializable extra that MoreInfosActivity reads back as
     * INTENT_TAB_INDEX.
     */
    public static void openMe(Activity from, String id, MoreInfoItemType initialTab) {
        Intent intent = new Intent(from, MoreMovieInfosActivity.class);
        intent.putExtra("INTENT_MODEL_ID", id);
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieDetails);
        intent.putExtra("INTENT_TAB_INDEX", initialTab);
        from.startActivity(intent);
    }

    @Override
    public MoreInfoItemType[] getTabType() {
        return new MoreInfoItemType[]{
                MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS,
                MoreInfoItemType.MORE_INFO_BO,
                MoreInfoItemType.MORE_INFO_AWARDS
        };
    }

    @Override
    public void updateTabs() {
        Statistics stats = null;
        if (movie() != null) {
            stats = movie().getStatistics();
        }
        // Indexes 1 and 2 are the box office and awards positions from getTabType, so reordering
        // that array means changing these indexes.
        ViewHelper.enableAll(tabHost.getTabWidget().getChildTabViewAt(1), movie() != null && movie().getBoxOffice() != null);
        ViewHelper.enableAll(tabHost.getTabWidget().getChildTabViewAt(2), stats != null && (stats.getNominationCount() > 0 || stats.getAwardCount() > 0));
    }
}
