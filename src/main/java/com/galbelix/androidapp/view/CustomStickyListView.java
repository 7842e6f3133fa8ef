/*
 * Deprecated subclass of the sticky-header list view that adds nothing and only passes the three
 * standard constructors through to the library class.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@Deprecated
public class CustomStickyListView extends StickyListHeadersListView {

    public CustomStickyListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomStickyListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStickyListView(final Context context) {
        super(context);
    }

}
