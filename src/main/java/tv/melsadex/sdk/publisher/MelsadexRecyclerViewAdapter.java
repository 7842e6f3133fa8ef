/*
 * Lets a publisher write a RecyclerView adapter against melsadex-prefixed methods: the base
 * adapter's on-prefixed hooks are final here, and each forwards unchanged to its melsadex
 * counterpart. Every notification hook is an empty final method except
 * notifyDataSetChangedDelegated, which calls RecyclerView.Adapter.notifyDataSetChanged.
 */
package tv.melsadex.sdk.publisher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tv.melsadex.sdk.adContainer.adapter.BaseRecyclerViewAdapter;

public abstract class MelsadexRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<VH> {

    public static final String LOG_TAG = "MelsadexRecyclerViewAd";

    /**
     * Final and empty, so a subclass can neither override these base callbacks nor receive them.
     */
    @Override
    public final void melsadexNotifyDataSetChanged() {
    }

    @Override
    public final void melsadexNotifyDataSetInvalidated() {
    }

    public abstract int melsadexGetItemCount();

    public long melsadexGetItemId(int position) {
        // The default means items have no stable ids unless melsadexGetItemId is overridden.
        return RecyclerView.NO_ID;
    }

    /**
     * One view type unless overridden; an override is passed through onGetItemViewType unchanged.
     */
    public int melsadexGetItemViewType(int position) {
        return 0;
    }

    public abstract VH melsadexOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void melsadexOnBindViewHolder(VH holder, int position);

    /**
     * Optional attach and detach hooks; the defaults do nothing.
     */
    public void melsadexOnViewAttachedToWindow(VH holder) {

    }

    public void melsadexOnViewDetachedFromWindow(VH holder) {

    }

    /**
     * The item and range notifications are all final no-ops, so a subclass cannot react to them.
     */
    @Override
    public final void onNotifyItemInserted(int position) {
    }

    @Override
    public final void onNotifyItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public final void onNotifyItemRemoved(int position) {
    }

    @Override
    public final void onNotifyItemChanged(int position) {
    }

    @Override
    public final void onNotifyItemRangeInserted(int positionStart, int itemCount) {
    }

    @Override
    public final void onNotifyItemRangeRemoved(int positionStart, int itemCount) {
    }

    @Override
    public final void onNotifyItemRangeChanged(int positionStart, int itemCount) {
    }

    @Override
    public final void notifyDataSetInvalidatedDelegated() {
    }

    /**
     * The only delegated notification with an effect: it refreshes the whole list through
     * RecyclerView.Adapter.
     */
    @Override
    public final void notifyDataSetChangedDelegated() {
        notifyDataSetChanged();
    }

    /**
     * From here on, each final override returns or runs the matching melsadex method with the same
     * arguments, so positions and view types reach the subclass exactly as the base class passes
     * them.
     */
    @Override
    public final int onGetItemCount() {
        return melsadexGetItemCount();
    }

    @Override
    public final long onGetItemId(int position) {
        return melsadexGetItemId(position);
    }

    @Override
    public final int onGetItemViewType(int position) {
        return melsadexGetItemViewType(position);
    }

    @Override
    public final VH onOnCreateViewHolder(ViewGroup parent, int viewType) {
        return melsadexOnCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onOnBindViewHolder(VH holder, int position) {
        melsadexOnBindViewHolder(holder, position);
    }

    @Override
    public final void onOnViewAttachedToWindow(VH holder) {
        melsadexOnViewAttachedToWindow(holder);
    }

    @Override
    public final void onOnViewDetachedFromWindow(VH holder) {
        melsadexOnViewDetachedFromWindow(holder);
    }
}
