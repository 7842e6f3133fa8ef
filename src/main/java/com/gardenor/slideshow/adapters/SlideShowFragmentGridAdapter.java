/*
 * RecyclerView adapter for a slideshow image grid that takes everything from a
 * SlideshowFragmentInterface: item count, paging state, and the binding and recycling of each
 * cell's ImageView. When a further page exists, one progress cell is appended after the last
 * image. Each image cell stores its position as a tag for the single shared click listener.
 */
package com.gardenor.slideshow.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.slideshow.R;
import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;

public class SlideShowFragmentGridAdapter extends RecyclerView.Adapter {
    public LayoutInflater mInflater;
    /**
     * Stays 0 until setImageSize is called, and is passed unchanged to bindGridImageView.
     */
    public int mImageSize;
    public SlideshowFragmentInterface mInterface;
    public View.OnClickListener mClickListener;

    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public SlideShowFragmentGridAdapter(Context context,
                                        SlideshowFragmentInterface slideshowFragmentInterface,
                                        View.OnClickListener clickListener) {
        mInflater = LayoutInflater.from(context);
        mInterface = slideshowFragmentInterface;
        mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        int count = mInterface.getItemCount();
        // The extra slot is added only once at least one item is loaded. For example, 20 items
        // with a next page gives 21 slots, and position 20 becomes the progress cell; 0 items
        // gives no progress cell.
        if (count > 0 && mInterface.isPageable() && mInterface.hasNextPage())
            return count + 1;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mInterface.getItemCount() && mInterface.isPageable()
                && mInterface.hasNextPage()) {
            // A resource id is used as the view type, so it cannot clash with the default type 0
            // returned by super.
            return R.id.gardenor_slideshow_progress_type;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The progress cell gets no binding, tag or click listener.
        if (getItemViewType(position) != R.id.gardenor_slideshow_progress_type) {
            // The cast requires the root view of the grid cell layout to be an ImageView; any
            // other root view throws ClassCastException.
            mInterface.bindGridImageView((ImageView) holder.itemView, mImageSize, position);
            // The tag lets the shared listener read back which position was clicked.
            holder.itemView.setTag(R.id.gardenor_slideshow_click_tag_id, position);
            holder.itemView.setOnClickListener(mClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (viewType == R.id.gardenor_slideshow_progress_type) {
            view = mInflater.inflate(R.layout.gardenor_slideshow_grid_progress, parent, false);
        } else {
            view = mInflater.inflate(R.layout.gardenor_slideshow_grid_cell, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The instanceof check ensures that only ImageView cells are handed back to the interface
        // for recycling.
        if (holder.itemView instanceof ImageView) {
            mInterface.recycleGridImageView((ImageView)holder.itemView);
        }
    }

    public void setImageSize(int imageSize) {
        mImageSize = imageSize;
    }
}
