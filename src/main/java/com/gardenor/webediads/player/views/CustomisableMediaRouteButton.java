/*
 * MediaRouteButton whose remote indicator drawable is swapped by writing the superclass's private
 * mRemoteIndicator field through reflection, instead of calling the inherited setter.
 */
package com.gardenor.webediads.player.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteButton;

import java.lang.reflect.Field;

public class CustomisableMediaRouteButton extends MediaRouteButton {

    /**
     * @see MediaRouteButton#MediaRouteButton(Context, AttributeSet, int)
     */
    public CustomisableMediaRouteButton(Context context) {
        super(context);
    }

    /**
     * @see MediaRouteButton#MediaRouteButton(Context, AttributeSet, int)
     */
    public CustomisableMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a media route button.
     *
     * @param context The {@link Context} of the view
     * @param attrs The set of attributes
     * @param defStyle An optional default style attribute
     */
    public CustomisableMediaRouteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        try {
            Field mRemoteIndicator = MediaRouteButton.class.getDeclaredField("mRemoteIndicator");
            mRemoteIndicator.setAccessible(true);
            Drawable previous = (Drawable) mRemoteIndicator.get(this);
            // The old drawable's callback is cleared and its scheduled frames are cancelled, so it
            // no longer invalidates this view.
            if (previous != null) {
                previous.setCallback(null);
                unscheduleDrawable(previous);
            }
            mRemoteIndicator.set(this, d);
            if (d != null) {
                // The new drawable is attached to this view and given the view's current drawable
                // state and visibility before it is drawn.
                d.setCallback(this);
                d.setState(getDrawableState());
                d.setVisible(getVisibility() == VISIBLE, false);
            }

        } catch (Exception e) {
            // If reflection fails, the error is only logged and no exception reaches the caller;
            // the state refresh below still runs.
            Log.e("CustomisableMediaRoute", "problem changing drawable:" + e.getMessage());
        }
        refreshDrawableState();
    }
}
