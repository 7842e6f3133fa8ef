/*
 * One-time discovery screen inviting the user to try the external home app;
 * ACHome.openModalOnlyOnce launches it through openMe. The back and later buttons both just close
 * it. The discover button opens the home app with DISCOVER_MODAL as the source, then closes.
 */
package com.galbelix.androidapp.achome;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.Features;
import com.gardenor.analytics.TagManager;

public class AcHomeModalActivity extends AppCompatActivity {

    /**
     * Does nothing when the integration feature is off.
     */
    public static void openMe(final Context pContext) {
        if (Features.hasACHomeIntegration()) {
            Intent intent = new Intent(pContext, AcHomeModalActivity.class);
            pContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getResources().getBoolean(R.bool.isTablet)) {
            // Phones are locked to portrait; tablets keep the default orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_ac_home_modal);
        findViewById(R.id.btn_back).setOnClickListener(mOnClickBack);
        findViewById(R.id.btn_later).setOnClickListener(mOnClickBack);
        findViewById(R.id.btn_discover).setOnClickListener(mOnClickDiscover);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tagged on every resume, not only on creation, so returning to the
        // modal is counted again.
        TagManager.ga().screen(AcHomeSource.DISCOVER_MODAL).tag();
    }

    public View.OnClickListener mOnClickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener mOnClickDiscover = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ACHome.openACHome(v.getContext(), AcHomeSource.DISCOVER_MODAL);
            finish();
        }
    };
}
