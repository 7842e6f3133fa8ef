/*
 * Draws a stored bitmap as this layout's background, scaled to the width the parent offers and
 * tiled vertically. setBackground(Bitmap) only records the source. Each onMeasure installs a fresh
 * scaled copy, and detaching recycles that copy but never the source.
 */
package tv.melsadex.sdk.adContent.display.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

public class DisplayFrameLayout extends FrameLayout {

    private Bitmap backgroundBitmap;

    public DisplayFrameLayout(Context context) {
        super(context);
    }

    private void tileBackground(int width) {
        if (backgroundBitmap == null || width <= 0) return;

        try {
            // Keeps the aspect ratio: a 200x100 source at width 400 gets height 400*0.5 = 200, and
            // the int cast truncates any fraction.
            float newHeight = width * ((float) backgroundBitmap.getHeight() / backgroundBitmap.getWidth());
            Bitmap bitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, (int) newHeight, false);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            bitmapDrawable.setTileModeY(Shader.TileMode.REPEAT);
            // This is View's Drawable overload, so backgroundBitmap stays the unscaled source.
            setBackground(bitmapDrawable);
        } catch (Exception ignored) {
            // Don't crash
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBackground();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tileBackground(View.MeasureSpec.getSize(widthMeasureSpec));
    }

    public void setBackground(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
    }

    public void recycleBackground() {
        // Recycles only the installed scaled copy; the identity check keeps the source usable for
        // the next measure.
        if (getBackground() != null && ((BitmapDrawable) getBackground()).getBitmap() != null
                && ((BitmapDrawable) getBackground()).getBitmap() != backgroundBitmap) {
            ((BitmapDrawable) getBackground()).getBitmap().recycle();
        }
    }
}
