/*
 * Shows a button only after a countdown: initCountdown arms a delay in milliseconds and hides the
 * button, and the owner then calls updateCountdown repeatedly with the elapsed time until the
 * button fades in. mIsShowing records whether the button has been revealed. It stops the fade-in
 * from repeating, and it is saved and restored together with the countdown when
 * ViewRestorable.restoreEnabled is true. A subclass must assign mButton, normally in
 * onFinishInflate, before any other method runs. Clicks on the whole frame reach the client
 * listener only while the button is visible.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import tv.melsadex.sdk.adContent.video.ui.views.ViewRestorable;

/**
 * Implementation of Attached button with countdown behavior
 */

public class AttachedCountdownView extends FrameLayout {

    /**
     * Set true only by the showButton overloads; initCountdown, resetView and inflation set it
     * back to false, and updateCountdown checks it so the fade-in fires once.
     */
    protected boolean mIsShowing;
    /**
     * Delay in milliseconds that updateCountdown compares with the elapsed time;
     * CallToActionButtonView passes seconds multiplied by 1000.
     */
    protected long mCountdown;
    /**
     * Never assigned in this class, so a subclass must set it before initCountdown, resetView, a
     * restore or a click, since all of them dereference it.
     */
    protected View mButton;
    /**
     * Fade length in milliseconds used by updateCountdown; it stays 0 unless a subclass sets it.
     */
    protected int mAnimationDuration;
    /**
     * One wrapper instance is reused by every setOnClickListener call; only the client listener
     * inside it changes.
     */
    protected final OnClickComponentListener mOnClickComponentListener = new OnClickComponentListener();


    public AttachedCountdownView(Context context){
        super(context);
    }

    public AttachedCountdownView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public AttachedCountdownView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AttachedCountdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * These keys must match the ones read in onRestoreInstanceState; the FrameLayout's own state
     * is nested under "instanceState".
     */
    public Bundle getSaveInstanteStateBundle(){
        final Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putLong("mCountdown", mCountdown);
        bundle.putBoolean("mIsShowing", mIsShowing);
        return bundle;
    }

    /**
     * Keeps an already visible button, otherwise hides it and arms the countdown
     */
    public void initCountdown(long countdown){
        // An already revealed button stays visible when the view is configured again; in that case
        // the new countdown value is ignored.
        if(mIsShowing && mButton.getVisibility() == View.VISIBLE){
            return;
        }

        mCountdown = countdown;
        mIsShowing = false;
        mButton.setVisibility(View.INVISIBLE);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public boolean isShowing(){
        return mIsShowing;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every inflated view starts hidden; a later onRestoreInstanceState may override this.
        mIsShowing = false;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle built by getSaveInstanteStateBundle has this shape; any other state goes
        // straight to the superclass.
        if (state instanceof Bundle){
            final Bundle bundle = (Bundle) state;
            mIsShowing = bundle.getBoolean("mIsShowing");
            mCountdown = bundle.getLong("mCountdown");
            if(mIsShowing){
                // The no-argument showButton reveals the button without a fade, so restoring a
                // shown button does not replay the animation.
                showButton();
            }else{
                mButton.setVisibility(View.INVISIBLE);
                this.setBackgroundColor(Color.TRANSPARENT);
            }

            // Unwraps the nested state so that FrameLayout receives exactly what it saved.
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public Parcelable onSaveInstanceState() {
        // When ViewRestorable.restoreEnabled is false, countdown fields are not saved and only the superclass
        // state is kept.
        if(ViewRestorable.restoreEnabled){
            return getSaveInstanteStateBundle();
        }else {
            return super.onSaveInstanceState();
        }
    }

    /**
     * mCountdown is kept, so the next updateCountdown whose elapsed time has already passed the
     * countdown shows the button again right away. clearAnimation acts on this container, not on
     * mButton.
     */
    public void resetView(){
        mIsShowing = false;
        mButton.setVisibility(View.INVISIBLE);
        this.setBackgroundColor(Color.TRANSPARENT);
        clearAnimation();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickComponentListener.setClientListener(l);
        // With null the wrapper is not attached, but it still holds null, so a stale client cannot
        // be called.
        if(l == null){
            super.setOnClickListener(null);
        }else{
            super.setOnClickListener(mOnClickComponentListener);
        }
    }

    public class OnClickComponentListener implements OnClickListener {

        private OnClickComponentListener() {
        }

        @Nullable
        private OnClickListener clientListener;

        public void setClientListener(@Nullable OnClickListener clientListener) {
            this.clientListener = clientListener;
        }

        @Override
        public void onClick(View v) {
            // Clicks during the countdown, while the button is still invisible, are dropped.
            if(mButton.getVisibility() == View.VISIBLE){
                if (clientListener != null) {
                    clientListener.onClick(v);
                }
            }

        }

    }

    /**
     * Fade in the button
     * @param duration  animation fade duration
     */
    public void showButton(int duration){
        mButton.setVisibility(View.VISIBLE);
        mIsShowing = true;
        final AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        mButton.startAnimation(animation);
    }

    public void showButton(){
        mButton.clearAnimation(); // avoid appearing animations
        mButton.setVisibility(View.VISIBLE);
        mIsShowing = true;

    }

    /**
     * Fade in the button when the countdown is over
     * @param millisecFromStart elapsed time in milliseconds
     */
    public void updateCountdown(long millisecFromStart) {
        // Example: with mCountdown 5000, an elapsed time of 4900 leaves 100 and nothing happens,
        // while 5000 leaves 0 and starts the fade. After that, mIsShowing being true blocks any
        // repeat.
        if(!mIsShowing && mCountdown - millisecFromStart <= 0){
            showButton(mAnimationDuration);
        }
    }
}
