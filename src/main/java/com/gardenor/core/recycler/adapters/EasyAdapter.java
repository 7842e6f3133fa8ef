package com.gardenor.core.recycler.adapters;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of the library lists: rows may start with scrollable headers, and some rows span a full line. */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getScrollableHeaderCount();

    /** Whether the row at this adapter position takes every column of a grid. */
    public abstract boolean isFullLine(int position);
}
