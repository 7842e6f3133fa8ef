/*
 * An inReadTop ad view shown as a banner: it pins displayScale to 1.0 once inflated and replaces
 * the collapse and expand animations with immediate callbacks.
 */
package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

public class BannerInReadTopView extends InReadTopAdView {

    public BannerInReadTopView(Context context) {
        super(context);
    }

    public BannerInReadTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerInReadTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        displayScale = 1.0d;
    }

    @Override
    public void collapse(Animation.AnimationListener listener) {
        // Start and end fire back to back with a null Animation, so the listener must not
        // dereference its argument.
        listener.onAnimationStart(null);
        listener.onAnimationEnd(null);
    }

    @Override
    public void expand(Animation.AnimationListener listener) {
        listener.onAnimationStart(null);
        listener.onAnimationEnd(null);
    }
}
