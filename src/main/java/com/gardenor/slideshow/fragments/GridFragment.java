/*
 * Shows slideshow items as a grid in a RecyclerView, hosted by a parent fragment that serves as
 * both the data interface and the click target. onViewCreated wires things up in this order: grid
 * layout manager, spacing decoration, paging scroll listener, then an adapter given the computed
 * image size. It then posts a first check for more items. Progress rows span the full width, taps
 * forward the item position stored in the tapped view's tag to the parent, and a configuration
 * change rebuilds the layout manager at the same first visible item and recomputes the image size.
 */
package com.gardenor.slideshow.fragments;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.slideshow.R;
import com.gardenor.slideshow.adapters.SlideShowFragmentGridAdapter;
import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;
import com.gardenor.slideshow.listeners.SlideShowPagingScrollListener;
import com.gardenor.util.screen.ScreenUtil;

public class GridFragment extends Fragment implements View.OnClickListener {

    //region variables
    public static final String ARG_PADDING_TOP = "arg_padding_top";

    /**
     * Created in onViewCreated; the code that reads it checks for null where it can run before
     * that.
     */
    public SlideShowFragmentGridAdapter mAdapter;
    public RecyclerView mRecycler;
    public SlideshowFragmentInterface mInterface;
    //endregion

    //region private usage
    private void computeImageSize() {
        int padding = (int) getResources().getDimension(R.dimen.gardenor_slideshow_grid_padding_left_right);
        int itemSpacing = (int) getResources().getDimension(R.dimen.gardenor_slideshow_grid_item_padding);
        int columnCount = getResources().getInteger(R.integer.gardenor_slideshow_default_column_count);
        // Splits the screen width between the columns after side padding and the spacing on both
        // sides of every item. For example, 1080 px wide, 16 px padding, 8 px spacing and 3
        // columns gives (1080 - 32 - 48) / 3 = 333 px. Integer division drops any remainder.
        int imageSize = (ScreenUtil.getScreenWidth(getContext()) - (2 * padding) - (columnCount * 2 * itemSpacing )) / columnCount;
        if (mAdapter != null) {
            mAdapter.setImageSize(imageSize);
        }
    }

    /**
     * The top offset goes into the arguments so it survives fragment recreation; initRecycler adds
     * it to the grid's top padding.
     */
    public static GridFragment getInstance(int top) {
        GridFragment gridFragment = new GridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PADDING_TOP, top);
        gridFragment.setArguments(bundle);
        return gridFragment;
    }

    private void initRecycler() {
        // Replacing the layout manager loses the scroll position, so the first visible item is
        // read first and restored at the end. On the first call there is no manager yet, so it
        // starts at 0. The cast holds because this method is the only place a manager is set.
        int posScroll = 0;
        if (mRecycler.getLayoutManager() != null) {
            posScroll = ((GridLayoutManager) mRecycler.getLayoutManager()).findFirstVisibleItemPosition();
        }
        int radius = getActivity().getResources().getDimensionPixelSize(R.dimen.gardenor_slideshow_grid_padding_top_bottom);
        int left = getActivity().getResources().getDimensionPixelSize(R.dimen.gardenor_slideshow_grid_padding_left_right);
        // Top padding is the resource padding plus the offset from the arguments, e.g. 8 + 56 = 64
        // px. This requires the arguments set by getInstance.
        mRecycler.setPadding(left, radius + getArguments().getInt(ARG_PADDING_TOP, 0), left, radius);
        final int nbColumns = getResources().getInteger(R.integer.gardenor_slideshow_default_column_count);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mRecycler.getContext(), nbColumns);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A progress row takes every column so the loading indicator fills its own row;
                // any other item takes one column.
                return mAdapter.getItemViewType(position) == R.id.gardenor_slideshow_progress_type ? nbColumns : 1;
            }
        });
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.scrollToPosition(posScroll);
    }
    //endregion

    //region Lifecycle callbacks

    @UiThread
    public void onNewDataLoaded(int nbItemsLoaded) {
        if (mAdapter != null) {
            // New items are taken to sit at the end. The entry just before them is reported
            // removed and the new range inserted in its place. For example, 25 items with 10 new
            // gives start 15, so item 15 is removed and 15 to 24 are inserted.
            int start = mAdapter.getItemCount() - nbItemsLoaded;
            mAdapter.notifyItemRemoved(start);
            mAdapter.notifyItemRangeInserted(start, nbItemsLoaded);
        }
    }
    //endregion

    //region listener
    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer position under the click tag id, or unboxing
        // fails. The parent must be a SlideshowFragment for the cast to hold.
        int pos = (int) v.getTag(R.id.gardenor_slideshow_click_tag_id);
        ((SlideshowFragment) getParentFragment()).onGridItemClicked(pos);

    }
    //endregion

    //region Fragment lifecycle callback
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout manager is rebuilt before the image size is recomputed, so both reflect the
        // new configuration.
        initRecycler();
        computeImageSize();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gardenor_slideshow_grid_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = (RecyclerView) view.findViewById(R.id.wbd_slideshow_recycler);
        // The parent fragment must implement SlideshowFragmentInterface, or this cast throws.
        mInterface = (SlideshowFragmentInterface) getParentFragment();
        // Must run before the scroll listener is made, since the listener takes the layout manager
        // created here. The cast to LinearLayoutManager holds because GridLayoutManager extends
        // it.
        initRecycler();
        mRecycler.addItemDecoration(
                new SpacingItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.gardenor_slideshow_grid_item_padding))
        ); // Add spacing between images
        SlideShowPagingScrollListener scrollListener = new SlideShowPagingScrollListener(mInterface, (LinearLayoutManager) mRecycler.getLayoutManager());
        mRecycler.addOnScrollListener(scrollListener);
        mAdapter = new SlideShowFragmentGridAdapter(getContext(), mInterface, this);
        // Runs after the adapter exists, so the size reaches it before it is attached and binds
        // any item.
        computeImageSize();
        mRecycler.setAdapter(mAdapter);
        // Posted so the check runs after the first layout, when the listener can see which items
        // are visible and can ask for more if the first page does not fill the screen.
        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                scrollListener.checkForMore();
            }
        });
    }
    //endregion

    //region ItemDecorator
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int mPadding;

        public SpacingItemDecoration(int padding) {
            this.mPadding =  padding;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every side gets the same padding, so neighbouring items end up twice the value
            // apart. This matches the 2 × itemSpacing per column subtracted in computeImageSize.
            outRect.top = mPadding;
            outRect.right = mPadding;
            outRect.bottom = mPadding;
            outRect.left = mPadding;
        }

    }
    //endregion
}
