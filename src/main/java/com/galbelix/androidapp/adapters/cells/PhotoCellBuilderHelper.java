/*
 * Builds photo rows for media thumbnails, using a tag-held CellHolder for convertView-style lists
 * and a nested ViewHolder for recycler adapters. Both bind paths load the thumbnail href into the
 * poster found by ViewHelper.findPoster, falling back to an empty href when the media has no
 * thumbnail. A separate builder yields an empty placeholder photo cell, and onViewRecycled
 * releases the poster image when a recycler row is recycled.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.Media;

public class PhotoCellBuilderHelper {

    private static class CellHolder {

        public ImageViewAc poster;
        public View layout;
        public TextView title;
        public TextView length;
    }

    public static View buildPhotoCell(final Context ctx, View cell, ViewGroup parent, final int position, Media media) {
        CellHolder holder;
        if (cell == null) {
            // The row is inflated with a null parent, so the root element's layout params are not
            // resolved against a container, unlike onCreateViewHolder.
            cell = LayoutInflater.from(ctx).inflate(R.layout.cell_movie_photo_row, null);
            holder = new CellHolder();
            cell.setTag(holder);
            holder.poster = ViewHelper.findPoster(cell);
        } else {
            holder = (CellHolder) cell.getTag();
        }
        if (media.getThumbnail() != null) {
            holder.poster.loadImage(media.getThumbnail().getHref(), ctx);
        } else {
            // An empty href is still loaded so that a recycled cell never keeps the previous
            // media's thumbnail request.
            holder.poster.loadImage("", ctx);
        }
        return cell;
    }

    /**
     * Returns a placeholder whose holder looks up no views, and media and position are ignored. A
     * cell from this method must not be handed to buildPhotoCell as its cell, since that holder's
     * poster is null.
     */
    public static View buildEmptyPhotoCell(final Context ctx, View cell, ViewGroup parent, final int position, Media media) {
        CellHolder holder;
        if (cell == null) {
            cell = LayoutInflater.from(ctx).inflate(R.layout.cell_horizontal_empty_photo, null);
            holder = new CellHolder();
            cell.setTag(holder);
        } else {
            holder = (CellHolder) cell.getTag();
        }
        return cell;
    }


    /**
     * Uses the same row layout as buildPhotoCell, but inflates it against parent without
     * attaching, so the parent's layout params apply.
     */
    public static ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_movie_photo_row, parent, false);
        return new ViewHolder(view, true);
    }

    public static void onBindViewHolder(ViewHolder holder, Media media) {
        final Context ctx = holder.getContext();
        if (media.getThumbnail() != null) {
            holder.poster.loadImage(media.getThumbnail().getHref(), ctx);
        } else {
            holder.poster.loadImage("", ctx);
        }
    }

    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ImageViewAc poster;

        public View layout;

        /**
         * bind false leaves poster null, and onViewRecycled checks for that.
         */
        public ViewHolder(View layout, boolean bind) {
            super(layout);
            if (bind) {
                poster = ViewHelper.findPoster(layout);
            }
        }

        @Override
        public void onViewRecycled() {
            if (poster != null) {
                if (poster.getDrawable() != null)
                    poster.getDrawable().setCallback(null);
                poster.setImageBitmap(null);
            }
        }

    }
}
