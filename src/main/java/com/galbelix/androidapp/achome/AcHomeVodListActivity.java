/*
 * VOD listing screen for the external home app. It starts on the latest movies filter and uses its
 * own layout and title.
 */
package com.galbelix.androidapp.achome;

import android.content.Context;
import android.content.Intent;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VodListActivity;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.vodfilter.VodFilter;

public class AcHomeVodListActivity extends VodListActivity {

    /**
     * Does nothing when the integration feature is off. Otherwise it passes the LATEST filter and
     * the movie content type in the intent extras that VodListActivity reads.
     */
    public static void openMe(Context pContext) {
        if (Features.hasACHomeIntegration()) {
            Intent intent = new Intent(pContext, AcHomeVodListActivity.class);
            intent.putExtra(VodListActivity.VOD_FILTER_KEY,VodFilter.LATEST);
            intent.putExtra(VodListActivity.VOD_CONTENT_TYPE,MetaModel.MODEL_TYPE.movie);
            pContext.startActivity(intent);
        }
    }

    @Override
    public ScreenConfig getScreenConfig(final MetaModel.MODEL_TYPE pMetaModel, final VodFilter pVodFilter) {
        // Ignores both arguments. The title switches to the dday variant while DDayOpe reports it
        // active, and the screen name is always "Available_At_Home".
        int titleResId = DDayOpe.get().isActivated(this)
                ? R.string.ac_home_home_vod_list_title_dday
                : R.string.ac_home_home_vod_list_title;
        return new ScreenConfig(titleResId, "Available_At_Home");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_home_vod_list;
    }

}
