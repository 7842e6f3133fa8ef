/*
 * GridView that, on each scroll change, reports the vertical position of its top row to an
 * OnTopScrollChangeListener, so the listener can follow how far the start of the grid has moved.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

//gridView qui envoie son scroll top
public class TopObservableGridView extends GridView {


    public OnTopScrollChangeListener topListener;

    public TopObservableGridView(Context context) {
        super(context);
    }

    public TopObservableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopObservableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // While the first item is visible, its Y is reported and goes negative as the item moves
        // above the top edge; once it is off screen, a fixed constant is sent instead of a
        // position. Nothing is sent when no listener is set.
        if (getFirstVisiblePosition() == 0) {
            View topChild = getChildAt(0);
            if (topChild != null && topListener != null) {
                topListener.onTopScrollChanged((int) topChild.getY());
            }
        } else {
            if (topListener != null) {
                topListener.onTopScrollChanged(-1073741824);
            }
        }
    }

    public void setOnTopScrollChangeListener(final OnTopScrollChangeListener topListener) {
        this.topListener = topListener;
    }
}
