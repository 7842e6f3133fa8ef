/*
 * Shows the top page of a panel: a downloaded video on endless repeat over a thumbnail, a pulsing
 * call-to-action and a cycling column of down arrows. Tapping the arrows or the call-to-action
 * sends a go-to-child broadcast. onCreateView builds the player, gets the downloaded video and
 * images from the manager, and starts both animations. Playback waits for onVisible(true), which
 * prepares the file on the main thread, and onVisible(false) stops it. onDestroyView cancels the
 * animators, drops queued posts and releases the player, so the view-bound fields are only set
 * between onCreateView and onDestroyView.
 */
package com.gardenor.core.ads.immersive.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.model.Panel;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EasyImmersiveVideoLoopFragment extends EasyImmersivePageFragment {

    public static final String SKIN = "skin";
    public static final String PANEL = "panel";

    /**
     * The base bundle gets the panel's own position, which is the value the vertical pager
     * compares incoming broadcasts against. Skin and panel are stored as parcelables for
     * onCreateView.
     */
    public static EasyImmersiveVideoLoopFragment newInstance(int adId, Skin skin, Panel panel) {
        Bundle args = getBundle(adId, panel.getPosition());
        args.putParcelable(SKIN, skin);
        args.putParcelable(PANEL, panel);

        EasyImmersiveVideoLoopFragment fragment = new EasyImmersiveVideoLoopFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Duration of one fade step. The down-arrow cycle has ten steps played one after another, so
     * one pass lasts 10 × 200 = 2000 ms.
     */
    public static final int ANIM_STEP_DURATION = 200;

    /**
     * Created in onCreateView and set to null in onDestroyView; onVisible checks for null, so
     * visibility changes do nothing while no view exists.
     */
    public SimpleExoPlayer mPlayer;
    public ExtractorMediaSource.Factory mMediaSourceFactory;
    /**
     * File URI of the downloaded video, or null when the manager has no downloaded file; with
     * null, onVisible never starts playback and only the thumbnail shows.
     */
    public Uri mVideoUri;

    /**
     * Child ImageViews of the down-button container in layout order. animateDownButtons indexes 0,
     * 1 and 2, so the layout must hold at least three.
     */
    public ImageView[] mDownButtons;

    private AnimatorSet mDownAnimator;
    private ObjectAnimator mCtaAnimator;

    /**
     * Main-looper handler that queues player preparation; onDestroyView clears its queue.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.easy_fragment_immersive_video_loop, container, false);

        SurfaceView videoView = root.findViewById(R.id.easy_video);

        mPlayer = ExoPlayerFactory.newSimpleInstance(requireContext());
        mPlayer.setVideoSurfaceView(videoView);
        // REPEAT_MODE_ALL restarts the single video each time it ends, giving the loop.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "Immersive"));
        // Reused by every onVisible(true) to build a new media source for the same URI.
        mMediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);

        ImageView thumb = root.findViewById(R.id.easy_thumbnail);

        ViewGroup downButton = root.findViewById(R.id.easy_down_button);
        ViewGroup cta = root.findViewById(R.id.easy_cta);
        ImageView ctaImage = root.findViewById(R.id.easy_cta_image);
        TextView ctaText = root.findViewById(R.id.easy_cta_text);


        EasyImmersiveManager manager = EasyImmersiveManager.get(getContext());

        Panel panel = getArguments().getParcelable(PANEL);
        Skin skin = getArguments().getParcelable(SKIN);

        // If either argument is missing, the page is returned bare: no video, thumbnail, colours,
        // listeners or animations.
        if (panel != null && skin != null) {
            File videoFile = manager.getDownloadedFile(panel.getMediaUrl());
            mVideoUri = videoFile == null ? null : Uri.fromFile(videoFile);

            File thumbFile = manager.getDownloadedThumbnailFile(panel.getMediaUrl());
            if (thumbFile != null) {
                // The thumbnail is loaded from the local file with Glide's disk cache turned off.
                // If no thumbnail file was downloaded, the view keeps whatever the layout gives
                // it.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(this)
                        .load(thumbFile)
                        .apply(requestOptions)
                        .into(thumb);
            }

            // One listener is shared by the arrows and the call-to-action, so both lead to the
            // bottom page.
            View.OnClickListener listener = new View.OnClickListener() { @Override public void onClick(View v) { goToChild(); } };
            int arrowColor = skin.getColor("bottomArrow");

            {
                // Manage the down button at the bottom
                downButton.setOnClickListener(listener);
                mDownButtons = new ImageView[downButton.getChildCount()];
                for (int i = 0; i < downButton.getChildCount(); i++) {
                    mDownButtons[i] = (ImageView) downButton.getChildAt(i);
                    Drawable drawable = mDownButtons[i].getDrawable();
                    // mutate() gives this drawable its own state, so the multiply tint does not
                    // spread to other users of the same drawable resource.
                    drawable.mutate().setColorFilter(arrowColor, PorterDuff.Mode.MULTIPLY);
                }
                animateDownButtons();
            }

            {
                // Manage the call to action
                cta.setOnClickListener(listener);

                File file = manager.getDownloadedFile(panel.getCallToAction().getImage());
                // When the manager knows a target size for the image, the ImageView is sized to it
                // in pixels before loading; otherwise the layout size stays.
                Point size = manager.getDownloadedImageTargetSize(panel.getCallToAction().getImage());
                if (size != null) {
                    ViewGroup.LayoutParams layoutParams = ctaImage.getLayoutParams();
                    layoutParams.width = size.x;
                    layoutParams.height = size.y;
                    ctaImage.setLayoutParams(layoutParams);
                }

                // RESOURCE caches the decoded image on disk for later loads.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                Glide.with(this)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(file)
                        .into(new BitmapImageViewTarget(ctaImage) {
                            // The pulse starts only once the bitmap is shown. An image that fails
                            // to load never animates, and mCtaAnimator stays null.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                super.onResourceReady(resource, transition);

                                // Scales from 1.0 to 0.8 over 1000 ms and back again in REVERSE,
                                // one full pulse every 2000 ms, until onDestroyView cancels it.
                                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ctaImage,
                                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f),
                                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f));

                                animator.setDuration(1000);
                                animator.setRepeatCount(ObjectAnimator.INFINITE);
                                animator.setRepeatMode(ObjectAnimator.REVERSE);
                                animator.start();
                                mCtaAnimator = animator;
                            }
                        });

                ctaText.setTextColor(skin.getColor("callToAction"));
                ctaText.setText(panel.getCallToAction().getLabel());
            }
        }

        return root;
    }

    /**
     * Each single-value ObjectAnimator animates from the view's current alpha to the given target.
     * Each step therefore starts from the alpha left by the step before it. The ten steps play in
     * order, 200 ms each.
     */
    private void animateDownButtons() {
        List<Animator> animations = new ArrayList<>();

        animations.add(ObjectAnimator.ofFloat(mDownButtons[1], View.ALPHA, 1.0f));
        animations.add(ObjectAnimator.ofFloat(mDownButtons[0], View.ALPHA, 0.0f));

        animations.add(ObjectAnimator.ofFloat(mDownButtons[2], View.ALPHA, 1.0f));
        animations.add(ObjectAnimator.ofFloat(mDownButtons[1], View.ALPHA, 0.0f));

        animations.add(ObjectAnimator.ofFloat(mDownButtons[2], View.ALPHA, 0.0f));

        animations.add(ObjectAnimator.ofFloat(mDownButtons[2], View.ALPHA, 1.0f));
        animations.add(ObjectAnimator.ofFloat(mDownButtons[1], View.ALPHA, 1.0f));
        animations.add(ObjectAnimator.ofFloat(mDownButtons[2], View.ALPHA, 0.0f));

        animations.add(ObjectAnimator.ofFloat(mDownButtons[0], View.ALPHA, 1.0f));
        animations.add(ObjectAnimator.ofFloat(mDownButtons[1], View.ALPHA, 0.0f));

        final AnimatorSet set = new AnimatorSet();
        mDownAnimator = set;
        set.setDuration(ANIM_STEP_DURATION);
        set.playSequentially(animations);
        // When the set ends, the whole set restarts, which makes the loop endless. cancel() also
        // fires onAnimationEnd after onAnimationCancel, so the flag stops a cancelled set from
        // restarting. onAnimationStart clears the flag for the next pass.
        set.addListener(new AnimatorListenerAdapter() {

            public boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mCanceled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled)
                    set.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

        });

        set.start();
    }

    /**
     * Sends this page's position with the go-to-child action through the local broadcast manager.
     * The EasyVerticalPagerFragment whose panel has that position then moves to its bottom page.
     */
    private synchronized void goToChild() {
        Intent intent = new Intent(EasyVerticalPagerFragment.ACTION_GO_TO_CHILD);
        intent.putExtra(EasyVerticalPagerFragment.POSITION, mPosition);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops any queued prepare, so it cannot run after the player below is released and set to
        // null.
        mMainHandler.removeCallbacksAndMessages(null);
        if (mDownAnimator != null) {
            mDownAnimator.cancel();
            mDownAnimator = null;
        }
        if (mCtaAnimator != null) {
            mCtaAnimator.cancel();
            mCtaAnimator = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is created in onCreateView and released in onDestroyView; any player still
        // held is released here.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * false marks this as a panel's top page rather than a child page.
     */
    @Override
    public boolean isChild() {
        return false;
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);

        if (mPlayer != null) {
            if (visible) {
                // Each show prepares a new source from the same URI, so playback starts over. Each
                // hide stops it.
                mMainHandler.post(() -> {
                    if (mVideoUri == null) {
                        return;
                    }
                    MediaSource source = mMediaSourceFactory.createMediaSource(mVideoUri);
                    mPlayer.prepare(source);
                    mPlayer.setPlayWhenReady(true);
                });
            }
            else {
                // Stops playback; the next show prepares the source again.
                mPlayer.stop();
            }
        }
    }

}
