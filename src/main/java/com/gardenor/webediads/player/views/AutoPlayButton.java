/*
 * Custom view that draws a circular progress ring around a centred play icon. setAngle stores the
 * sweep of the progress wedge and invalidates the view. onDraw paints a full background disc and
 * the progress wedge into an offscreen bitmap and punches a transparent hole in their centre. It
 * then draws that bitmap over the icon, so the icon shows through the hole and a ring THICKNESS
 * pixels wide remains.
 */
package com.gardenor.webediads.player.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import fr.gardenor.android.player.R;

public class AutoPlayButton extends View {

    /**
     * Three density-independent pixels converted with the system display density, e.g. 6 px at
     * density 2.
     */
    public final static int THICKNESS = (int) (3 * Resources.getSystem().getDisplayMetrics().density);
    public final int SIZE = getResources().getDimensionPixelOffset(R.dimen.webediads_player_autoplay_remaining_icon_size);
    public final int INNER_SIZE = getResources().getDimensionPixelOffset(R.dimen.webediads_player_autoplay_remaining_icon_inner_size);
    @DrawableRes
    public static int PLAY_ICON = R.drawable.ic_play_arrow_white_24dp;
    public Canvas mTempCanvas;
    public Bitmap mBitmap;
    public Bitmap mPlayIconBitmap;
    public Drawable mPlayIconDrawable;
    public float mAngle;
    public Paint mProgressPaint;
    public Paint mCirclePaint;
    public Paint mBackgroundPaint;
    public long mStartTime;

    public Rect mTempRect = new Rect();
    public RectF mTempRectF = new RectF();
    public Paint mDefaultPaint = new Paint();


    public AutoPlayButton(Context context) {
        this(context, null);
    }

    public AutoPlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStartTime = System.currentTimeMillis();
        mProgressPaint = new Paint();
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.webediads_player_auto_play_accent_color));
        mProgressPaint.setAntiAlias(true);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.webediads_player_autoplay_remaining_progress_color));
        mBackgroundPaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(getResources().getColor(android.R.color.transparent));
        mCirclePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCirclePaint.setAntiAlias(true);

        // The icon is rendered once, at its intrinsic size, into its own bitmap so onDraw can blit
        // it without redrawing the drawable.
        mPlayIconDrawable = ContextCompat.getDrawable(getContext(), PLAY_ICON);
        mPlayIconBitmap = Bitmap.createBitmap(mPlayIconDrawable.getIntrinsicWidth(), mPlayIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = new Canvas(mPlayIconBitmap);
        mPlayIconDrawable.setBounds(0, 0, iconCanvas.getWidth(), iconCanvas.getHeight());
        mPlayIconDrawable.draw(iconCanvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new bitmap the size of the canvas is allocated on every draw, so the ring layers start
        // fully transparent each frame.
        mBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        mTempCanvas = new Canvas(mBitmap);

        //background play
        mTempRect.set(0, 0, SIZE, SIZE);
        mTempRect.offset((getWidth() - SIZE) / 2, (getHeight() - SIZE) / 2);

        // The inner square is grown by 4.5 px on each side and centred: in a 100 px view with
        // INNER_SIZE 40, the offset is 30 and the bounds run from 25.5 to 74.5.
        mTempRectF.set(-4.5f, -4.5f, INNER_SIZE + 4.5f, INNER_SIZE + 4.5f);
        mTempRectF.offset((getWidth() - INNER_SIZE) / 2, (getHeight() - INNER_SIZE) / 2);
        // A start of -90 is twelve o'clock, and the sweep of -360 fills the whole disc.
        mTempCanvas.drawArc(mTempRectF, -90, -360, true, mBackgroundPaint);

        //play
        mTempRectF.set(-4.5f, -4.5f, INNER_SIZE + 4.5f, INNER_SIZE + 4.5f);
        mTempRectF.offset((getWidth() - INNER_SIZE) / 2, (getHeight() - INNER_SIZE) / 2);
        // A positive mAngle sweeps clockwise from twelve o'clock, so 90 fills the top-right
        // quarter.
        mTempCanvas.drawArc(mTempRectF, -90, mAngle, true, mProgressPaint);

        //hole
        mTempRectF.set(THICKNESS + -4.5f, THICKNESS + -4.5f, INNER_SIZE + 4.5f - THICKNESS, INNER_SIZE + 4.5f - THICKNESS);
        mTempRectF.offset((getWidth() - INNER_SIZE) / 2, (getHeight() - INNER_SIZE) / 2);
        // Drawn with CLEAR on the offscreen bitmap, this disc erases both layers inside it. With
        // THICKNESS 6, the example bounds shrink to 31.5 to 68.5, leaving a 6 px ring.
        mTempCanvas.drawArc(mTempRectF, 0, 360, true, mCirclePaint);

        //draw play icon
        canvas.drawBitmap(mPlayIconBitmap, canvas.getWidth() / 2 - mPlayIconDrawable.getIntrinsicWidth() / 2,
                canvas.getHeight() / 2 - mPlayIconDrawable.getIntrinsicHeight() / 2, mDefaultPaint);

        //draw circles
        canvas.drawBitmap(mBitmap, 0, 0, mDefaultPaint);
    }

    public void setAngle(float angle) {
        // Both 0 and 360 are accepted; anything outside throws before mAngle changes, and
        // invalidate schedules onDraw with the new sweep.
        if (angle > 360 || angle < 0) {
            throw new IllegalArgumentException(String.format("Angle (%f) must be between %d and %d", angle, 0, 360));
        }
        mAngle = angle;
        invalidate();
    }
}
