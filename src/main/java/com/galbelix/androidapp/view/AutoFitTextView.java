/*
 * Shrinks the font until the current text fits the width left inside the horizontal padding, and
 * only then lets TextView measure normally. The size bounds come from the minFontSize and
 * maxFontSize attributes, which default to 5 and to the minimum respectively. Each onMeasure tries
 * sizes downward from the maximum using a private Paint, then applies the chosen size in sp.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galbelix.androidapp.R;

import fr.teltaria.android.application.DeviceData;

public class AutoFitTextView extends TextView {
    public int minFontSize;
    public int maxFontSize;

    public Paint textPaint;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);

        // Load attributes
        TypedArray a = getContext()
                .obtainStyledAttributes(
                        attrs, R.styleable.AutoFitTextViewAttributes);
        // fontSize in sp
        minFontSize = a.getInt(R.styleable.AutoFitTextViewAttributes_minFontSize, 5);

        // fontSize in sp
        maxFontSize = a.getInt(R.styleable.AutoFitTextViewAttributes_maxFontSize, minFontSize);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the width of the AutoFitTextView in pixels
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft() - getPaddingRight();

        float currentTextWidth = Integer.MAX_VALUE;
        // Starts one above the maximum so that the first loop pass tries maxFontSize itself; if
        // maxFontSize is below minFontSize the loop never runs and maxFontSize + 1 is applied.
        int fontSize = maxFontSize + 1;

        // Example with max 20 and min 10: the sizes tried are 20, 19 and so on, stopping at the
        // first that fits, or at 10 even if the text is still too wide.
        while (currentTextWidth > parentWidth && fontSize > minFontSize) {
            fontSize--;
            textPaint.setTextSize(DeviceData.get().dipToPixels(fontSize)); // Conversion from sp font to pixel
            currentTextWidth = textPaint.measureText(getText().toString());
        }

        // Set the AutoFitTextView in sp fontsize
        setTextSize(fontSize);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
