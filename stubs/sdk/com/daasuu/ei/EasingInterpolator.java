// Stand-in for EasingInterpolator (com.daasuu.ei): not served here; only the members the app calls.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float t) {
        switch (ease) {
            case QUINT_OUT:
                float u = t - 1;
                return u * u * u * u * u + 1;
            case BOUNCE_OUT:
                if (t < 1 / 2.75f) return 7.5625f * t * t;
                if (t < 2 / 2.75f) return 7.5625f * (t -= 1.5f / 2.75f) * t + 0.75f;
                if (t < 2.5f / 2.75f) return 7.5625f * (t -= 2.25f / 2.75f) * t + 0.9375f;
                return 7.5625f * (t -= 2.625f / 2.75f) * t + 0.984375f;
            default:
                return t;
        }
    }
}
