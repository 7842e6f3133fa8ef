/*
 * Full-screen activity that plays one Lottie animation from assets and then closes itself. openMe
 * passes the file name and an optional image folder as extras. onCreate builds the view, starts a
 * fade-in and begins loading the composition. Playback starts when both the fade-in has ended and
 * the composition has loaded, using the two flags so that whichever finishes second triggers it.
 * When the animation ends, a fade-out runs, and its end hides the view and finishes the activity.
 */
package com.galbelix.androidapp.ads.lottie;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.galbelix.androidapp.R;

public class LottieAnimationActivity extends AppCompatActivity implements OnCompositionLoadedListener {
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_IMAGE_ASSETS_FOLDER = "EXTRA_IMAGE_ASSETS_FOLDER";

    public LottieAnimationView mAnimationView;

    /**
     * Together these two flags decide who starts playback. Each callback sets its own flag, then
     * plays only if the other flag is already true.
     */
    public boolean mFadeInCompleted = false;
    public boolean mCompositionLoaded = false;

    public static void openMe(Context context, String lottieFileName, @Nullable String lottieImagesFolder) {
        Intent intent = new Intent(context, LottieAnimationActivity.class);
        intent.putExtra(EXTRA_FILE_NAME, lottieFileName);
        intent.putExtra(EXTRA_IMAGE_ASSETS_FOLDER, lottieImagesFolder);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Should Portrait
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mAnimationView = new LottieAnimationView(this);
        mAnimationView.addAnimatorListener(mLottieAnimationListener);
        mAnimationView.setBackgroundResource(R.color.brand_color);
        mAnimationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mAnimationView.setScaleX(.5f); // the served Lottie view has no composition scale: the view is scaled
        mAnimationView.setScaleY(.5f);
        setContentView(mAnimationView);

        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        String imageAssetsFolder = getIntent().getStringExtra(EXTRA_IMAGE_ASSETS_FOLDER);

        // A null or empty folder leaves the image folder unset, which suits animations without
        // image assets.
        if (!TextUtils.isEmpty(imageAssetsFolder)) {
            mAnimationView.setImageAssetsFolder(imageAssetsFolder);
        }

        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeInAnimation.setAnimationListener(mFadeInListener);
        mAnimationView.startAnimation(fadeInAnimation);

		// The composition reports back through onCompositionLoaded. This may happen before or
		// after the fade-in ends.
		LottieComposition.Factory.fromAssetFileName(this, fileName, this);
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        mAnimationView.setComposition(composition);
        mCompositionLoaded = true;
        // If the fade-in is still running, playback waits for mFadeInListener to start it.
        if (mFadeInCompleted) {
            mAnimationView.playAnimation();
        }
    }

    public Animation.AnimationListener mFadeInListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mFadeInCompleted = true;
            // If the composition is not loaded yet, onCompositionLoaded starts playback instead.
            if (mCompositionLoaded) {
                mAnimationView.playAnimation();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public Animation.AnimationListener mFadeOutListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hiding the view first keeps it from being drawn again after the fade-out ends and
            // before finish takes effect.
            mAnimationView.setVisibility(View.GONE);
            finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public Animator.AnimatorListener mLottieAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only a normal end leads to the fade-out. Cancel and repeat do nothing, so a
            // cancelled animation leaves the activity open.
            fadeOut();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private void fadeOut() {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(mFadeOutListener);
        mAnimationView.startAnimation(fadeOutAnimation);
    }
}
