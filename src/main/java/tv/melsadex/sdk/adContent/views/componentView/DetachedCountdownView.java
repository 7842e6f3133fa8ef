/*
 * Base for buttons that show a countdown text first and become clickable later. Subclasses assign
 * mCountDownView and mButtonView in onFinishInflate. In the countdown phase mClickable is false,
 * the countdown text is visible, and the button is invisible on a transparent background.
 * configureClickableButton or showButton switches to the clickable phase. When
 * ViewRestorable.restoreEnabled is true, the phase flags and fade duration are saved in a Bundle
 * and the matching visibility is rebuilt on restore.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import tv.melsadex.sdk.adContent.video.ui.views.ViewRestorable;
import tv.melsadex.utils.MelsadexRes;

/**
 * Abstract implementation of button with countdown behavior
 */

public abstract class DetachedCountdownView extends FrameLayout {

    /**
     * Marks the clickable phase. Subclasses such as CloseButtonView gate clicks on it, and restore
     * uses it to choose which phase to rebuild.
     */
    protected boolean mClickable;
    protected TextView mCountDownView;
    protected View mButtonView;
    /**
     * Whether the countdown text is shown in the countdown phase. In this code it is set only at
     * inflation and on restore.
     */
    protected boolean mVisibleCountdown;
    protected int mAnimationDuration;


    public DetachedCountdownView(Context context) {
        super(context);
    }

    public DetachedCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetachedCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Bundle getSaveInstanteStateBundle(){

        final Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putBoolean("mClickable", mClickable);
        bundle.putBoolean("mVisibleCountdown", mVisibleCountdown);
        // The duration is saved too, so a restored view keeps the value set by its subclass.
        bundle.putInt("mAnimationDuration", mAnimationDuration);

        return bundle;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mClickable = false;
        mVisibleCountdown = true;

    }


    public boolean isShowing() {
        // This reads the button's visibility, not mClickable, so it is false after resetView even
        // if the button was shown earlier.
        return mButtonView.getVisibility() == VISIBLE;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle){

            final Bundle bundle = (Bundle) state;

            mClickable = bundle.getBoolean("mClickable");
            mAnimationDuration = bundle.getInt("mAnimationDuration");
            mVisibleCountdown = bundle.getBoolean("mVisibleCountdown");

            // The clickable phase gets the selector background back as well as the button,
            // matching configureClickableButton but without a fade.
            if(mClickable){
                mButtonView.setVisibility(VISIBLE);
                setBackgroundResource(MelsadexRes.getResId(getContext(), "drawable",  "melsadex_button_selector"));
            }else{
                // Passing true makes the countdown text visible, and false hides it.
                showCountdown(mVisibleCountdown);
                mButtonView.setVisibility(INVISIBLE);
                setBackgroundColor(Color.TRANSPARENT);
            }

            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public Parcelable onSaveInstanceState() {
        if(ViewRestorable.restoreEnabled){
            return getSaveInstanteStateBundle();
        }else{
            return super.onSaveInstanceState();
        }
    }

    /**
     * Hides both the countdown and the button
     */
    public void resetView(){
        // clearAnimation acts on this container; a fade running on mButtonView is not cleared
        // here.
        clearAnimation();
        mClickable = false;
        mCountDownView.setVisibility(INVISIBLE);
        mButtonView.setVisibility(INVISIBLE);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public TextView getCountDownView(){
        return mCountDownView;
    }


    /**
     * Switch from the countdown to the active button without animation
     */
    public void showButton(){
        mClickable = true;
        mButtonView.clearAnimation(); // avoid appearing animations
        // Unlike configureClickableButton, this leaves the background unchanged.
        showCountdown(false);
        mButtonView.setVisibility(VISIBLE);


    }

    /**
     * Fade in the button
     * @param duration  animation fade duration
     */
    private void showButton(int duration){

        final AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        mButtonView.startAnimation(animation);
    }

    /**
     * The argument only picks between visible and invisible; no animation runs.
     */
    private void showCountdown(boolean fade){
        if(fade){
            mCountDownView.setVisibility(View.VISIBLE);
        }else{
            mCountDownView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Display the clickable button, optionally fading it in
     */
    public void configureClickableButton(boolean fade) {
        mClickable = true;

        mCountDownView.setVisibility(View.INVISIBLE);
        // The selector background is set only on entering the clickable phase; resetView sets it
        // back to transparent.
        this.setBackgroundResource(MelsadexRes.getResId(getContext(), "drawable",  "melsadex_button_selector"));
        mButtonView.setVisibility(View.VISIBLE);

        if(fade){
            // The button is already visible, so the fade only animates its alpha from 0 to 1.
            showButton(mAnimationDuration);
        }
    }
}
