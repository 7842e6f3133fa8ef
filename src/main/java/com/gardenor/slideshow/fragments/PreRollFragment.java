/*
 * Shows a native ad before the slideshow. onViewCreated binds the views, lays them out for the
 * orientation and requests an ad from the parent SlideshowFragment on a background thread.
 * onAdFetched parses the JSON into a PreRollAdModel, then on the main thread loads the image,
 * fills the texts, reports event 0, sets the interstitial target and starts the countdown. Two
 * runnables chained on the countdown view drive closing: countDownRunnable ticks once a second
 * down to zero, then shows the open button and starts dismissRunnable, which waits more seconds
 * before asking the parent to remove this fragment. stopCounter cancels both.
 */
package com.gardenor.slideshow.fragments;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gardenor.slideshow.R;
import com.gardenor.slideshow.interfaces.NativeAdListener;
import com.gardenor.slideshow.models.PreRollAdModel;
import com.gardenor.slideshow.models.SlideshowEvent;

import org.json.JSONException;

/**
 * Pre roll fragment manage the correct display of the interstitialTarget cover Ad
 *
 */
public class PreRollFragment extends Fragment implements View.OnClickListener, NativeAdListener {

    //region variables
    public static final int COUNTDOWN_DELAY = 20;
    /**
     * Together with COUNTDOWN_DELAY, caps the delays that come from the ad model, in seconds.
     */
    public static final int DISSMIS_DELAY = 10;

    public TextView mTitle;
    public ImageView mImageView;
    public Button mOpenBtn;
    public TextView mCountDownTextView;

    public View mProgress, mAdContainer, mContentContainer, mButtonContainer;

