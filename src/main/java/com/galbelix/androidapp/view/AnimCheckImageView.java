/*
 * Draws an animated check indicator: a base-coloured circle that a focus-coloured arc sweeps
 * around, followed by a two-segment check mark, all rendered from a single progress value between
 * 0 and 1. setCheckStatus either jumps progress straight to 0 or 1 or starts a 500 ms
 * ValueAnimator whose updates write progress and invalidate, so onDraw only ever renders whatever
 * progress currently holds. Geometry is computed lazily on the first draw because it depends on
 * the laid-out width. isEnabled is overridden to report whether the check is fully drawn, and an
 * optional listener is told when an animation ends without being cancelled. switchInListOnClick
 * applies this to a list, unchecking every visible row and then checking the tapped one.
 */
package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

import fr.teltaria.android.application.DeviceData;

public class AnimCheckImageView extends View {

    /**
     * Progress fractions at which drawing phases change: the arc sweeps from 0 to 0.5, the first
     * check segment grows from 0.5 to 0.75 and the second from 0.75 to 1.
     */
    public final static float timeStartLine = 0.5f;
    public final static float timeStartLine2 = 0.75f;
    /**
     * Converted to pixels in initSegments and used both as the stroke width and as the padding
     * around the circle.
     */
    public final static float stroke = 1.5f; // in Dp
    public final int[] checkPoint1 = new int[2];
    public final int[] checkPoint2 = new int[2];
    public final int[] checkPoint3 = new int[2];
    /**
     * Reused drawLines buffer holding (x0,y0,x1,y1) pairs: slots 0-3 for the first segment, 4-7
     * for the second; slots 0-1 stay at checkPoint1 once initSegments has run.
     */
    public float[] ptsTemp = new float[8];
    public AnimCheckListener onAnimValid;
    /**
     * Animation position from 0 to 1; exactly 1 means fully checked, which isEnabled compares
     * against.
     */
    public float progress;
    /**
     * Stays null until the first onDraw, and that null is what triggers initSegments.
     */
    public RectF rect;
    public Paint paintBase;
    public Paint paintFocus;
    public int realStroke;
    public int padding;
    public int usedWidth;
    public ValueAnimator animator;

    public AnimCheckImageView(final Context context) {
        this(context, null);
    }

    public AnimCheckImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimCheckImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Needs the laid-out width, so onDraw calls it lazily on the first draw, once rect is null.
     * For a width of 40 and a stroke of 3 px: usedWidth 34, rect (3,3,37,37), checkPoint1 (12,17),
     * checkPoint3 (37,8).
     */
    private void initSegments() {
        realStroke = DeviceData.get().dipToPixels(stroke);
        // init vars
        padding = realStroke; // More for anti-aliasing
        // The square is sized from the width alone, so the circle keeps its size whatever the
        // view's height.
        usedWidth = getWidth() - padding * 2;
        rect = new RectF(padding, padding, usedWidth + padding, usedWidth + padding);
        // Base
        paintBase = new Paint();
        paintBase.setColor(Color.rgb(0x61, 0x61, 0x61));
        paintBase.setStrokeWidth(DeviceData.get().dipToPixels(stroke));
        paintBase.setStyle(Paint.Style.STROKE);
        paintBase.setAntiAlias(true);
        paintBase.setStrokeCap(Paint.Cap.ROUND);
        // Focus
        paintFocus = new Paint();
        paintFocus.setColor(Color.rgb(0xDC, 0x29, 0x43));
        paintFocus.setStrokeWidth(DeviceData.get().dipToPixels(stroke));
        paintFocus.setStyle(Paint.Style.STROKE);
        paintFocus.setAntiAlias(true);
        // compute the coordinate of the base of the check
        checkPoint1[0] = (int) (usedWidth * 0.27) + padding;
        checkPoint1[1] = (int) (usedWidth * 0.43) + padding;
        checkPoint2[0] = (int) (usedWidth * 0.5) + padding;
        checkPoint2[1] = (int) (usedWidth * 0.67) + padding;
        // compute the coordinate of end point of the check
        checkPoint3[0] = usedWidth + padding;
        checkPoint3[1] = padding + (int) (usedWidth * 0.17);
        // init array
        ptsTemp[0] = checkPoint1[0];
        ptsTemp[1] = checkPoint1[1];
    }

