package tv.melsadex.sdk.adContainer.adapter;

/** Change notices of a list holding an ad row, positions given without the ad. */
public interface MelsadexNotify {
    void melsadexNotifyDataSetChanged();

    void melsadexNotifyDataSetInvalidated();

    void melsadexNotifyItemChanged(int position);

    void melsadexNotifyItemInserted(int position);

    void melsadexNotifyItemMoved(int fromPosition, int toPosition);

    void melsadexNotifyItemRangeChanged(int positionStart, int itemCount);

    void melsadexNotifyItemRangeInserted(int positionStart, int itemCount);

    void melsadexNotifyItemRangeRemoved(int positionStart, int itemCount);

    void melsadexNotifyItemRemoved(int position);

    void melsadexNotifyAddAnimationFinished(long duration);

    void melsadexNotifyMoveAnimationFinished(long duration);

    void melsadexNotifyRemoveAnimationFinished(long duration);
}
