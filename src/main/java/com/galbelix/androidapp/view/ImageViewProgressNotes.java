/*
 * Shows a star bar for a note out of 100: a fixed background of empty stars, with a filled-star
 * ImageView on top whose right edge is cut to note / 100 of its width. Each setNoteOver100 call
 * replaces that top view with a new one.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galbelix.androidapp.R;

/**
 * Custom view to display stars according to a 0/100 note.
 */
public class ImageViewProgressNotes extends RelativeLayout {

    public ImageView foreground;
    public ImageView background;

    public double ratioToCrop = 1;

    public ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ImageViewProgressNotes(Context context) {
        this(context, null);
    }

    public ImageViewProgressNotes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initialize the ImageViewProgressNotes with default parameters
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ImageViewProgressNotes(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Added in the constructor, so the foreground added later is always drawn over it.
        background = new ImageView(context);
        background.setImageResource(R.drawable.progress_star_off);
        background.setLayoutParams(params);
        addView(background);
    }


    /**
     * remove the foreground and recreate it with the new size.
     *
     * @param nb
     */
    public void setNoteOver100(double nb) {

        // The old foreground is removed first so only one filled layer is ever stacked on the
        // background.
        if (foreground != null) {
            this.removeView(foreground);
            foreground = null;
        }

        // For example 80 gives 0.8; values above 100 or below 0 are not clamped.
        ratioToCrop = 1.0 * nb / 100.0d;

        // Scales the right edge by ratioToCrop whenever the frame is set.
        this.foreground = new ImageView(getContext()) {
            @Override
            public boolean setFrame(int l, int t, int r, int b) {
                return super.setFrame(l, t, (int) (r * ratioToCrop), b);
            }
        };
        // Unscaled MATRIX drawing makes the smaller frame crop the image instead of shrinking it.
        this.foreground.setScaleType(ImageView.ScaleType.MATRIX);
        this.foreground.setImageResource(R.drawable.progress_star_on);
        this.foreground.setLayoutParams(params);


        this.addView(foreground);


    }

}