    private void startAnimation() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            // Needed because the animation framework also calls onAnimationEnd after a cancel;
            // without this flag a cancelled check would still notify the listener and snap
            // progress back to 1.
            private boolean cancelled;

            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (cancelled) {
                    return;
                }
                if (onAnimValid != null) {
                    onAnimValid.onAnimationValid();
                }

                // Sets the exact final value so that isEnabled, which compares with 1, reports
                // checked.
                progress = 1;
                invalidate();
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                cancelled = true;
                progress = 0;
                invalidate();
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Every visible child of pParent, and view itself, must contain an AnimCheckImageView with id
     * image_indicator. The tapped row is unchecked first and then checked again, so tapping a row
     * that is already checked replays its animation; if that row is mid-animation, the uncheck
     * cancels it, and the check then starts a new one because the animator is no longer running.
     */
    public static void switchInListOnClick(final int position, final AdapterView<?> pParent, final View view,
                                           final int id) {
        for (int i = 0; i < pParent.getChildCount(); i++) {
            final View vChild = pParent.getChildAt(i);
            final AnimCheckImageView vCheck = vChild.findViewById(R.id.image_indicator);
            vCheck.setCheckStatus(false, true);
            ViewHelper.findTitle(vChild).setSelected(false);
        }
        final AnimCheckImageView vCheck = view.findViewById(R.id.image_indicator);
        vCheck.setCheckStatus(true, true);
        ViewHelper.findTitle(view).setSelected(true);
    }

    @Override
    public boolean isEnabled() {
        // Repurposed to mean fully checked; the exact float comparison holds because progress is
        // only ever set to the literal 1 at the end of an animation or on an unanimated check.
        return progress == 1;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Lazy initialisation: getWidth is only meaningful after layout, which has happened by the
        // first draw.
        if (rect == null) {
            initSegments();
        }
        // 1st part : draw the base circle
        if (progress < timeStartLine) {
            canvas.drawOval(rect, paintBase);
        }
        // 1st part : draw circle with animated stroke;
        final float sweep = (progress < timeStartLine) ? progress * 360 / timeStartLine : 360;
        canvas.drawArc(rect, -90, sweep, false, paintFocus);
        // 2nd Part : draw the check
        if (progress > timeStartLine) {
            final float alpha;
            // draw first segment of the check
            if (progress < timeStartLine2) {
                // For example, at progress 0.6 alpha is 0.1 / 0.25 = 0.4, so the first segment
                // reaches 40% of the way from checkPoint1 to checkPoint2.
                alpha = (progress - timeStartLine) / (timeStartLine2 - timeStartLine);
                // compute the new coordinate
                ptsTemp[2] = checkPoint1[0] + (checkPoint2[0] - checkPoint1[0]) * alpha;
                ptsTemp[3] = checkPoint1[1] + (checkPoint2[1] - checkPoint1[1]) * alpha;
                canvas.drawLines(ptsTemp, 0, 4, paintFocus);
            } else { // draw the 2nd segment of the check
                // draw the first segment with full size
                ptsTemp[2] = checkPoint2[0];
                ptsTemp[3] = checkPoint2[1];
                // The second line starts where the first one ends, so drawLines draws two separate
                // segments that share checkPoint2.
                ptsTemp[4] = checkPoint2[0];
                ptsTemp[5] = checkPoint2[1];
                alpha = (progress - timeStartLine2) / (1 - timeStartLine2);
                // compute the new Coord
                ptsTemp[6] = checkPoint2[0] + (checkPoint3[0] - checkPoint2[0]) * alpha;
                ptsTemp[7] = checkPoint2[1] + (checkPoint3[1] - checkPoint2[1]) * alpha;
                canvas.drawLines(ptsTemp, 0, 8, paintFocus);
            }
        }
    }

    /**
     * While an animation runs, only an uncheck has an effect: it cancels the animation, and the
     * cancel listener resets progress to 0; a repeated check is ignored. A check on an already
     * fully checked view does nothing, and an uncheck otherwise always resets progress to 0.
     */
    public void setCheckStatus(final boolean status, final boolean animate) {
        if (animator != null && animator.isRunning()) {
            if (!status) {
                animator.cancel();
            }
            return;
        }
        if (status && !isEnabled()) {
            if (animate) {
                startAnimation();
            } else {
                progress = 1;
                invalidate();
            }
        }
        if (!status) {
            progress = 0;
            invalidate();
        }
    }

    public void setOnAnimValid(final AnimCheckListener onAnimValid) {
        this.onAnimValid = onAnimValid;
    }

    public interface AnimCheckListener {
        void onAnimationValid();
    }
}
