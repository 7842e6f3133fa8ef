/*
 * Shows a filtered VOD list and turns the content type and filter it receives as extras into a
 * title and an analytics screen name. openMe puts both extras, and onCreate reads them back only
 * when both keys are present. It then asks getScreenConfig for the matching pair, sets the title
 * and builds mViewTag, which onResume sends on each resume. When no pair matches, the title is not
 * changed and nothing is tagged. getLayoutId is public and can be overridden to swap the layout.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.vodfilter.VodFilter;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/**
 * <p>
 * This activity displays VOD contents (movies or series) with filters applied
 * </p>
 *
 * See {@link com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE}
 */
public class VodListActivity extends BaseActivity {

    /**
     * These extra keys are shared by openMe and onCreate, so both must use the same key values.
     */
    public static String VOD_CONTENT_TYPE = "VOD_CONTENT_TYPE";
    public static String VOD_FILTER_KEY = "VOD_FILTER_KEY";

    /**
     * Stays null until onCreate finds a matching config, which is why onResume checks it.
     */
    public GAScreenTag mViewTag;

    /**
     * Call on Activity creation to get the screen name and Title to display.
     *
     * @param contentType See {@link com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE}
     * @param filter      See {@link com.galbelix.androidsdk.vodfilter.VodFilter}
     * @return a ScreenConfig representing the GA screen name and action bar title. Can be null
     */
    public ScreenConfig getScreenConfig(MetaModel.MODEL_TYPE contentType, VodFilter filter) {
        // Remains null for unmapped pairs. For example, tvserie with ALL returns null, because
        // only BEST and LATEST are mapped for series.
        ScreenConfig screenConfig = null;

        // equals is called on contentType, so it must be non-null. The filter is compared as
        // constant.equals(filter), so a null filter simply matches nothing.
        if (contentType.equals(MetaModel.MODEL_TYPE.movie)) {
            if (VodFilter.ALL.equals(filter)) {
                screenConfig = new ScreenConfig(R.string.MENU_VOD_MOVIE_all, "Vod_All");
            } else if (VodFilter.BEST.equals(filter)) {
                screenConfig = new ScreenConfig(R.string.MENU_VOD_MOVIE_best, "Vod_Best");
            } else if (VodFilter.LATEST.equals(filter)) {
                screenConfig = new ScreenConfig(R.string.MENU_VOD_MOVIE_latest, "Vod_Last");
            }
        }
        // Movie and tvserie are different constants, so at most one of the two blocks assigns a
        // config.
        if (contentType.equals(MetaModel.MODEL_TYPE.tvserie)) {
            if (VodFilter.BEST.equals(filter)) {
                screenConfig = new ScreenConfig(R.string.MENU_VOD_SERIES_best, "Vod_Series_Best");
            } else if (VodFilter.LATEST.equals(filter)) {
                screenConfig = new ScreenConfig(R.string.MENU_VOD_SERIES_latest, "Vod_Series_Last");
            }
        }
        return screenConfig;
    }

    /**
     * Call this method to open VOD list with filter
     *
     * @param context     The android context
     * @param contentType See {@link com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE}
     * @param filter      See {@link com.galbelix.androidsdk.vodfilter.VodFilter}
     */
    public static void openMe(Context context, MetaModel.MODEL_TYPE contentType, VodFilter filter) {
        Intent intent = new Intent(context, VodListActivity.class);
        intent.putExtra(VOD_CONTENT_TYPE, contentType);
        intent.putExtra(VOD_FILTER_KEY, filter);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId so that a subclass can supply its own.
        setContentView(getLayoutId());
        // Both keys must be present; if either is missing, the screen keeps its default title and
        // no analytics tag is built.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(VOD_CONTENT_TYPE)
                && getIntent().getExtras().containsKey(VOD_FILTER_KEY)) {
            VodFilter vodFilter = (VodFilter) getIntent().getExtras().getSerializable(VOD_FILTER_KEY);
            ScreenConfig screenConfig = getScreenConfig((MetaModel.MODEL_TYPE) getIntent().getExtras().getSerializable(VOD_CONTENT_TYPE), vodFilter);
            if (screenConfig != null) {
                setTitle(screenConfig.titleResId);
                mViewTag = TagManager.ga().screen(screenConfig.gaScreenName).build();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewTag != null) {
            ACTagManager.tagScreen(mViewTag);
        }
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_vod_list;
    }

    /**
     * Pairs a string resource id used as the title with the analytics screen name sent on resume.
     */
    public static class ScreenConfig {
        public int titleResId;
        public String gaScreenName;

        public ScreenConfig(int titleResId, String gaScreenName) {
            this.titleResId = titleResId;
            this.gaScreenName = gaScreenName;
        }
    }
}
