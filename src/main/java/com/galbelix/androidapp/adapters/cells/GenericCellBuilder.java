/*
 * Supplies placeholder rows: empty headers and blocks plus a load-more row for convertView-style
 * adapters, and an empty-state holder for recycler adapters. The convertView builders return the
 * given view when it is not null and inflate a new one otherwise. On the recycler path,
 * onCreateEmptyViewHolder picks a layout from the adapter's ContentType, then
 * onBindEmptyCellHolder copies an EmptyBean's title, content and icon into the EmptyViewHolder.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.EmptyBean;

public class GenericCellBuilder {

    /**
     * A recycled view is returned as is, since this header carries no data.
     */
    public static View buildEmptyHeader(Context ctx, View view, ViewGroup parent) {
        View emptyView = view;
        if (view == null) {
            emptyView = LayoutInflater.from(ctx).inflate(R.layout.header_movie_none, parent, false);
        }
        return emptyView;
    }


    /**
     * Uses the same layout as buildEmptyHeader. The minimum height is applied on every call,
     * including reuse, so a recycled block takes the height passed this time, in pixels.
     */
    public static View buildEmptyBloc(Context ctx, View view, ViewGroup parent, int height) {
        View emptyView = view;
        if (view == null) {
            emptyView = LayoutInflater.from(ctx).inflate(R.layout.header_movie_none, parent, false);
        }
        emptyView.setMinimumHeight(height);
        return emptyView;
    }

    /**
     * Works like buildEmptyBloc, but uses the map search header layout.
     */
    public static View buildEmptyBlocWithSearch(Context ctx, View view, ViewGroup parent, int height) {
        View emptyView = view;
        if (view == null) {
            emptyView = LayoutInflater.from(ctx).inflate(R.layout.header_map_search, parent, false);
        }
        emptyView.setMinimumHeight(height);
        return emptyView;
    }


    /**
     * cell_empty is the default, and EMPTY_LIST and EMPTY_NOT_CONNECTED select their own layouts.
     * contentType must not be null because equals is called on it, and viewType is not used.
     */
    public static ViewHolder onCreateEmptyViewHolder(final ViewGroup parent, int viewType, AutoReloadRecyclerAdapter.ContentType contentType) {
        int layout = R.layout.cell_empty;
        if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.EMPTY_LIST)) {
            layout = R.layout.cell_empty_without_background;
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.EMPTY_NOT_CONNECTED)) {
            layout = R.layout.cell_empty_not_connected;
        }

        View cell = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new EmptyViewHolder(cell, true);
    }

    public static void onBindEmptyCellHolder(EmptyViewHolder holder, EmptyBean empty) {
        holder.title.setText(empty.getTitle());
        holder.content.setText(empty.getContent());
        holder.icon.setImageDrawable(empty.getIcon());
        // Guarded because buttonConnexion stays null when a holder is built with bind false.
        if (holder.buttonConnexion != null) {
            holder.buttonConnexion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    public static View buildLoadNextCell(Context ctx, View view) {
        View emptyView = view;
        if (view == null) {
            // The row is inflated with no parent, so the root element's layout params are not
            // applied against a container.
            emptyView = LayoutInflater.from(ctx).inflate(R.layout.cell_movie_load_more, null);
        }

        return emptyView;
    }

    public static class EmptyViewHolder extends ViewHolder {
        public TextView title;
        public TextView content;
		public ImageViewAc icon;

        public RelativeLayout buttonConnexion;

        /**
         * With bind false, every field stays null, and onViewRecycled checks icon for that case.
         */
        public EmptyViewHolder(View layout, boolean bind) {
            super(layout);
            if (bind) {
                title = ViewHelper.findTextView(layout, R.id.title);
                content = ViewHelper.findTextView(layout, R.id.text_content);
                icon = ViewHelper.findImageViewAc(layout, R.id.icon);

                buttonConnexion = (RelativeLayout) ViewHelper.findView(layout, R.id.button_connexion);
            }
        }

        @Override
        public void onViewRecycled() {
            if (icon != null) {
                if (icon.getDrawable() != null)
                    icon.getDrawable().setCallback(null);
                icon.setImageBitmap(null);
            }
        }
    }
}