    /**
     * Both counters start from COUNTDOWN_DELAY and are replaced with the model's values once an ad
     * is fetched.
     */
    public int currentCountDown = COUNTDOWN_DELAY;
    public int currentDissmiss = COUNTDOWN_DELAY;
    public Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Dropping any pending copy of itself keeps a single tick chain. Starting from 3, the
            // text shows 2, 1 and 0 at one-second steps, and the fourth second shows the button
            // and schedules the dismiss.
            mCountDownTextView.removeCallbacks(this);
            if (currentCountDown > 0) {
                mCountDownTextView.setText(String.valueOf(--currentCountDown));
                mCountDownTextView.postDelayed(this, 1000);
            } else {
                mOpenBtn.setVisibility(View.VISIBLE);
                mCountDownTextView.setVisibility(View.INVISIBLE);
                mCountDownTextView.postDelayed(dismissRunnable, 1000);
            }
        }
    };
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            mCountDownTextView.removeCallbacks(this);
            // Starting from 2, the counter reaches 1 and then 0 on the next two runs, and the
            // third run removes the fragment. Removal therefore comes N + 1 seconds after the
            // first run, which itself comes one second after the button appears.
            if (currentDissmiss > 0) {
                --currentDissmiss;
                mCountDownTextView.postDelayed(this,1000);
            } else {
                // Passes true, as the open button does; the error and image-failure paths pass
                // false.
                getParentSlideshowFragment().removePreRollFragment(PreRollFragment.this, true);
            }
        }
    };
    //endregion

    //region private usage

    /**
     * Handle layout change depending on phone/tablet or portrait/landscape
     */
    private void handleRotation() {
        // Portrait gets top padding on the content, while landscape has none.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mContentContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.gardenor_slideshow_image_container_padding), 0, 0);
        } else {
            mContentContainer.setPadding(0, 0, 0, 0);
        }

        // On phones, landscape puts the button block to the right of the content. On tablets,
        // landscape puts the image below the content and portrait puts the content above the
        // image. Each branch removes the opposite rule so a rotation leaves no conflicting
        // anchors.
        if (!getResources().getBoolean(R.bool.slideshow_is_tablet)) {
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) mButtonContainer.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                buttonParams.addRule(RelativeLayout.RIGHT_OF, R.id.gardenor_slideshow_content_container);
            } else {
                removeRule(buttonParams, RelativeLayout.RIGHT_OF);
            }
        } else {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) mContentContainer.getLayoutParams();
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                removeRule(contentParams, RelativeLayout.ABOVE);
                imageParams.addRule(RelativeLayout.BELOW, R.id.gardenor_slideshow_content_container);
            } else {
                removeRule(imageParams, RelativeLayout.BELOW);
                contentParams.addRule(RelativeLayout.ABOVE, R.id.gardenor_slideshow_preroll_image);
            }
        }
    }

    /**
     * Request a native ad for the Cover prerollAd
     */
    private void requestAd() {
        // The request runs on a new thread, so its callbacks may arrive off the main thread. That
        // is why onAdError and onAdFetched post their UI work to the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getParentSlideshowFragment().requestNativeAd(PreRollFragment.this);
            }
        }).start();
    }

    /**
     * return the parent {@link SlideshowFragment}
     * @return  {@link SlideshowFragment}
     */
    public SlideshowFragment getParentSlideshowFragment() {
        // The direct parent must be a SlideshowFragment, or this cast throws.
        return (SlideshowFragment) getParentFragment();
    }
    //endregion

    //region Lifecycle callbacks
    @Override
    public void onAdError() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached by the time the posted runnable runs, and
                // then nothing is touched.
                if (isAdded()) {
                    mProgress.setVisibility(View.GONE);
                    getParentSlideshowFragment().removePreRollFragment(PreRollFragment.this, false);
                    getParentSlideshowFragment().setCurrentInterstitialTarget("");
                }
            }
        });

    }

    @Override
    public void onAdFetched( String json ) {
        try {
            // A null or empty payload, or a detached fragment, all take the error path.
            if ( json == null || json.isEmpty() || !isAdded() ) {
                onAdError();
            } else {
                // Parsing can throw JSONException, which is caught below and routed to onAdError.
                PreRollAdModel model = new PreRollAdModel(json);
                // The model is stored on the image so onClick can retrieve it when the image is
                // tapped.
                mImageView.setTag(R.id.gardenor_slideshow_model_tag_id, model);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        Log.d("PreRollFragment", "mImageView.post");
                        Glide.with(PreRollFragment.this).asBitmap().load(model.getImage()).into(new BitmapImageViewTarget(mImageView) {

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // If the image fails to load, the fragment is removed with false,
                                // as on an ad error.
                                getParentSlideshowFragment().removePreRollFragment(PreRollFragment.this, false);
                            }
                        });
                        mTitle.setText(model.getArticleTitle());
                        mOpenBtn.setText(model.getSkipAdButton());
                        mProgress.setVisibility(View.GONE);
                        mAdContainer.setVisibility(View.VISIBLE);
                        model.onStartDrawing();
                        getParentSlideshowFragment().onEvent(new SlideshowEvent(0));
                        getParentSlideshowFragment().setCurrentInterstitialTarget(model.getInterTarget());
                        // The model's delay is used only if it is positive, capped at
                        // COUNTDOWN_DELAY. For example, 30 becomes 20, 5 stays 5, and 0 or a
                        // negative value gives 20.
                        currentCountDown = model.getCloseAppearanceDelay() > 0 ? Math.min(model.getCloseAppearanceDelay(), COUNTDOWN_DELAY) : COUNTDOWN_DELAY;
                        mCountDownTextView.setText("" + currentCountDown);
                        mCountDownTextView.setVisibility(View.VISIBLE);
                        mCountDownTextView.postDelayed(countDownRunnable, 1000);
                        // Works the same way, capped at DISSMIS_DELAY: 15 becomes 10 and 0 gives
                        // 10. It is only read after the countdown ends, so setting it after the
                        // post is in time.
                        currentDissmiss = model.getAutoCloseDelay() > 0 ? Math.min(model.getAutoCloseDelay(), DISSMIS_DELAY) : DISSMIS_DELAY;
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
            onAdError();
        }
    }
    //endregion

    //region listener
    @Override
    public void onClick(View v) {
        // The open button closes the pre-roll. A tap on the image reports event 1 and hands the
        // stored model to the parent's ad-click handling.
        if (v.getId() == R.id.gardenor_slideshow_preroll_btn) {
            getParentSlideshowFragment().removePreRollFragment(this, true);
        } else if (v.getId() == R.id.gardenor_slideshow_preroll_image) {
            PreRollAdModel model = (PreRollAdModel) v.getTag(R.id.gardenor_slideshow_model_tag_id);
            getParentSlideshowFragment().onEvent(new SlideshowEvent(1));
            getParentSlideshowFragment().handleAdClick(v.getContext(), model);
        }
    }
    //endregion

    //region Fragment lifecycle callbacks
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive before the views are bound, and then the layout is not
        // touched.
        if (getView() != null) handleRotation();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gardenor_slideshow_preroll_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the root as a click target makes it clickable, so touches on the ad page are
        // consumed rather than passed to views beneath it.
        view.setOnClickListener(this);
        mCountDownTextView = view.findViewById(R.id.gardenor_slideshow_preroll_countdown);
        mTitle = view.findViewById(R.id.gardenor_slideshow_preroll_title);
        mOpenBtn = view.findViewById(R.id.gardenor_slideshow_preroll_btn);
        mImageView = view.findViewById(R.id.gardenor_slideshow_preroll_image);
        mProgress = view.findViewById(R.id.gardenor_slideshow_progress);
        mAdContainer = view.findViewById(R.id.gardenor_slideshow_container);
        mContentContainer = view.findViewById(R.id.gardenor_slideshow_content_container);
        mButtonContainer = view.findViewById(R.id.gardenor_slideshow_boutton_container);
        handleRotation();
        // The countdown stays hidden until an ad has been fetched and the countdown started.
        mCountDownTextView.setVisibility(View.INVISIBLE);
        mOpenBtn.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        requestAd();
    }
    //endregion

    public void removeRule(RelativeLayout.LayoutParams params, int rule) {
        // RelativeLayout.LayoutParams.removeRule exists from API 17. Older versions clear the rule
        // by setting its anchor to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.removeRule(rule);
        } else {
            params.addRule(rule, 0);
        }
    }

    /**
     * Stop the internal counters
     */
    public void stopCounter() {
        // Cancels whichever runnable is pending, so no more ticks and no auto-dismiss happen. The
        // counters keep their current values.
        mCountDownTextView.removeCallbacks(dismissRunnable);
        mCountDownTextView.removeCallbacks(countDownRunnable);
    }
}
