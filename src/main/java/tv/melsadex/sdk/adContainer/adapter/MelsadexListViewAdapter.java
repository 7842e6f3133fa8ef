/*
 * Inserts one ad view into a ListView by wrapping a BaseAdapter. Every position past adPosition is
 * shifted down by one before it reaches the wrapped adapter, and the ad row is served from a
 * single AdapterAdContentView held by this adapter. The ad row gets its own view type, one past
 * the wrapped adapter's types, and section lookups are translated the same way. Visibility is read
 * from the ListView's visible range, and data observers and invalidation go straight to the
 * wrapped adapter. adPosition changes only through setAdPosition, never as a result of data
 * changes.
 */
package tv.melsadex.sdk.adContainer.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.ExpandableAdapterAdContainer;
import tv.melsadex.sdk.adContent.views.AdContentView;
import tv.melsadex.sdk.adContent.views.AdapterAdContentView;
import tv.melsadex.utils.MelsadexRes;

/**
 * {@link MelsadexListViewAdapter} is a custom ListAdapter that wraps another {@link BaseAdapter} and sets an
 * {@link AdapterAdContentView} at a given position.
 * <p>
 * <b>Additional notes:</b>
 * <p>
 * If you override any methods of this adapter make sure that the wrapped adapter is still
 * called properly. In particular {@link #getItemViewType(int)}, {@link #getItemId(int)}, {@link #getItemCount()},
 * {@link #getView(int, View, ViewGroup)}
 */
public class MelsadexListViewAdapter extends BaseAdapter implements SectionIndexer, MelsadexAdapter {

    @NonNull
    private final BaseAdapter wrappedAdapter;
    @Nullable
    private AdapterAdContentView adView;
    /**
     * Defaults to 0, so the ad occupies the first row until setAdPosition is called.
     */
    private int adPosition;
    private LayoutInflater inflater;
    private boolean adInserted;
    private ListView listView;
    private Context context;
    private ExpandableAdapterAdContainer adContainer;

    /**
     * Inflates the ad view once, with no parent, and binds it right away. adContainer is still
     * null at this point, so the first layout listener is registered without a container.
     */
    public MelsadexListViewAdapter(@NonNull Context context, @NonNull BaseAdapter wrappedAdapter, ListView listView) {
        this.context = context;
        this.wrappedAdapter = wrappedAdapter;
        this.listView = listView;
        this.inflater = LayoutInflater.from(context);
        this.adInserted = false;
        adView = (AdapterAdContentView) inflater.inflate(MelsadexRes.getResId(this.context, "layout", "melsadex_ad_view_adapter"), null);
        if (adView != null) {
            adView.setId(MelsadexRes.getResId(this.context, "id", "melsadex_NativeVideoLayout"));
        }
        onBindListViewNativeVideoLayout(adView);
    }

