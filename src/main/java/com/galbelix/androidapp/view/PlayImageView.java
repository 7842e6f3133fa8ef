/*
 * Draws a round play button, an outer light ring and an inner dark disc with an arrow bitmap
 * centered on top, and starts hidden. setOnClickListener stores the caller's listener and puts the
 * view itself in its place. A click then runs a 400 ms animation that scales both circles from 1
 * to ratioMax while the ring fades. The stored listener is called only when that animation ends; a
 * cancel just resets the drawing.
 */
package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.galbelix.androidapp.R;

import fr.teltaria.android.application.DeviceData;

public class PlayImageView extends View implements View.OnClickListener {

    public PlayImageView(Context context) {
        this(context, null);
    }

    /**
     * Scale reached at the end of the click animation; also the point at which the outer ring's
     * alpha falls to zero.
     */
    public final float ratioMax = 1.4f;

    /**
     * Left and top offset of the arrow, computed on the first draw and then kept.
     */
    public int leftCenter = 0;

    public PlayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outerDrawable = new ShapeDrawable(new OvalShape());
        innerDrawable = new ShapeDrawable(new OvalShape());

        innerDrawable.getPaint().setColor(0x90000000);
        flecheImage = BitmapFactory.decodeResource(getResources(), R.drawable.btn_play_fleche);

        diameterInner = DeviceData.get().dipToPixels(50f);
        diameterOuter = DeviceData.get().dipToPixels(54f);

        this.setVisibility(INVISIBLE);

    }

    public float diameterInner;
    public float diameterOuter;

    public OnClickListener otherListener;

    public float progress = 1f;

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // The caller's listener is held back and called by the animation's end callback, not by
        // the click itself.
        super.setOnClickListener(this);
        otherListener = l;
    }

    private ValueAnimator animator;

    private void startAnimation() {
        // Clicks during a running animation are ignored, so one animation and one forwarded click
        // happen at a time.
        if (animator != null && animator.isStarted()) return;
        progress = 1f;
        animator = ValueAnimator.ofFloat(1f, ratioMax).setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The stored click is forwarded only here, after the full animation; the scale is
                // then reset to 1.
                if (otherListener != null) otherListener.onClick(PlayImageView.this);
                progress = 1f;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel resets the drawing without forwarding the click.
                progress = 1f;
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


        animator.start();
    }

    public ShapeDrawable outerDrawable;
    public ShapeDrawable innerDrawable;
    public Bitmap flecheImage;

    @Override
    public void onDraw(Canvas canvas) {
        int diameterOut = (int) (diameterOuter * progress);
        int diameterIn = (int) (diameterInner * progress);

        // Subtraction binds tighter than the shift, so this is (width − diameter) / 2: a width of
        // 200 and a diameter of 75 give 62. The same offset is used for top.
        int leftOut = getWidth() - diameterOut >> 1;
        int leftIn = getWidth() - diameterIn >> 1;

        // Alpha falls as the circles grow: (1.4 − 1) × 120 gives about 48 after truncation at the
        // start and 0 at ratioMax.
        outerDrawable.getPaint().setColor(Color.argb((int) ((ratioMax - progress) * 120), 255, 255, 255));

        outerDrawable.setBounds(leftOut, leftOut, leftOut + diameterOut, leftOut + diameterOut);
        outerDrawable.draw(canvas);

        innerDrawable.setBounds(leftIn, leftIn, leftIn + diameterIn, leftIn + diameterIn);
        innerDrawable.draw(canvas);

        if (leftCenter == 0) leftCenter = getWidth() - flecheImage.getWidth() >> 1;
        canvas.drawBitmap(flecheImage, leftCenter, leftCenter, null);

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
        // Without a stored listener a click does nothing, not even the animation.
        if (otherListener != null) startAnimation();

    }

}
