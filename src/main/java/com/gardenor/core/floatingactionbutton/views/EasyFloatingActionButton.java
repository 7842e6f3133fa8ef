/*
 * FloatingActionButton subclass whose static factory returns an instance that already has
 * CoordinatorLayout layout params, anchored to the bottom end corner and wrapping its size.
 * Passing true to the two-argument factory also attaches EasyScrollingBottomFABBehavior, so the
 * button hides on downward nested scrolls. The one-argument form passes false.
 */
package com.gardenor.core.floatingactionbutton.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardenor.core.floatingactionbutton.behavior.EasyScrollingBottomFABBehavior;

/**
 * {@link FloatingActionButton} extended class.
 */
public class EasyFloatingActionButton extends FloatingActionButton {

    public EasyFloatingActionButton(Context context) {
        // The constructors chain down to the three-argument form, using null attributes and a zero
        // default style attribute when these are not supplied.
        this(context,null);
    }

    public EasyFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EasyFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //region====================================================================================
    //=  STATIC
    //=====================================================================================

    public static EasyFloatingActionButton createDefaultFloatingActionButton(Context context) {
        return createDefaultFloatingActionButton(context,false);
    }

    public static EasyFloatingActionButton createDefaultFloatingActionButton(Context context, boolean hasBehavior) {
        EasyFloatingActionButton button = new EasyFloatingActionButton(context);

        CoordinatorLayout.LayoutParams fublp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // END rather than RIGHT puts the button on the left side in right-to-left layouts.
        fublp.gravity = Gravity.END | Gravity.BOTTOM;

        if (hasBehavior) {
            // The behavior is read only by a CoordinatorLayout parent, so it has an effect only
            // when the button is placed inside one.
            fublp.setBehavior(new EasyScrollingBottomFABBehavior());
        }

        button.setLayoutParams(fublp);
        return button;
    }
    //endregion

}