    @Override
    public void clean() {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    /**
     * The real count of items displayed by the AdapterView (the wrapped adapter + AdapterAdContentView)
     * @return the total number of items to display.
     */
    @Override
    public int getCount() {
        // The ad counts when adPosition is at most the wrapped count. With 4 items, adPosition 4
        // gives 5 rows and adPosition 6 gives 4.
        if (adPosition > this.wrappedAdapter.getCount()) {
            return this.wrappedAdapter.getCount();
        } else {
            return 1 + this.wrappedAdapter.getCount();
        }

    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return wrappedAdapter.getDropDownView(position, convertView, parent);
    }

    /**
     * The ad row has no data item and yields the Integer -1; later rows read the item one position
     * back.
     */
    @Override
    public Object getItem(int position) {
        if (position == adPosition) {
            return -1;
        } else {
            if (position > adPosition) {
                return this.wrappedAdapter.getItem(position - 1);
            } else {
                return this.wrappedAdapter.getItem(position);
            }
        }
    }

    /**
     * @return the total number of items to display.
     */
    @Override
    public int getItemCount() {
        return this.getCount();
    }

    /**
     * Uses the same mapping as getItem; the ad row's id is its own position.
     */
    @Override
    public long getItemId(int position) {
        if (position > adPosition) {
            return this.wrappedAdapter.getItemId(position - 1);
        } else {
            if (position == adPosition) {
                return position;
            } else {
                return this.wrappedAdapter.getItemId(position);
            }
        }
    }

    /**
     * The ad row's type is the wrapped adapter's type count, the first value past its types. With
     * 2 wrapped types, 0 and 1, the ad is type 2, and getViewTypeCount makes room for it.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == adPosition) {
            return this.wrappedAdapter.getViewTypeCount();
        }
        return this.wrappedAdapter.getItemViewType(position > adPosition ? position - 1 : position);
    }

    /**
     * Maps a section's data position to a list row, adding one at or after the ad: with the ad at
     * 3, a section at data 5 gives row 6. Without a SectionIndexer, every lookup answers 0 and
     * getSections is empty.
     */
    @Override
    public int getPositionForSection(int section) {
        if (wrappedAdapter instanceof SectionIndexer) {
            int position = ((SectionIndexer) wrappedAdapter).getPositionForSection(section);
            return position >= adPosition ? position + 1 : position;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (wrappedAdapter instanceof SectionIndexer) {
            return ((SectionIndexer) wrappedAdapter).getSectionForPosition(position > adPosition ? position - 1 : position);
        }
        return 0;
    }

    @NonNull
    @Override
    public Object[] getSections() {
        Object[] sections = new Object[0];
        if (wrappedAdapter instanceof SectionIndexer) {
            sections = ((SectionIndexer) wrappedAdapter).getSections();
        }
        return sections;
    }

    /**
     * Holder positions exist only for RecyclerView, so this always warns and returns 0.
     */
    @Override
    public int getMelsadexAdapterPosition(Object holder) {
        ConsoleLog.w("MelsadexInReadAdapter", "This method is implemented only for RecyclerView.");
        return 0;
    }

    /**
     * The ad row always returns the same view instance, which is inflated again only if it is
     * missing. For data rows, a recycled cell that is an ad view is not passed on, so the wrapped
     * adapter builds a fresh view instead of reusing the ad.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View cell, @NonNull ViewGroup parent) {
        if (position == adPosition) {
            if (adView == null) {
                adView = (AdapterAdContentView) inflater.inflate(MelsadexRes.getResId(context, "layout", "melsadex_ad_view_adapter"), null);
                adView.setId(MelsadexRes.getResId(context, "id", "melsadex_NativeVideoLayout"));
            }
            onBindListViewNativeVideoLayout(adView);
            return adView;
        } else {
            if (position > adPosition) {
                position = position - 1;
            }
            // While the ad is inserted but outside the visible range, the container is told the
            // view detached. This runs for every data row built in that state.
            if (adContainer != null && (!isAdVisible() && adInserted)) {
                adContainer.onViewDetached((Bundle) null);
            }

            if (cell instanceof AdContentView) {
                return wrappedAdapter.getView(position, null, parent);
            } else {
                return wrappedAdapter.getView(position, cell, parent);
            }
        }
    }

    /**
     * Real count of type displayed (1 more than the wrapped adapter)
     */
    @Override
    public int getViewTypeCount() {
        return 1 + wrappedAdapter.getViewTypeCount();
    }

    /**
     * Are the items ids stable (passed all their position)
     */
    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public boolean isAdInserted() {
        return adInserted;
    }

    @Override
    public boolean isAdVisible() {
        // The ad counts as visible while its row lies between the first and last rows the ListView
        // currently shows, both ends included.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();

        return adPosition >= firstVisiblePosition && adPosition <= lastVisiblePosition;
    }

    /**
     * This depend on the result of the wrapped adapter.
     */
    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    /**
     * @param position position on the adapter
     * @return true if the item on this position is enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        // The ad row is always enabled, whatever the wrapped adapter says.
        if (position == adPosition) {
            return true;
        }
        return wrappedAdapter.isEnabled(position > adPosition ? position - 1 : position);
    }

    /**
     * Notifies this adapter's own observers first, then the wrapped adapter's.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        wrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChangedDelegated() {
        notifyDataSetChanged();
    }

    /**
     * Invalidates the data set of the wrapped adapter.
     */
    @Override
    public void notifyDataSetInvalidated() {
        wrappedAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void notifyDataSetInvalidatedDelegated() {
        notifyDataSetInvalidated();
    }

    /**
     * While the ad is not inserted, it gets fresh list params, full width and one pixel tall; once
     * inserted, its params are left untouched. The layout listener is set with the current
     * adContainer, which may be null.
     */
    @Override
    public void onBindListViewNativeVideoLayout(AdapterAdContentView adView) {
        if (!adInserted) {
            ConsoleLog.d("MelsadexInReadAdapter", "Ad Not inserted, setting default height");
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = 1;

            adView.setLayoutParams(params);
            adView.requestLayout();
        } else {
            ConsoleLog.d("MelsadexInReadAdapter", "Ad inserted");
        }
        adView.setLayoutListener(adContainer, true);
    }

    /**
     * @param dataSetObserver a data set observer to add to the wrapped adapter
     */
    @Override
    public void registerDataSetObserver(@NonNull DataSetObserver dataSetObserver) {
        // The ListView's observer is attached to the wrapped adapter, so change events reach it
        // through the wrapped adapter's notify calls.
        wrappedAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void setAdContainer(ExpandableAdapterAdContainer adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void setAdInserted(boolean adInserted) {
        this.adInserted = adInserted;
    }

    @Override
    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * @param dataSetObserver a data set observer to remove from the wrapped adapter
     */
    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver dataSetObserver) {
        wrappedAdapter.unregisterDataSetObserver(dataSetObserver);
    }
}
