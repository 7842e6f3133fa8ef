/*
 * Keeps track of which drop-down rows are expanded, keyed by the container index passed in by the
 * base bind. View holders report expansion through onOpen and onClose, which update the expanded
 * set; open and close queue one-shot requests that the next bind of that row applies. Unless
 * multiple expansions are allowed, collapsePreviousView closes the previously expanded holder and
 * trims the set down to the current row.
 */
package com.gardenor.core.recycler.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.core.recycler.views.viewholders.EasyDropDownViewHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("NotifyDataSetChanged")
public abstract class EasyDropDownAdapter<T> extends EasyDefaultAdapter<T, EasyDropDownViewHolder<T>> implements EasyDropDownViewHolder.CollapsePreviousViewInterface<T>,
        EasyDropDownViewHolder.OnItemClickListener<T> {
    private boolean mMultipleExpandableViews = false;
    /**
     * Positions currently expanded; binding passes each holder whether its position is in this
     * set.
     */
    private Set<Integer> mExpandableViewsPositions = new HashSet<>();
    /**
     * Pending close requests, each removed once its row is rebound.
     */
    private Set<Integer> mCloseViewsPositions = new HashSet<>();
    /**
     * Pending open requests, each removed once its row is rebound.
     */
    private Set<Integer> mOpenViewsPositions = new HashSet<>();
    /**
     * Holder of the row last expanded; rebinding its position points this at the new holder, since
     * holders are recycled.
     */
    private EasyDropDownViewHolder<T> mPreviousExpandedView;
    private EasyDropDownViewHolder.OnItemClickListener<T> onItemClickListener;

    public EasyDropDownAdapter(Context context, EasyDatasource datasource) {
        super(context, datasource);
    }

    /**
     * Queues the close and rebinds only that row so onBindData applies it.
     */
    public void close(int position) {
        mCloseViewsPositions.add(position);
        notifyItemRangeChanged(position, 1);
    }

    @Override
    public void collapsePreviousView(EasyDropDownViewHolder<T> currentViewHolder) {
        if (!mMultipleExpandableViews) {
            if (mPreviousExpandedView != null && mPreviousExpandedView != currentViewHolder) {
                if (mPreviousExpandedView.isExpanded()) {
                    mPreviousExpandedView.close();
                }
            }
            mPreviousExpandedView = currentViewHolder;
            // Keeps at most the current position in the expanded set.
            mExpandableViewsPositions.retainAll(Collections.singleton(currentViewHolder.getViewPosition()));
        }
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<Integer> getExpandableViewsPositions() {
        return mExpandableViewsPositions;
    }

    /**
     * Left empty because the container overload below replaces the base dispatch, so every
     * container row, real or inserted, is bound through holder.bind.
     */
    @Override
    public void onBindData(@NonNull EasyDropDownViewHolder<T> viewHolder, T item, int type, int pos) {

    }

    @Override
    public void onBindData(@NonNull EasyDropDownViewHolder<T> viewHolder, @NonNull DataContainer<T> dataContainer, int type, int pos) {
        viewHolder.bind((T) dataContainer.getData(), pos, mExpandableViewsPositions.contains(pos));
        // The adapter listens to its own holders so onOpen and onClose keep the expanded set
        // current.
        viewHolder.addItemClickListener(this);
        viewHolder.setOnCollapsePreviousItem(this);

        if (onItemClickListener != null) {
            viewHolder.addItemClickListener(onItemClickListener);
        }

        // Queued opens are applied before queued closes, so a row with both requests ends up
        // closed.
        if (mOpenViewsPositions.contains(pos)) {
            viewHolder.open();
            mPreviousExpandedView = viewHolder;
            mOpenViewsPositions.remove(pos);
        }

        if (mCloseViewsPositions.contains(pos)) {
            viewHolder.close();
            mCloseViewsPositions.remove(pos);
        }

        if (mPreviousExpandedView != null && mPreviousExpandedView.getViewPosition() == pos) {
            mPreviousExpandedView = viewHolder;
        }
    }

    @Override
    public void onClose(View view, Object object, int position) {
        mExpandableViewsPositions.remove(position);
    }

    @Override
    public void onOpen(View view, Object object, int position) {
        mExpandableViewsPositions.add(position);
        // Scrolls only when the datasource is a container view and the hook allows it.
        if (mDatasource instanceof EasyRecyclerContainerView && scrolRecyclerViewWhenViewHolderOpened()) {
            EasyRecyclerContainerView datasource = (EasyRecyclerContainerView) mDatasource;
            datasource.getRecyclerView().smoothScrollToPosition(position);
        }
    }

    public void open(int position) {
        mOpenViewsPositions.add(position);
        notifyItemRangeChanged(position, 1);
    }

    public void setExpandableViewsPositions(Set<Integer> expandablePositions) {
        // Keeps the caller's set by reference and redraws every row.
        mExpandableViewsPositions = expandablePositions;
        notifyDataSetChanged();
    }

    public void setMultipleExpandableViews(boolean multipleExpandableViews) {
        this.mMultipleExpandableViews = multipleExpandableViews;
    }

    public void setOnItemClickListener(EasyDropDownViewHolder.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Subclasses return false to stop the list scrolling to a row that opens.
     */
    public boolean scrolRecyclerViewWhenViewHolderOpened() {
        return true;
    }
}
