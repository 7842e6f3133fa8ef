package com.galbelix.androidapp.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;

/**
 * Helper methods for easy/often used special handled layouts for widgets
 */
public class WidgetsHelper {

    /**
     * Set text of a view and show it or if text is empty hides the given widget
     * @param root
     * @param viewId the view
     * @param text the text
     */
    public static void setTextOrHide(final RemoteViews root, final @IdRes int viewId, final CharSequence text) {
        // The view is hidden when text is null or empty, since TextUtils.isEmpty accepts null.
        setTextOrHide(root, viewId, text, TextUtils.isEmpty(text));
    }
    /**
     * Set text of a view and show it or if text is empty hides the given widget
     * @param root
     * @param viewId the view
     * @param text the text
     * @param hide true to hide the view explicitly
     */
    public static void setTextOrHide(final RemoteViews root, final @IdRes int viewId, final CharSequence text, boolean hide) {
        // Visibility is set in both branches, so a view hidden earlier shows again. When hiding,
        // the text is left unchanged.
        if (hide) {
            root.setViewVisibility(viewId, View.GONE);
        } else {
            root.setViewVisibility(viewId, View.VISIBLE);
            root.setTextViewText(viewId, text);
        }
    }
}
