/*
 * StickyListHeadersListView that, on each scroll change, reports the Y of its first child to an
 * OnTopScrollChangeListener while the first item is visible, and a fixed constant once it has
 * scrolled away.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

//stickyListView qui envoie son scroll top
public class TopObservableStickyListView extends StickyListHeadersListView {


    public OnTopScrollChangeListener topListener;

    public TopObservableStickyListView(Context context) {
        super(context);
    }

    public TopObservableStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopObservableStickyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (getFirstVisiblePosition() == 0) {
            View topRow = getChildAt(0);
            // Nothing is sent when no listener is set or no child exists yet, which avoids a null
            // child.
            if (topRow != null && topListener != null) {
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
