/*
 * A LinearLayout that hands foreground drawing to a ForegroundLayoutDelegate. Each overridden View
 * callback first runs the normal LinearLayout behaviour, then forwards to the single delegate held
 * in mDelegate. Touch handling is the exception: there the delegate sees the event first. The
 * delegate is created on first use by getDelegate and receives the XML attributes in the
 * three-argument constructor, which the two-argument one reaches with defStyle 0.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Used to enforce foreground handling for LinearLayout.
 */
public class ForegroundLinearLayout extends LinearLayout {

    /**
     * Set only through getDelegate. It has no initializer because the superclass constructor may
     * already invoke the overrides below, and an initializer would run after that and replace the
     * delegate created there.
     */
    public ForegroundLayoutDelegate mDelegate;

    public ForegroundLinearLayout(Context context) {
        super(context);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        ForegroundLayoutDelegate delegate = getDelegate();
        delegate.init(this, attrs, defStyle);
    }

    private ForegroundLayoutDelegate getDelegate() {
        // create the delegate lazily
        synchronized (this) {
            if (mDelegate == null) {
                mDelegate = new ForegroundLayoutDelegate();
            }
            return mDelegate;
        }
    }

    // View method overrides

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Runs after super.draw so whatever the delegate paints lands over the background and the
        // children.
        getDelegate().draw(canvas);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        getDelegate().drawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getDelegate().jumpDrawablesToCurrentState();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getDelegate().onLayout(changed);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getDelegate().onSizeChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getDelegate().onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        return getDelegate().verifyDrawable(super.verifyDrawable(drawable),
                drawable);
    }
}
