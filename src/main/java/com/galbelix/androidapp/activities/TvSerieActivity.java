/*
 * Shows a TV series detail screen from its layout. On creation it sets up the toolbar with a back
 * icon, counts a view for analytics, may show the premium modal, and shows a special billboard
 * when a series code can be found in the intent. Back clicks send an analytics event.
 */
package com.galbelix.androidapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ads.lottie.Billboards;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

import java.io.Serializable;

public class TvSerieActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_serie);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_ab_back_mtrl_am_alpha);

        // Counted on each creation, so a recreated activity counts again.
        LocalyticsTagManager.getInstance().updateCounterView("Tv show details");

        PremiumManager.displayModalIfNeeded(this);

        displayCannes2017BillboardIfNeeded();
    }

    @Override
    public void onBackClicked() {
        // Only sends the event here, and the base class handles the actual navigation.
        TagManager.loca().event("Tv show Details Back").tag();
    }

    /**
     * Cannes 2017 special billboard for TV shows
     */
    private void displayCannes2017BillboardIfNeeded() {
        Intent intent = getIntent();
        String serialCode = null;

        // The explicit id wins. The serialized instance is used only when no id extra exists, and
        // only if it is a Series.
        if (intent.hasExtra("INTENT_MODEL_ID")) {
            serialCode = intent.getStringExtra("INTENT_MODEL_ID");
        } else if (intent.hasExtra("INTENT_MODEL_INSTANCE")) {
            Serializable serialInstance = intent.getSerializableExtra("INTENT_MODEL_INSTANCE");
            if (serialInstance instanceof Series) {
                serialCode = ((Series) serialInstance).getCode();
            }
        }

        // A null or empty code means no billboard is shown.
        if (!TextUtils.isEmpty(serialCode)) {
            Billboards.displayIfNeededFrom(this, MetaModel.MODEL_TYPE.tvserie, serialCode);
        }
    }
}
