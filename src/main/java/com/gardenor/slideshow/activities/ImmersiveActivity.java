/*
 * Activity base that switches into immersive fullscreen on every resume, before the superclass's
 * onResume runs.
 */
package com.gardenor.slideshow.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.util.screen.ImmersiveUtil;

public class ImmersiveActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        ImmersiveUtil.setImmersiveFullscreenMode(this, true);

        super.onResume();
    }
}
