/*
 * Binds media thumbnails into image rows, once for convertView-style lists through a tag-held
 * CellHolder and once for recycler adapters through a nested ViewHolder. For recycler adapters,
 * onCreateViewHolder picks a small or an expanded row layout, and onBindViewHolder loads the
 * thumbnail href into the poster found by ViewHelper.findPoster. onViewRecycled releases that
 * poster's image when the row is recycled.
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

public class MediaCellBuilderHelper {

    private static class CellHolder {
        public ImageViewAc image;

        public View layout;
        public TextView title;
        public TextView descr;
    }

    public static View buildPhotoWall(final Context ctx, View cell, ViewGroup parent, final int position, Media media) {
        CellHolder holder;
        if (cell == null) {
            cell = LayoutInflater.from(ctx).inflate(R.layout.cell_media_wall, parent, false);
            holder = new CellHolder();
            cell.setTag(holder);
            holder.image = ViewHelper.findPoster(cell);
        } else {
            holder = (CellHolder) cell.getTag();
        }
        // With no thumbnail, nothing is loaded here, so a recycled cell keeps the image it had;
        // onBindViewHolder instead loads an empty href.
        if (media.getThumbnail() != null) {
            holder.image.loadImage(media.getThumbnail().getHref(), ctx);
        }
        return cell;
    }


    /**
     * withSeparation true selects the expanded row layout, and false selects the small one.
     */
    public static ViewHolder onCreateViewHolder(ViewGroup parent, boolean withSeparation) {
        int layout = R.layout.cell_home_picture_small_row;
        if (withSeparation) {
            layout = R.layout.cell_home_picture_expanded_row;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view, true);
    }

    public static void onBindViewHolder(ViewHolder holder, Media media) {
        final Context ctx = holder.getContext();
        if (media.getThumbnail() != null) {
            // loadImage is called on every bind, with an empty href when there is no thumbnail.
            holder.poster.loadImage(media.getThumbnail().getHref(), ctx);
        } else {
            holder.poster.loadImage("", ctx);
        }
    }

    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {
        public ImageViewAc poster;

        public View layout;
        public TextView title;
        public TextView descr;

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
