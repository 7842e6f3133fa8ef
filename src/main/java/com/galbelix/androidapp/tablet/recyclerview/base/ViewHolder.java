/*
 * Base RecyclerView holder that keeps the item view as mainView, uses it as the default view to
 * animate and as its Context source, and makes subclasses implement onViewRecycled.
 */
package com.galbelix.androidapp.tablet.recyclerview.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public View mainView;

    public ViewHolder(final View itemView) {
        super(itemView);
        mainView = itemView;
    }

    /**
     * Subclasses can override this to animate a child view instead of the whole item.
     */
    public View getViewToAnimate() {
        return mainView;
    }

    public Context getContext() {
        return mainView.getContext();
    }

    public abstract void onViewRecycled();
}
