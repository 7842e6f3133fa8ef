/*
 * Shows a 0-to-5 star rating by stacking two ImageViews in a RelativeLayout: a background with the
 * empty stars and a foreground with the filled stars, whose right edge is cut to note / 5 of its
 * width at layout time. The XML format attribute picks which set of drawables setNoteOver5 uses.
 * When the touchable attribute is set, touching the view calls setNoteOver5 with the finger
 * position rounded to the nearest half star. A NoteChangeListener, if set, is told of changes and
 * also decides whether the foreground is rebuilt or only laid out again.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ModelHelper;

public class ImageViewNotes extends RelativeLayout implements View.OnTouchListener {
    
    public android.widget.ImageView    foreground;
    public android.widget.ImageView    background;
    
    /**
     * Share of the foreground width that stays visible, read by the foreground's setFrame override
     * on each layout.
     */
    public double                ratioToCrop = 1;
    
    public ViewGroup.LayoutParams  params      = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Starts at -1, so the first setNoteOver5 call always sees a change from the stored value.
     */
    public                 double      note = -1;
    public boolean             mIsBranded = false;
    /**
     * Compared against the constants below in setNoteOver5; any other value leaves all drawables
     * at 0.
     */
    public int                 format;
    /**
     * Touch width, computed on the first touch and then reused as it is.
     */
    public int                 width = 0;
    public boolean             isTouchable;
    
    public NoteChangeListener  listener;
    
    public static final int     medium       = 0;
    public static final int     big          = 1;
    public static final int     big_blue     = 2;
    public static final int     biggest_blue = 3;
    public static final int     medium_blue  = 4;
    public static final int     medium_black = 5;
    public static final int     medium_white = 6;
    
    public ImageViewNotes(Context context) {
        this(context, null, 0);
    }
    
    public ImageViewNotes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public double getNote() {
        return note;
    }

    /**
     * initialize the ImageViewNotes with default parameters
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ImageViewNotes(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // Index 0 of the styleable holds the format and index 1 the touchable flag; the array is
        // obtained twice and each copy is recycled after its read.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewNotes);
        format = a.getInt(0, 0);
        a.recycle();
        
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ImageViewNotes);
        isTouchable = array.getBoolean(1, false);
        
        // The touch listener is registered only in this case, so onTouch never runs for a view
        // that is not touchable.
        if (isTouchable) {
            setFocusableInTouchMode(true);
            setOnTouchListener(this);
        }
        
        array.recycle();
        
        // Added first so the foreground, added later, is drawn on top of it.
        background = new ImageView(context);
        background.setLayoutParams(params);
        addView(background);
    }
    
    /**
     * On touch, updates the note so that the stars follow the finger
     * (rounded to the nearest half star).
     * 
     * @param arg0
     * @param event
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isTouchable && event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            // Leaves out the medium_generic_space dimension so the full 5 stars can be reached
            // before the finger gets to the right edge.
            if (width == 0) width = getWidth() - (int) getResources().getDimension(R.dimen.medium_generic_space);
            
            // Clamps x / width × 5 to 0..5, then rounds to halves: with width 200 and x 130, 130 /
            // 200 × 5 = 3.25, doubled 6.5, rounded 7, halved 3.5.
            double currentNote = (Math.round(Math.max(0.0, Math.min(5.0, event.getX() / width * 5.0)) * 2.0)) / 2.0;
            // Redraws only when the half-star value changes; a press is always consumed so that
            // move events follow.
            if (currentNote != note) {
                setNoteOver5(currentNote, false);
                return true;
            }
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        
        return false;
    }
    
    public void setIsBranded(boolean isBranded) {
        this.mIsBranded = isBranded;
    }
    
    public void setListener(NoteChangeListener listener) {
        this.listener = listener;
    }

    
    /**
     * Depending on the _note_ and the format, you select the right image with the same
     * drawable for background and foreground.
     * Then , to have the right design, you override the setFrame() to have the right picture in the
     * the view. 
     * 
     * @param nb
     */
    public void setNoteOver5(double nb) {
        // Passes false, so a note of 0 shows the empty stars rather than the format's zero image.
        setNoteOver5(nb, false);
    }
    
    public void setNoteOver5(double nb, boolean pintEmptyNote) {
        
        // Fires only when ModelHelper.getAcNote gives different results for the old and new note,
        // and the listener gets the new value before the field is updated.
        if (listener != null && ModelHelper.getAcNote(note) != ModelHelper.getAcNote(nb)) listener.onNoteChanged(nb); 
        
        // With no listener, a changed note throws away the foreground so it is created again
        // below; with a listener the existing one is kept and only laid out again.
        if (note != nb && listener == null) {
            if (foreground != null) {
                this.removeView(foreground);
                this.foreground = null;
            }
        }
            
        note = nb;
        // For example a note of 3.5 gives 0.7, so the foreground keeps 70 % of its width.
        ratioToCrop = 1.0 * note / (double) 5;
        
        int imageToSet = 0;
        int firstplan  = 0;
        int secondplan = 0;
        
        switch (format)
        {
        case medium:
            firstplan    = R.drawable.stars_off;
            secondplan   = mIsBranded ? R.drawable.rate_ic_branded : R.drawable.stars_on;
            imageToSet   = R.drawable.rate_ic_zero;
            break;
        case medium_blue:
            firstplan   = R.drawable.rate_ic_disabled;
            secondplan  = R.drawable.rate_ic_blue;
            imageToSet  = R.drawable.rate_ic_zero;
            break;
        case medium_black:
            firstplan   = R.drawable.rate_ic_black_disabled;
            secondplan  = R.drawable.rate_ic_black;
            imageToSet  = R.drawable.rate_ic_zero;
            break;
        case medium_white:
            firstplan   = R.drawable.rate_ic_white_disabled;
            secondplan  = R.drawable.rate_ic_white;
            imageToSet  = R.drawable.rate_ic_zero;
            break;
        case big:
            firstplan   = R.drawable.rate_ic_disabled_big;
            secondplan  = R.drawable.rate_ic_big;
            imageToSet  = R.drawable.rate_ic_big_zero;
            break;
        case big_blue:
            firstplan   = R.drawable.rate_ic_disabled_big;
            secondplan  = R.drawable.rate_ic_blue_big;
            imageToSet  = R.drawable.rate_ic_big_zero;
            break;
        case biggest_blue:
            firstplan  = R.drawable.rate_ic_disabled_biggest;
            secondplan = R.drawable.rate_ic_blue_biggest;
            // This format has no zero image, so the pintEmptyNote path sets resource 0 on the
            // background.
            imageToSet = 0;
            break;
        }
        
        // Returns before the foreground code, so with a note of 0 only the background image
        // changes.
        if (pintEmptyNote && nb == 0) {
            this.background.setImageResource(imageToSet);
            return;
        } else {
            this.background.setImageResource(firstplan);
        }
        
        if (foreground == null) {
            // Reads ratioToCrop each time a frame is set, so the right edge always follows the
            // latest note.
            this.foreground = new ImageView(getContext()) {
                @Override
                public boolean setFrame(int l, int t, int r, int b) {
                    return super.setFrame(l, t, (int) (r * ratioToCrop), b);
                }
            };
            // MATRIX draws the drawable unscaled from the top-left, so the smaller frame crops the
            // stars instead of squeezing them.
            this.foreground.setScaleType(ImageView.ScaleType.MATRIX);
            this.foreground.setImageResource(secondplan);
            this.foreground.setLayoutParams(params);
            
            this.addView(foreground);
        } else {
            // Forces a new layout so the setFrame override runs again with the new ratio.
            foreground.invalidate();
            foreground.requestLayout();
        }
    }
    
    public static interface NoteChangeListener {
        public void onNoteChanged(double note);
    }
    
}
