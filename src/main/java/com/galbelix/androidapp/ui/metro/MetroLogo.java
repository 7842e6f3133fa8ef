/*
 * Custom view that draws a metro line badge. setMetroColor builds a fill or outline paint and a
 * text paint, computes the width and applies it to the layout params. onDraw then paints a circle,
 * or a rounded rectangle for long line names, with the line label centred vertically. onDraw reads
 * fields that only setMetroColor sets, so setMetroColor must run before the first draw, either
 * directly or through the "metro" binding adapter.
 */
package com.galbelix.androidapp.ui.metro;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.FontUtils;
import com.galbelix.androidsdk.model.metro.MetroColor;

public class MetroLogo extends View {

    /**
     * Width in pixels: metro_logo_size for short names, or the text width plus padding on both
     * sides for long names.
     */
    public int mSize;

    public Paint mBubblePaint;
    public Paint mTextPaint;
    public RectF mRectF;

    public MetroColor mMetroColor;

    /**
     * Lets layouts set the line through a "metro" binding attribute.
     */
    @BindingAdapter("metro")
    public static void setMetro(MetroLogo metroLogo, MetroColor metroColor) {
        metroLogo.setMetroColor(metroColor);
    }

    public MetroLogo(Context context) {
        super(context);
    }

    public MetroLogo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MetroLogo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MetroLogo(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMetroColor(MetroColor metroColor) {
        mMetroColor = metroColor;

        mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubblePaint.setColor(mMetroColor.getColor());
        int metroStrokeSize = getResources().getDimensionPixelOffset(R.dimen.metro_stroke_size);
        // Metro lines are drawn as a filled shape; any other kind is drawn as an outline of
        // metro_stroke_size width in the same colour.
        if (!mMetroColor.isMetro()) {
            mBubblePaint.setStyle(Paint.Style.STROKE);
            mBubblePaint.setStrokeWidth(metroStrokeSize);
        }

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(metroColor.getTextColor());
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.metro_letter_size));
        mTextPaint.setTypeface(FontUtils.sharedInstance().getFont(getContext(), "roboto_bold"));
        // Long names are drawn left-aligned from a fixed inset; short names are centred on the
        // circle.
        mTextPaint.setTextAlign(mMetroColor.hasLongName() ? Paint.Align.LEFT : Paint.Align.CENTER);


        if (mMetroColor.hasLongName()) {
            // Example: text 40px wide with a metro_long_name_space of 6px gives mSize 52. The
            // rectangle is inset by the stroke size on every side so that an outline stays inside
            // the view.
            mSize = (int) mTextPaint.measureText(mMetroColor.getLigne())
                    + getResources().getDimensionPixelOffset(R.dimen.metro_long_name_space) * 2;
            mRectF = new RectF(metroStrokeSize, metroStrokeSize, mSize - metroStrokeSize,
                    getResources().getDimensionPixelSize(R.dimen.metro_logo_size) - metroStrokeSize);
        } else {
            // mRectF stays unset on this branch; onDraw uses it only for long names.
            mSize = getResources().getDimensionPixelSize(R.dimen.metro_logo_size);
        }

        // A view created in code has no layout params yet, so both width and height are set here;
        // a view that already has params only gets its width changed and keeps its height.
        if (getLayoutParams() == null) {
            this.setLayoutParams(new ViewGroup.LayoutParams(mSize,
                    getResources().getDimensionPixelSize(R.dimen.metro_logo_size)));
        } else {
            getLayoutParams().width = mSize;
        }
        invalidate();
    }

    public int getActualWidth() {
        return mSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For short names mSize equals metro_logo_size, which is also the height, so half of it
        // serves as both centre coordinates; the radius subtracts the stroke size.
        int circlePosition = mSize / 2;
        if (mMetroColor.hasLongName()) {
            canvas.drawRoundRect(mRectF, 5, 5, mBubblePaint);
        } else {
            canvas.drawCircle(circlePosition, circlePosition,
                    circlePosition - getResources().getDimensionPixelOffset(R.dimen.metro_stroke_size),
                    mBubblePaint);
        }

        // Subtracting half of (descent + ascent) from half the canvas height centres the glyphs
        // vertically. Ascent is negative, so ascent -30 and descent 8 put the baseline 11px below
        // the midline.
        int textPosition = mMetroColor.hasLongName() ? getResources().getDimensionPixelOffset(R.dimen.metro_long_name_space) : (mSize / 2);
        canvas.drawText(mMetroColor.getLigne(),
                textPosition,
                canvas.getHeight() / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2,
                mTextPaint);
    }
}
