/*
 * Inserts one ad row into a RecyclerView list at a movable adapter position and maps every other
 * adapter position to the subclass's data position, adding one for rows after the ad. The
 * RecyclerView callbacks are final here and forward to the onGet/onOn hooks with the translated
 * position, while the ad row is handled internally with its own view type and holder. Data changes
 * go through the melsadexNotify methods. These send shifted positions to the RecyclerView, update
 * adPosition when items are added, moved or removed before it, tell the AdMovedListener, and then
 * call the subclass's onNotify hooks. While adPosition is null there is no ad row and every call
 * passes through unchanged.
 */
package tv.melsadex.sdk.adContainer.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.AdMovedListener;
import tv.melsadex.sdk.adContainer.ExpandableAdapterAdContainer;
import tv.melsadex.sdk.adContent.views.AdapterAdContentView;
import tv.melsadex.utils.MelsadexRes;

/**
 * {@link BaseRecyclerViewAdapter} is a custom RecyclerView.Adapter that set an {@link AdapterAdContentView}
 * at a given position. The subclass of this adapter won't have to manage the position of Melsadex'
 * AdapterAdContentView if they use the right methods.
 * But to be sure those methods of the subclass are called properly you have to delegate the usual (androidx)RecyclerView.Adapter's
 * methods to those delegated methods:
 * {@link #onNotifyItemMoved(int, int)}
 * {@link #onNotifyItemRemoved(int)}
 * {@link #onNotifyItemChanged(int)}
 * {@link #onNotifyItemRangeChanged(int, int)}
 * {@link #onNotifyItemInserted(int)}
 * etc.
 * <p>
 * <b>Additional notes:</b>
 * <p>
 * If you override/implement any methods of {@link RecyclerView.Adapter} make sure that the delegated methods are still
 * called properly. In particular {@link #getItemViewType(int)}, {@link #getItemId(int)}, {@link #getItemCount()},
 * {@link #onBindViewHolder(RecyclerView.ViewHolder, int)},
 * {@link #onCreateViewHolder(ViewGroup, int)} (otherwise a subclass adapter won't be called properly.)
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements MelsadexAdapter, MelsadexNotify {

    /**
     * View type reported for the ad row. onCreateViewHolder builds the ad holder for any request
     * of this type, so a subclass view type with the same value would get an ad holder instead of
     * its own.
     */
    public static final int MELSADEX_VH_TYPE = 19101991;
    /**
     * Adapter position of the ad row, or null when there is none; each row after it shows data
     * position plus one. The insert, move and remove notifications below keep it current.
     */
    @Nullable
    private Integer adPosition;
    private ExpandableAdapterAdContainer adContainer;
    /**
     * Whether the ad content is in place; while false the ad row is bound with a height of one
     * pixel.
     */
    private boolean adInserted;
    /**
     * Set while the ad holder is attached to the window and cleared when it is detached.
     */
    private boolean adVisible;
    /**
     * Optional; receives the new adPosition after each insert, move or remove that goes through
     * this adapter.
     */
    private AdMovedListener adMovedListener;

    /**
     * Static reader used by the delayed runnables. They read the container when they run, so a
     * container cleared by clean() in the meantime is skipped.
     */
    public static ExpandableAdapterAdContainer getAdContainer(BaseRecyclerViewAdapter baseRecyclerViewAdapter) {
        return baseRecyclerViewAdapter.adContainer;
    }

    /**
     * Drops the container and listener and marks the ad as not inserted. adPosition becomes 0
     * rather than null, so an ad row is still mapped at the top afterwards.
     */
    @Override
    public void clean() {
        adPosition = 0;
        adContainer = null;
        adMovedListener = null;
        setAdInserted(false);
    }

    /**
     * Counts the ad row only when it falls inside or right after the data. With 5 data items,
     * adPosition 5 gives 6 rows with the ad last, while adPosition 7 gives 5 rows and no ad.
     */
    @Override
    public final int getItemCount() {
        if (adPosition != null && adPosition <= onGetItemCount()) {
            return 1 + onGetItemCount();
        } else {
            return onGetItemCount();
        }
    }

    /**
     * Rows before the ad keep their id, rows after it use the id of the data item one position
     * earlier, and the ad row uses its own position as its id.
     */
    @Override
    public final long getItemId(int position) {
        if (adPosition == null) {
            return onGetItemId(position);
        } else {
            if (position > adPosition) {
                return onGetItemId(position - 1);
            } else {
                if (position == adPosition) {
                    return position;
                } else {
                    return onGetItemId(position);
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (adPosition == null) {
            return onGetItemViewType(position);
        } else {
            // Same mapping as getItemId, but the ad row always gets MELSADEX_VH_TYPE.
            if (position > adPosition) {
                return onGetItemViewType(position - 1);
            } else {
                if (position == adPosition) {
                    return MELSADEX_VH_TYPE;
                } else {
                    return onGetItemViewType(position);
                }
            }
        }
    }

    /**
     * Turns a holder's adapter position into a data position, so with the ad at 2 a holder at 5
     * gives 4; the ad holder itself yields adPosition unchanged. Any object that is not a
     * ViewHolder gives 0 after a warning.
     */
    @Override
    public int getMelsadexAdapterPosition(Object holder) {
        if ((holder instanceof RecyclerView.ViewHolder)) {
            if (adPosition == null) {
                return ((RecyclerView.ViewHolder) holder).getAdapterPosition();
            } else {
                final int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                return position > adPosition ? position - 1 : position;
            }
        } else {
            ConsoleLog.w("BaseRecyclerViewAdapter", "Calling getMelsadexAdapterPosition(...) " +
                    "without an instance of RecyclerView.ViewHolder.");
            return 0;
        }
    }

    @Override
    public final boolean isAdInserted() {
        return adInserted;
    }

    @Override
    public final boolean isAdVisible() {
        return adVisible;
    }

    /**
     * While the ad is not inserted, the row is squeezed to one pixel tall so it takes no visible
     * space; once inserted, the layout params are left as they are. The layout listener is
     * registered with the container in both cases, and that container is null after clean().
     */
    @Override
    public final void onBindListViewNativeVideoLayout(AdapterAdContentView adapterAdContentView) {
        if (!adInserted) {
            ConsoleLog.d("BaseRecyclerViewAdapter", "Ad Not inserted, setting default height");
            ViewGroup.LayoutParams params = adapterAdContentView.getLayoutParams();
            params.height = 1;
            adapterAdContentView.requestLayout();
        } else {
            ConsoleLog.d("BaseRecyclerViewAdapter", "Ad inserted");
        }
        adapterAdContentView.setLayoutListener(adContainer, true);
    }

    /**
     * The ad row is bound only when its holder is the ad ViewHolder. Data rows after the ad are
     * bound with their data position, which is position minus one.
     */
    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (adPosition == null) {
            onOnBindViewHolder(holder, position);
        } else {
            if (position == adPosition) {
                if (holder instanceof ViewHolder) {
                    onBindListViewNativeVideoLayout(((ViewHolder) holder).adContentView);
                }
            } else {
                if (position < adPosition) {
                    onOnBindViewHolder(holder, position);
                } else {
                    onOnBindViewHolder(holder, position - 1);
                }
            }
        }

    }

    /**
     * The ad layout is found by resource name. Its root view must be an AdapterAdContentView
     * because the ViewHolder constructor casts it.
     */
    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MELSADEX_VH_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(MelsadexRes.getResId(parent.getContext(), "layout", "melsadex_ad_view_adapter"), parent, false);
            return (VH) new ViewHolder(view);
        } else {
            return onOnCreateViewHolder(parent, viewType);
        }
    }

    /**
     * The ad holder sets adVisible instead of reaching the base callback. The subclass hook is
     * called for both kinds of holder, the ad holder included.
     */
    @Override
    public final void onViewAttachedToWindow(@NonNull VH holder) {
        if (holder instanceof ViewHolder) {
            adVisible = true;
        } else {
            super.onViewAttachedToWindow(holder);
        }
        onOnViewAttachedToWindow(holder);
    }

    /**
     * Detaching the ad holder stops its animation and clears adVisible. As with attach, the
     * subclass hook still receives the ad holder.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull VH holder) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).adContentView.clearAnimation();
            ConsoleLog.d("BaseRecyclerViewAdapter", "onViewDetachedFromWindow");
            adVisible = false;
        } else {
            super.onViewDetachedFromWindow(holder);
        }
        onOnViewDetachedFromWindow(holder);
    }

    @Override
    public final void setAdContainer(ExpandableAdapterAdContainer adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public final void setAdInserted(boolean inserted) {
        this.adInserted = inserted;
    }

    public final void setAdMovedListener(AdMovedListener listener) {
        this.adMovedListener = listener;
    }

    @Override
    public final void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Waits duration milliseconds on a Handler bound to the calling thread's Looper, so the
     * caller's thread needs one. Then it tells the container its content is ready, if a container
     * is still set.
     */
    @Override
    public void melsadexNotifyAddAnimationFinished(long duration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExpandableAdapterAdContainer container = BaseRecyclerViewAdapter.getAdContainer(BaseRecyclerViewAdapter.this);
                if (container != null) {
                    container.onAdContentReady();
                }
            }
        }, duration);
    }

    /**
     * Only the RecyclerView gets the shifted position. With the ad at 2, data position 2 refreshes
     * row 3, while the subclass hook receives 2.
     */
    @Override
    public final void melsadexNotifyItemChanged(int position) {
        if (adPosition == null) {
            onNotifyItemChanged(position);
        } else {
            if (adPosition <= position) {
                notifyItemChanged(position + 1);
            } else {
                notifyItemChanged(position);
            }
            onNotifyItemChanged(position);
        }
    }

    /**
     * An insert at or before the ad pushes the ad down: with the ad at 3, an insert at 3 notifies
     * row 3 and moves the ad to 4. An insert after the ad, say at 5, notifies row 6 and leaves the
     * ad in place.
     */
    @Override
    public final void melsadexNotifyItemInserted(int position) {
        if (adPosition == null) {
            onNotifyItemInserted(position);
        } else {
            if (adPosition >= position) {
                notifyItemInserted(position);
                adPosition += 1;
            } else {
                notifyItemInserted(position + 1);
            }
            notifyAdMoved(adPosition);
            onNotifyItemInserted(position);
        }
    }

    /**
     * Both ends are shifted past the ad, and the ad moves one step against the item's direction
     * when the move crosses it. Example: ad 2, move 1 to 4. The ad lies in the span, so from stays
     * 1 and to becomes 5. Since 1 is before the ad, the ad moves to 1. The RecyclerView and the
     * subclass hook both receive the shifted 1 to 5.
     */
    @Override
    public final void melsadexNotifyItemMoved(int fromPosition, int toPosition) {
        if (adPosition == null) {
            onNotifyItemMoved(fromPosition, toPosition);
        } else {
            boolean isAdPositionOverlapping = adPosition > fromPosition && adPosition <= toPosition
                    || (adPosition <= fromPosition && adPosition >= toPosition);
            fromPosition = adPosition <= fromPosition ? fromPosition + 1 : fromPosition;
            toPosition = adPosition <= toPosition ? toPosition + 1 : toPosition;

            if (isAdPositionOverlapping && fromPosition < adPosition) {
                adPosition -= 1;
            } else if (isAdPositionOverlapping) {
                adPosition += 1;
            }
            notifyItemMoved(fromPosition, toPosition);
            notifyAdMoved(adPosition);
            onNotifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * A data range that straddles the ad is split around it. Example: ad 3, start 1, count 4; data
     * 1 to 4 sit at rows 1, 2, 4 and 5, so rows 1 to 2 and 4 to 5 are refreshed. A range wholly
     * before the ad is sent as is, and one starting at or after it is shifted by one. The subclass
     * hook gets the unshifted range.
     */
    @Override
    public final void melsadexNotifyItemRangeChanged(int positionStart, int itemCount) {
        if (adPosition == null) {
            onNotifyItemRangeChanged(positionStart, itemCount);
        } else {
            boolean concerned = adPosition > positionStart;
            final int positionEnd = positionStart + itemCount - 1;
            concerned = concerned && adPosition <= positionEnd;
            if (concerned) {
                notifyItemRangeChanged(positionStart, adPosition - positionStart);
                notifyItemRangeChanged(adPosition + 1, positionEnd - adPosition + 1);
            } else {
                if (adPosition > positionEnd) {
                    notifyItemRangeChanged(positionStart, itemCount);
                } else {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }
            }
            onNotifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /**
     * Works like a single insert: a range at or before the ad shifts the ad by itemCount, and a
     * range after it is notified one row further on. With the ad at 2, inserting 3 items at 1
     * notifies rows 1 to 3 and moves the ad to 5.
     */
    @Override
    public final void melsadexNotifyItemRangeInserted(int positionStart, int itemCount) {
        if (adPosition == null) {
            onNotifyItemRangeInserted(positionStart, itemCount);
            return;
        }
        if (adPosition >= positionStart) {
            notifyItemRangeInserted(positionStart, itemCount);
            adPosition += itemCount;
        } else {
            notifyItemRangeInserted(positionStart + 1, itemCount);
        }
        notifyAdMoved(adPosition);
        onNotifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * A range that straddles the ad is removed in two pieces. Example: ad 3, start 1, count 4.
     * Rows 1 to 2 go first, which lifts the ad to 1, then the two items now at rows 2 to 3 go. The
     * subclass hook is called with (4, 2), computed before adPosition changes, and again with (1,
     * 2), and the ad ends at 1. A range before the ad lifts it by itemCount. A range at or after
     * the ad is shifted by one, and that shifted start also goes to the subclass hook.
     */
    @Override
    public final void melsadexNotifyItemRangeRemoved(int positionStart, int itemCount) {
        if (adPosition == null) {
            onNotifyItemRangeRemoved(positionStart, itemCount);
        } else {
            final int positionEnd = positionStart + itemCount - 1;
            boolean concerned = adPosition > positionStart;
            concerned = concerned && (adPosition <= positionEnd);
            if (concerned) {
                int firstItemCount = adPosition - positionStart;
                int secondItemCount = itemCount - firstItemCount;
                notifyItemRangeRemoved(positionStart, firstItemCount);
                notifyItemRangeRemoved(positionStart + 1, secondItemCount);
                onNotifyItemRangeRemoved(adPosition + 1, secondItemCount);
                itemCount = firstItemCount;
                adPosition = positionStart;
            } else {
                if (adPosition > positionEnd) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                    adPosition -= itemCount;
                } else {
                    positionStart++;
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
            notifyAdMoved(adPosition);
            onNotifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * A removal at or after the ad targets the next row, and one before the ad lifts the ad by
     * one. The subclass hook receives that adapter position, not the data position: with the ad at
     * 2, removing data 4 removes row 5 and passes 5.
     */
    @Override
    public final void melsadexNotifyItemRemoved(int position) {
        if (adPosition == null) {
            onNotifyItemRemoved(position);
        } else {
            int positionToRemove;
            if (adPosition <= position) {
                positionToRemove = position + 1;
            } else {
                positionToRemove = position;
                adPosition -= 1;
            }
            notifyItemRemoved(positionToRemove);
            notifyAdMoved(adPosition);
            onNotifyItemRemoved(positionToRemove);
        }
    }

    /**
     * Same delayed container callback as the add-animation variant above.
     */
    @Override
    public void melsadexNotifyMoveAnimationFinished(long duration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExpandableAdapterAdContainer container = BaseRecyclerViewAdapter.getAdContainer(BaseRecyclerViewAdapter.this);
                if (container != null) {
                    container.onAdContentReady();
                }
            }
        }, duration);
    }

    @Override
    public void melsadexNotifyRemoveAnimationFinished(long duration) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExpandableAdapterAdContainer container = BaseRecyclerViewAdapter.getAdContainer(BaseRecyclerViewAdapter.this);
                if (container != null) {
                    container.onAdContentReady();
                }
            }
        }, duration);
    }

    /**
     * Sends the new ad position to the listener, if there is one; called after every insert, move
     * and remove while an ad row exists.
     */
    private void notifyAdMoved(int adPosition) {
        if (adMovedListener != null) {
            adMovedListener.onAdMoved(adPosition);
        }
    }

    /**
     * Override {@link RecyclerView.Adapter#notifyDataSetChanged()} to be sure its called properly
     */
    @Override
    public abstract void notifyDataSetChangedDelegated();

    /**
     * Delegate for a data set invalidation, implemented by the subclass
     */
    @Override
    public abstract void notifyDataSetInvalidatedDelegated();

    /**
     * Count of data items only; getItemCount adds the ad row.
     */
    public abstract int onGetItemCount();

    /**
     * Called with data positions only and never for the ad row.
     */
    public abstract int onGetItemViewType(int position);

    public abstract long onGetItemId(int position);

    public abstract VH onOnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Receives data positions and is never called for the ad row.
     */
    public abstract void onOnBindViewHolder(VH viewHolder, int position);

    /**
     * Also called with the ad holder, so implementations receive a holder they did not create.
     */
    public abstract void onOnViewAttachedToWindow(VH holder);

    public abstract void onOnViewDetachedFromWindow(VH holder);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemChanged(int)} to be sure its called properly
     */
    public abstract void onNotifyItemChanged(int position);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemRangeChanged(int, int)} to be sure its called properly
     */
    public abstract void onNotifyItemRangeChanged(int positionStart, int itemCount);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemInserted(int)} to be sure its called properly
     */
    public abstract void onNotifyItemInserted(int positionStart);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemRangeInserted(int, int)} to be sure its called properly
     */
    public abstract void onNotifyItemRangeInserted(int positionStart, int itemCount);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemMoved(int, int)} to be sure its called properly
     */
    public abstract void onNotifyItemMoved(int fromPosition, int toPosition);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemRemoved(int)} to be sure its called properly
     */
    public abstract void onNotifyItemRemoved(int position);

    /**
     * Override {@link RecyclerView.Adapter#notifyItemRangeRemoved(int, int)} to be sure its called properly
     */
    public abstract void onNotifyItemRangeRemoved(int positionStart, int itemCount);

    /*
     * View Holder implementation
     */

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated item view itself, kept cast for binding and detaching.
         */
        AdapterAdContentView adContentView;

        public ViewHolder(View itemView) {
            super(itemView);
            adContentView = (AdapterAdContentView) itemView;
        }
    }
}
