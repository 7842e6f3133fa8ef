/*
 * Maps a datasource's list of containers onto RecyclerView positions: scrollable headers first,
 * then one row per container (a section, real data or an inserted item), then up to two trailing
 * rows chosen from error, empty, progress and footer. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder each recompute this layout from the datasource on every
 * call, so they agree only while the datasource doesn't change between calls. Subclasses supply
 * cell views, view holders and data binding, and turn the extra rows on by returning a non-zero
 * layout id from the layout hooks. Binding a real data row also asks the datasource to preload
 * inserts near it, following the inserted-ad configuration.
 */
package com.gardenor.core.recycler.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.ads.easy.util.EasyAdRecyclerConfiguration;
import com.gardenor.core.ads.easy.util.SpecificAdIndex;
import com.gardenor.core.recycler.R;
import com.gardenor.core.recycler.decorations.PinnedHeaderItemDecoration;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.models.Section;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class EasyDefaultAdapter<T, VH extends RecyclerView.ViewHolder> extends EasyAdapter<VH> implements PinnedHeaderItemDecoration.PinnedSectionAdapter {

    /**
     * Layout hooks return this to mean "no such row"; getItemCount and getItemViewType test the
     * hooks against 0.
     */
    protected static final int NO_LAYOUT_ID = 0;
    /**
     * Returned as is by getInsertViewTypes, so this one array is shared by every adapter instance,
     * and a caller that writes into it changes it for all of them.
     */
    private static final int[] DEFAULT_AD_TYPES = new int[]{R.id.easy_insert_cell_view_type};

    protected EasyDatasource mDatasource;
    protected LayoutInflater mInflater;

    public EasyDefaultAdapter(@NonNull Context context, @NonNull EasyDatasource datasource) {
        mDatasource = datasource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Real data is typed by its original data index, while inserted items are typed by container
     * position (adapter position minus header count).
     */
    public int getDataViewType(@NonNull DataContainer<T> container, int position) {
        return container.isRealData() ? getDataViewType((T) container.getData(), container.getOriginalIndex()) : getInsertViewType(container.getData(), position);
    }

    /**
     * By default every real item shares a single cell type.
     */
    public int getDataViewType(@Nullable T item, int position) {
        return R.id.easy_default_cell_view_type;
    }

    public int getInsertViewType(@Nullable Object item, int position) {
        return R.id.easy_insert_cell_view_type;
    }

    /**
     * Must contain every type getInsertViewType can return; otherwise onCreateViewHolder routes
     * that type to onCreateCellView instead of onCreateInsertView.
     */
    public int[] getInsertViewTypes() {
        return DEFAULT_AD_TYPES;
    }

    /**
     * Total = headers + containers + one progress-or-footer slot + one empty-or-error slot.
     * Example: 1 header, 10 containers, real data with a next page and no error gives 1 + 10 + 1 =
     * 12.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        List<DataContainer> containers = mDatasource.getContainers();
        int headerCount = getScrollableHeaderCount();
        int containerCount = IterUtil.isEmpty(containers) ? 0 : containers.size();
        count = headerCount + containerCount;
        // The progress row and the footer share one slot: it exists when there is real data and
        // another page, or whenever a footer layout is set.
        boolean isLastItemProgressionItem = (mDatasource.getRealDataSize() > 0 && mDatasource.hasNextPage()) || getFooterLayoutId() != 0;
        if (isLastItemProgressionItem) {
            count++;
        }
        // Adds at most one row even if the list is both empty and in error; getItemViewType then
        // shows the error first.
        if ((containerCount == 0 && getEmptyLayoutId() != 0) || (mDatasource.isInError() && getErrorLayoutId() != 0)) {
            count++;// Add empty or error item
        }
        return count;
    }

    @Px
    public int getFooterSize() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, false);
    }

    /**
     * Positions below the header count are headers, and the next containerCount positions are
     * sections or data. The first position after them is error, else empty, else progress, else
     * footer; any later position is progress or footer. Example: no headers or containers, in
     * error, with empty and footer layouts set, gives a count of 2: position 0 is the error row
     * and position 1 the footer, so the empty row is not shown.
     */
    private int getItemViewType(int position, boolean isCalledInAdapter) {
        List<DataContainer> containers = mDatasource.getContainers();
        int dataSize = mDatasource.getRealDataSize();

        final int headerCount = getScrollableHeaderCount();
        final int containerCount = containers == null ? 0 : containers.size();

        // First item after the headers and the data
        boolean isLastItem = position == (headerCount + containerCount);

        if (position < headerCount) {
            return getScrollableHeaderViewType(position);
        } else if (position < headerCount + containerCount && containers != null) {
            DataContainer dataContainer = containers.get(position - headerCount);
            if (dataContainer.isSection()) {
                return R.id.easy_section_type;
            }
            // The position passed on is the container index, not the adapter position.
            return getDataViewType(dataContainer, position - headerCount);
        } else {
            boolean isProgress = dataSize > 0 && mDatasource.hasNextPage();
            boolean isError = mDatasource.isInError() && getErrorLayoutId() != 0;
            boolean isEmpty = IterUtil.isEmpty(containers) && getEmptyLayoutId() != 0;
            if (isLastItem) {
                if (isError) {
                    return R.id.easy_error_view_type;
                } else if (isEmpty) {
                    return R.id.easy_empty_view_type;
                } else if (isProgress) {
                    return R.id.easy_progress_view_type;
                }
                return R.id.easy_footer_view_type;
            } else if (isProgress) {
                return R.id.easy_progress_view_type;
            } else {
                return R.id.easy_footer_view_type;
            }
        }
    }

    public int getOrientation() {
        // Only a container view can report its orientation; any other datasource is treated as
        // vertical.
        if (mDatasource instanceof EasyRecyclerContainerView) {
            return ((EasyRecyclerContainerView) mDatasource).getRecyclerOrientation();
        }
        return OrientationHelper.VERTICAL;
    }

    @LayoutRes
    public int getProgressLayoutId() {
        // The progress row uses the horizontal or vertical default layout, matching the list
        // orientation.
        return (getOrientation() == OrientationHelper.HORIZONTAL) ? R.layout.easy_fragment_recycler_horizontal_default_progress
                : R.layout.easy_fragment_recycler_vertical_default_progress;
    }

    @Override
    public int getScrollableHeaderCount() {
        return 0;
    }

    @LayoutRes
    public int getSectionLayoutId() {
        return NO_LAYOUT_ID;
    }

    @IdRes
    public int getScrollableHeaderViewType(int position) {
        return R.id.easy_scrollable_header_view_type;
    }

    public boolean headerIncludesDiscovery(int pos) {
        return false;
    }

    public boolean dataIncludesDiscovery(@NonNull final DataContainer item, int pos) {
        return false;
    }

    private boolean includesDiscovery(int pos) {
        if (pos < getScrollableHeaderCount()) {
            return headerIncludesDiscovery(pos);
        } else {
            pos -= getScrollableHeaderCount();
            List<DataContainer> containers = mDatasource.getContainers();
            boolean includesDiscovery = containers != null && pos < containers.size();
            if (includesDiscovery) {
                DataContainer container = containers.get(pos);
                includesDiscovery = dataIncludesDiscovery(container, pos);
            }
            return includesDiscovery;
        }
    }

    @Override
    public boolean isFullLine(int pos) {
        // Headers always span the full line. Section, progress, error, empty and footer rows do
        // too, as does the discovery type, which can come only from an overridden data or insert
        // view type.
        if (pos < getScrollableHeaderCount()) {
            return true;
        } else {
            int viewType = getItemViewType(pos);
            return viewType == R.id.easy_progress_view_type
                    || viewType == R.id.easy_error_view_type
                    || viewType == R.id.easy_section_type
                    || viewType == R.id.easy_discovery_item_view_type
                    || viewType == R.id.easy_empty_view_type
                    || viewType == R.id.easy_footer_view_type;
        }
    }

    /**
     * Linear scan over header positions; onCreateViewHolder checks this first, so a header type
     * that equals any other type is always built as a header.
     */
    public boolean isScrollableHeaderViewType(int type) {
        for (int i = 0; i < getScrollableHeaderCount(); ++i) {
            if (getScrollableHeaderViewType(i) == type) {
                return true;
            }
        }
        return false;
    }

    @LayoutRes
    public int getEmptyLayoutId() {
        return NO_LAYOUT_ID;
    }

    @LayoutRes
    public int getErrorLayoutId() {
        return NO_LAYOUT_ID;
    }

    @LayoutRes
    public int getFooterLayoutId() {
        return NO_LAYOUT_ID;
    }

    public abstract void onBindData(@NonNull final VH viewHolder, T data, int type, int pos);

    /**
     * Real data is bound with its original data index; inserted data with the position given by
     * the caller.
     */
    public void onBindData(@NonNull final VH viewHolder, @NonNull final DataContainer<T> dataContainer, int type, int pos) {
        if (dataContainer.isRealData()) {
            onBindData(viewHolder, (T) dataContainer.getData(), type, dataContainer.getOriginalIndex());
        } else {
            onBindInsertData(viewHolder, dataContainer.getData(), type, pos);
        }
    }

    public void onBindEmptyView(@NonNull final VH viewHolder) {
    }

    /**
     * The listener is set again on every bind. A click retries the first page when no real data is
     * loaded, otherwise the next page.
     */
    public void onBindErrorView(@NonNull final VH viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatasource.getRealDataSize() == 0) {
                    mDatasource.loadFirstPage(false);
                } else {
                    mDatasource.loadNextPage();
                }
            }
        });
    }

    /**
     * Sizes the footer to getFooterSize along the scroll axis and to match parent across it. The
     * item view must already have layout params, which inflating with a parent provides.
     */
    public void onBindFooterPadding(@NonNull final VH viewHolder) {
        int orientation = getOrientation();
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        if (orientation == OrientationHelper.HORIZONTAL) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = getFooterSize();
        } else {
            lp.height = getFooterSize();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        viewHolder.itemView.setLayoutParams(lp);
    }

    public void onBindFooterView(@NonNull final VH viewHolder) {
        // Only the padding footer layout is resized; other footer layouts keep their own size.
        if (getFooterLayoutId() == R.layout.easy_padding_footer) {
            onBindFooterPadding(viewHolder);
        }
    }

    public void onBindInsertData(@NonNull final VH viewHolder, @Nullable Object data, int type, int pos) {
    }

    public void onBindScrollableHeader(@NonNull final VH viewHolder, int pos) {
    }

    public void onBindSection(@NonNull final VH sectionViewHolder, @NonNull Section section, int pos) {
    }

    /**
     * Header rows get the adapter position. Other rows dispatch on view type; progress rows have
     * nothing to bind, and data and insert rows get the container index.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        List<DataContainer> dataContainers = mDatasource.getContainers();
        final int containerIndex = position - getScrollableHeaderCount();
        if (containerIndex < 0) {
            onBindScrollableHeader(holder, position);
        } else {
            int viewType = getItemViewType(position);
            if (viewType == R.id.easy_error_view_type) {
                onBindErrorView(holder);
            } else if (viewType == R.id.easy_empty_view_type) {
                onBindEmptyView(holder);
            } else if (viewType == R.id.easy_footer_view_type) {
                onBindFooterView(holder);
            } else if (viewType == R.id.easy_section_type) {
                // A section container's data is cast to Section; a null section skips the bind.
                Section section = (Section) dataContainers.get(containerIndex).getData();
                if (section != null) {
                    onBindSection(holder, section, position);
                }
            } else if (viewType != R.id.easy_progress_view_type) {
                // Every type not handled above is a container row, real or inserted.
                DataContainer dataContainer = dataContainers.get(containerIndex);
                if (dataContainer.isRealData()) {
                    int dataIndex = dataContainer.getOriginalIndex();
                    final EasyAdRecyclerConfiguration config = mDatasource.getInsertedAdConfiguration();
                    int type = config.getPositionType();
                    int threshold = config.getLoadThreshold();
                    List<Integer> indicesToReload = null;

                    // Collect the insert indices near this item so they can be preloaded
                    // (position type 1: explicit indices, 0: every X items)
                    if (type == 1 && !IterUtil.isEmpty(config.getIndices())) {
                        // Counts section keys before this container and those in (containerIndex,
                        // containerIndex + threshold], so container positions can be compared with
                        // indices that skip sections.
                        int sectionsBefore = 0;
                        int sectionsBetween = 0;
                        SparseArray<Section> sections = mDatasource.getSections();
                        if (sections != null) {
                            for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                                if (sections.keyAt(sectionIndex) < containerIndex) {
                                    sectionsBefore++;
                                } else if (sections.keyAt(sectionIndex) > containerIndex &&
                                        sections.keyAt(sectionIndex) <= containerIndex + threshold) {
                                    sectionsBetween++;
                                }
                            }
                        }
                        indicesToReload = new ArrayList<>();
                        for (SpecificAdIndex idx : config.getIndices()) {
                            int fromIndex;
                            int toIndex;
                            // Mode 0 indices count containers without sections; the window is this
                            // item's position minus sections before, widened by the threshold plus
                            // sections coming up. Example: containerIndex 10, 2 sections before, 1
                            // ahead, threshold 3 gives the window 5..12. Other modes compare
                            // against the original data index ± threshold.
                            if (idx.mode == 0) {
                                fromIndex = (containerIndex - sectionsBefore) - threshold;
                                toIndex = (containerIndex - sectionsBefore) + sectionsBetween + threshold;
                            } else {
                                fromIndex = dataIndex - threshold;
                                toIndex = dataIndex + threshold;
                            }
                            if (fromIndex <= idx.index && idx.index <= toIndex) {
                                indicesToReload.add(idx.index);
                            }
                        }
                    } else if (type == 0 && config.getFrequency() >= 1) {
                        int freq = config.getFrequency();
                        int offset = config.getOffset();
                        boolean hasFirst = config.hasFirst() && offset > 0;
                        int lastIndex = -1;
                        int nextIndex = -1;
                        // With a frequency of 1, an insert follows every item from offset on, so
                        // the neighbours are the previous index and this one.
                        if (freq == 1) {
                            if (dataIndex < offset) {
                                nextIndex = hasFirst ? offset - 1 : -1;
                            } else if (dataIndex == offset) {
                                lastIndex = hasFirst ? offset - 1 : -1;
                                nextIndex = dataIndex;
                            } else {
                                lastIndex = dataIndex - 1;
                                nextIndex = dataIndex;
                            }
                        } else if (freq >= 1) {
                            // k counts full periods since offset. Example: freq 5, offset 2,
                            // dataIndex 13 gives k = 11 / 5 = 2, lastIndex = 2 + 10 - 1 = 11 and
                            // nextIndex = 16. With hasFirst, an extra insert sits at offset - 1
                            // before the first period.
                            int k = dataIndex < offset ? -1 : (dataIndex - offset) / freq;
                            if (k >= 0) {
                                if (k == 0) {
                                    lastIndex = hasFirst ? offset - 1 : -1;
                                    nextIndex = offset + freq - 1;
                                } else {
                                    lastIndex = offset + (k * freq) - 1;
                                    nextIndex = lastIndex + freq;
                                }
                            } else {
                                nextIndex = hasFirst ? offset - 1 : -1;
                            }
                        }
                        // Candidates farther than the threshold become -1, as does a next index at
                        // or past the end of the real data; with threshold 3, both 11 and 16 in
                        // the example stay, provided 16 is below the data size.
                        if (dataIndex - lastIndex > threshold) lastIndex = -1;
                        if (nextIndex >= mDatasource.getRealDataSize() || nextIndex - dataIndex > threshold) nextIndex = -1;
                        // Unused slots hold -1, which reloadInsertIfNeeded skips.
                        indicesToReload = Arrays.asList(lastIndex, nextIndex);
                    }

                    if (indicesToReload != null && !indicesToReload.isEmpty()) {
                        for (int idx : indicesToReload) {
                            reloadInsertIfNeeded(idx);
                        }
                    }
                }
                onBindData(holder, dataContainer, viewType, containerIndex);
            }
        }
    }

    public boolean showProgressOnFirstLoad() {
        return false;
    }

    @Nullable
    public View onCreateScrollableHeaderView(@NonNull ViewGroup parent, int type) {
        return null;
    }

    @NonNull
    public View onCreateInsertView(@NonNull ViewGroup parent, int type) {
        return onCreateCellView(parent, type);
    }

    @NonNull
    public abstract View onCreateCellView(@NonNull ViewGroup parent, int type);

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull View view, @NonNull ViewGroup parent, int type);

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Order matters: header types first, then the fixed row types, then insert types, the
        // footer, and finally ordinary cells.
        View view;
        if (isScrollableHeaderViewType(type)) {
            view = onCreateScrollableHeaderView(parent, type);
        } else if (type == R.id.easy_progress_view_type) {
            view = mInflater.inflate(getProgressLayoutId(), parent, false);
        } else if (type == R.id.easy_error_view_type) {
            view = mInflater.inflate(getErrorLayoutId(), parent, false);
        } else if (type == R.id.easy_empty_view_type) {
            view = mInflater.inflate(getEmptyLayoutId(), parent, false);
        } else if (type == R.id.easy_section_type) {
            view = mInflater.inflate(getSectionLayoutId(), parent, false);
        } else if (ArraysKt.contains(getInsertViewTypes(), type)) {
            view = onCreateInsertView(parent, type);
        } else if (type == R.id.easy_footer_view_type) {
            view = mInflater.inflate(getFooterLayoutId(), parent, false);
        } else {
            view = onCreateCellView(parent, type);
        }
        return onCreateViewHolder(view, parent, type);
    }

    /**
     * Negative positions are skipped, and the datasource decides whether a load is due.
     */
    private void reloadInsertIfNeeded(int pos) {
        if (pos >= 0 && mDatasource.shouldLoadInsert(pos)) {
            mDatasource.loadInsert(pos);
        }
    }


    /** No view type is pinned unless a subclass says so. */
    @Override
    public int getPinnedViewType() {
        return -1;
    }
}
