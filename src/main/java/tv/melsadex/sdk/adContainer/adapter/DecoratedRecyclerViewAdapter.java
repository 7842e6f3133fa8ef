/*
 * Adapts an existing RecyclerView.Adapter to BaseRecyclerViewAdapter by forwarding every hook to
 * it. Counts, ids, view types, holder creation, binding and attach/detach go to the wrapped
 * adapter with data positions already translated by the base class. Change notifications handed to
 * the onNotify hooks are replayed as the wrapped adapter's own notify calls. Data observers are
 * registered on the wrapped adapter rather than on this one, so they receive events through those
 * replayed calls.
 */
package tv.melsadex.sdk.adContainer.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tv.melsadex.sdk.adContainer.ExpandableAdapterAdContainer;

/**
 * {@link DecoratedRecyclerViewAdapter} is an implementation of {@link BaseRecyclerViewAdapter} used
 * to wrap another RecyclerView.Adapter to be added to a RecyclerView.
 * Most methods implemented call the same method of the wrapped adapter.
 * <p>
 * See also {@link BaseRecyclerViewAdapter}
 */
public class DecoratedRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * The adapter holding the real data; it is never asked about the ad row.
     */
    @NonNull
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    /**
     * The container is stored before the wrapped adapter, and nothing in this constructor reads
     * it.
     */
    public DecoratedRecyclerViewAdapter(ExpandableAdapterAdContainer adContainer,
                                        @NonNull RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter) {
        setAdContainer(adContainer);
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public void notifyDataSetChangedDelegated() {
        wrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public int onGetItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long onGetItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int onGetItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onNotifyItemChanged(int position) {
        wrappedAdapter.notifyItemChanged(position);
    }

    @Override
    public void onNotifyItemInserted(int positionStart) {
        wrappedAdapter.notifyItemInserted(positionStart);
    }

    @Override
    public void onNotifyItemMoved(int fromPosition, int toPosition) {
        wrappedAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onNotifyItemRangeChanged(int positionStart, int itemCount) {
        wrappedAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onNotifyItemRangeInserted(int positionStart, int itemCount) {
        wrappedAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onNotifyItemRangeRemoved(int positionStart, int itemCount) {
        wrappedAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onNotifyItemRemoved(int position) {
        wrappedAdapter.notifyItemRemoved(position);
    }

    /**
     * position arrives as a data position already translated by the base class.
     */
    @Override
    public void onOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        wrappedAdapter.onBindViewHolder(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onOnCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onOnViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onOnViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    /**
     * Observers, such as the RecyclerView's own, are attached to the wrapped adapter.
     */
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver adDataObserver) {
        wrappedAdapter.registerAdapterDataObserver(adDataObserver);
    }

    /**
     * Sets the flag on the wrapped adapter only; this adapter's own flag is left unchanged.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        wrappedAdapter.setHasStableIds(hasStableIds);
    }

    /**
     * This goes to the wrapped adapter, as notifyDataSetChangedDelegated does.
     */
    @Override
    public void melsadexNotifyDataSetChanged() {
        wrappedAdapter.notifyDataSetChanged();
    }

    /**
     * RecyclerView adapters have no invalidation event, so there is nothing to forward.
     */
    @Override
    public void notifyDataSetInvalidatedDelegated() {
    }

    /**
     * Also empty, for the same reason.
     */
    @Override
    public void melsadexNotifyDataSetInvalidated() {
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver adDataObserver) {
        wrappedAdapter.unregisterAdapterDataObserver(adDataObserver);
    }
}
