/*
 * Shows a splash layout, then in onPostCreate logs an open event and schedules the recommendation
 * update. Two seconds later it starts MainTVActivity and finishes itself, so back does not return
 * to the splash.
 */
package com.galbelix.androidapp.tv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tv.recommendations.UpdateRecommendationsService;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TagManager.ga().event(Category.UX, "Open_classic").customDimens(38, "open_classic").tag();

        // Open the main screen after the splash delay
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, MainTVActivity.class);
                startActivity(i);
                finish();
            }
        }, 2 * 1000);

        // Scheduling happens right away rather than after the delay, with this activity passed as
        // both arguments.
        UpdateRecommendationsService.scheduleRecommendationUpdate(this, this);
    }

}
