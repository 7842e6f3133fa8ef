/*
 * Animation that sets an AutoPlayButton's progress angle to 360 times the interpolated time on
 * each frame, so a quarter of the way sets 90 degrees.
 */
package com.gardenor.webediads.player.views;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AutoPlayAnimation extends Animation {
    public AutoPlayButton mAutoPlayButton;
    public AutoPlayAnimation(AutoPlayButton view){
        mAutoPlayButton = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        mAutoPlayButton.setAngle(interpolatedTime * 360);
        mAutoPlayButton.requestLayout();
    }
}
