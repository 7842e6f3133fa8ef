/*
 * Binds a list of items to DropDownViewHolder rows and keeps a set of the positions shown
 * expanded. Calls to open or close a position are queued in position sets and carried out on the
 * rebind that notifyItemRangeChanged triggers. Each bound holder gets this adapter as its
 * open/close listener, so the expanded set follows finished animations. It also gets the adapter
 * as its collapse callback, so in single-expand mode opening one row closes the row opened before.
 */
package com.galbelix.androidapp.fragments.netflix.dropdown;

import android.view.View;

import com.gardenor.core.recycler.adapters.EasyAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DropDownAdapter<T> extends EasyAdapter<DropDownViewHolder> implements DropDownViewHolder.CollapsePreviousViewInterface, DropDownViewHolder.OnItemClickListener {
    public boolean mMultipleExpandableViews = false;
    /**
     * Positions shown expanded. onOpen and onClose update it when an animation ends, and each bind
     * reads it, so a row bound again shows the right state.
     */
    public Set<Integer> mExpandableViewsPositions = new HashSet<>();
    public List<T> mDatas;
    /**
     * Used only when mMultipleExpandableViews is false: the holder expanded last, which is closed
     * when another row opens.
     */
    public DropDownViewHolder mPreviousExpandedView;
    /**
     * Pending close requests; onBindViewHolder takes each one once and removes it.
     */
    public Set<Integer> mCloseViewsPositions = new HashSet<>();
    /**
     * Pending open requests; onBindViewHolder takes each one once and removes it.
     */
    public Set<Integer> mOpenViewsPositions = new HashSet<>();
    public DropDownViewHolder.OnItemClickListener<T> onItemClickListener;

    public void close(int position) {
        mCloseViewsPositions.add(position);
        notifyItemRangeChanged(position, 1);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getScrollableHeaderCount() {
        return 0;
    }

    @Override
    public void onClose(View view, Object data, int position) {
        mExpandableViewsPositions.remove(position);
    }

    @Override
    public void onOpen(View view, Object data, int position) {
        mExpandableViewsPositions.add(position);
    }

    public void open(int position) {
        mOpenViewsPositions.add(position);
        notifyItemRangeChanged(position, 1);
    }

    public void setDatas(List<T> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(
            DropDownViewHolder.OnItemClickListener<T> itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public boolean isFullLine(int position) {
        return true;
    }


    /**
     * With single expansion, if row A is expanded and row B opens, A is closed with an animation
     * and B is stored. With multiple expansion nothing is closed or stored.
     */
    public void collapsePreviousView(DropDownViewHolder expandView) {
        if (!mMultipleExpandableViews) {
            if (mPreviousExpandedView != null && mPreviousExpandedView != expandView) {
                if (mPreviousExpandedView.isExpanded()) {
                    mPreviousExpandedView.close();
                }
            }
            mPreviousExpandedView = expandView;
        }
    }

    public Set<Integer> getExpandableViewsPosition() {
        return mExpandableViewsPositions;
    }

    public Set<Integer> getExpandableViewsPositions() {
        return mExpandableViewsPositions;
    }

    @Override
    public void onBindViewHolder(DropDownViewHolder holder, int position) {
        // The third argument sets the hidden part's visibility straight away, with no animation.
        holder.bind(mDatas.get(position), position, mExpandableViewsPositions.contains(position));
        // addItemClickListener skips a listener already present, so binding the same holder again
        // adds no duplicate.
        holder.addItemClickListener(this);
        holder.setOnCollapsePreviousItem(this);
        if (onItemClickListener != null) {
            holder.addItemClickListener(onItemClickListener);
        }
        // The pending open runs its animation, then closes the previous row. It is removed so a
        // later bind does not animate it again.
        if (mOpenViewsPositions.contains(position)) {
            holder.open();
            collapsePreviousView(holder);
            mOpenViewsPositions.remove(position);
        }
        if (mCloseViewsPositions.contains(position)) {
            holder.close();
            mCloseViewsPositions.remove(position);
        }
    }

    /**
     * Swaps in the caller's set. onOpen and onClose then change that same set in place.
     */
    public void setExpandableViewsPositions(Set<Integer> expandableViewsPositions) {
        mExpandableViewsPositions = expandableViewsPositions;
        notifyDataSetChanged();
    }

    public void setMultipleExpandableViews(boolean multipleExpandableViews) {
        mMultipleExpandableViews = multipleExpandableViews;
    }
}
