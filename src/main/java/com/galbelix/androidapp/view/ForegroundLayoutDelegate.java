package com.galbelix.androidapp.view;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Draws a layout's android:foreground drawable over its children, in the layout's state; written from its callers. */
public class ForegroundLayoutDelegate {
    private View mView;
    private Drawable mForeground;
    private boolean mBoundsChanged;

    public void init(View view, AttributeSet attrs, int defStyle) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.foreground}, defStyle, 0);
        mForeground = a.getDrawable(0);
        a.recycle();
        if (mForeground != null) {
            mForeground.setCallback(view);
            view.setWillNotDraw(false);
        }
    }

    public void draw(Canvas canvas) {
        if (mForeground == null) return;
        if (mBoundsChanged) {
            mBoundsChanged = false;
            mForeground.setBounds(0, 0, mView.getWidth(), mView.getHeight());
        }
        mForeground.draw(canvas);
    }

    public void drawableStateChanged() {
        if (mForeground != null && mForeground.isStateful()) mForeground.setState(mView.getDrawableState());
    }

    public void jumpDrawablesToCurrentState() {
        if (mForeground != null) mForeground.jumpToCurrentState();
    }

    public void onLayout(boolean changed) {
        mBoundsChanged |= changed;
    }

    public void onSizeChanged() {
        mBoundsChanged = true;
    }

    public void onTouchEvent(MotionEvent event) {
        if (mForeground != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mForeground.setHotspot(event.getX(), event.getY());
        }
    }

    public boolean verifyDrawable(boolean verifiedBySuper, Drawable drawable) {
        return verifiedBySuper || (drawable != null && drawable == mForeground);
    }
}
