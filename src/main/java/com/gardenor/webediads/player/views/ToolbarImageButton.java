/*
 * Image button for a toolbar that takes its vertical padding from a dimension resource and, on
 * each new drawable, resizes itself to a fixed height with a width following the bitmap's aspect
 * ratio. It also carries a canColor flag that callers set and read; this class does not use it.
 */
package com.gardenor.webediads.player.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import fr.gardenor.android.player.R;

public class ToolbarImageButton extends AppCompatImageButton {

    public boolean mCanColor;

    public ToolbarImageButton(Context context) {
        this(context, null);
    }

    public ToolbarImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    public boolean canColor() {
        return mCanColor;
    }

    public void init() {
        int padding = (int) getResources().getDimension(R.dimen.webediads_player_toolbar_button_padding_top_bottom);
        setPadding(0, padding, 0, padding);
    }

    public void setCanColor(boolean mCanColor) {
        this.mCanColor = mCanColor;
    }

    /**
     * Example with a 48px height: a 200x100 bitmap gives width max(48, 48*200/100) = 96, while a
     * 50x100 bitmap gives 24 and is raised to 48; non-bitmap drawables stay square.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        int height = (int) getResources().getDimension(R.dimen.webediads_player_toolbar_button_height);
        int width = height;
        if (null != drawable && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            width = Math.max(height, height * bitmapDrawable.getBitmap().getWidth() / bitmapDrawable.getBitmap().getHeight());
        }
        // Replaces any existing layout params with LinearLayout params on every call, so it suits
        // a LinearLayout parent.
        this.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }
}
