/*
 * ListView counterpart of the grid version: each scroll change reports the first row's Y to an
 * OnTopScrollChangeListener while the first item is visible, and a fixed constant once it is not.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

//listView qui envoie son scroll top
public class TopObservableListView extends ListView {


    public OnTopScrollChangeListener topListener;

    public TopObservableListView(Context context) {
        super(context);
    }

    public TopObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopObservableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is cleared on detach, so it must be set again if the view is attached once
        // more.
        this.topListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (getFirstVisiblePosition() == 0) {
            View topRow = getChildAt(0);
            if (topRow != null && topListener != null) {
                // Y is relative to the list: -120 when the first row has scrolled 120 px above the
                // top.
                topListener.onTopScrollChanged((int) topRow.getY());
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
