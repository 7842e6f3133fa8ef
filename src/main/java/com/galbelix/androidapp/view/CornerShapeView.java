/*
 * Fills the upper-right triangle of the view, bounded by the top edge, the right edge and the
 * diagonal from the top-left to the bottom-right corner. The fill colour defaults to the brand
 * colour.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galbelix.androidapp.R;

public class CornerShapeView extends View {

    public int color = getResources().getColor(R.color.brand_color);

    public CornerShapeView(final Context context) {
        super(context);
    }

    public CornerShapeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerShapeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final float width = getWidth() * 1.0f;
        final float height = getHeight() * 1.0f;
        final Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width, height);
        path.lineTo(width, 0);
        path.lineTo(0, 0);
        path.close();
        // A new Paint uses the fill style by default, so the closed path is drawn filled rather
        // than outlined.
        final Paint tmpPaint = new Paint();
        tmpPaint.setColor(this.color);
        canvas.drawPath(path, tmpPaint);
    }

    public void setColor(final int color) {
        // Takes a colour resource id, not a colour value; it is resolved here, and invalidate
        // triggers a redraw with the new colour.
        this.color = getResources().getColor(color);
        invalidate();
    }
}
