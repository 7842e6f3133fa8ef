package com.gardenor.core.recycler.delegates;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.easy.util.EasyAdRecyclerConfiguration;
import com.gardenor.core.ads.easy.util.SpecificAdIndex;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs;
import com.gardenor.core.ads.interfaces.EasyAdAdapter;
import com.gardenor.core.ads.interfaces.EasyBannerArgs;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer;
import com.gardenor.core.ads.views.EasyBannerContainer;
import com.gardenor.core.progress.EasyLoadingDelegate;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.listeners.EndlessRecyclerOnScrollListener;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.models.Section;
import com.gardenor.core.recycler.views.EasyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The list behaviour shared by EasyRecyclerContainerView and EasyRecyclerFragment: paging, rows
 * (data, sections, inserted ads) and banner. Each takes the delegate whose overrides it must honour.
 */
public final class EasyRecyclerContainerDefaultImpl {

    /** Delegates whose last page came back empty: no further page is asked. */
    private static final Map<Object, Boolean> EXHAUSTED = Collections.synchronizedMap(new WeakHashMap<>());

    private EasyRecyclerContainerDefaultImpl() {
    }

    /** What a list screen (the container view, or a fragment forwarding to it) provides. */
    public interface Delegate<T> extends EasyLoadingDelegate {
        Context getContext();

        List<T> getData();

        void setData(List<T> data);

        void processData();

        boolean isReverseLayout();

        int getRecyclerOrientation();

        int getNbColumns();

        int getInitialItemPrefetchCount();

        int getPreloadThreshold();

        boolean hasNextPage();

        boolean canDisplayElement(T element);

        @NonNull
        List<DataContainer> expandItem(T element, int nbExpands);

        List<? extends T> filterData(List<? extends T> data);

        boolean isSwipeRefreshing();

        boolean showProgressOnLoading();

        EasyAdapter<?> getAdapter();

        EasyRecyclerView getRecyclerView();

        SwipeRefreshLayout getSwipeRefreshLayout();

        RecyclerView.LayoutManager getLayoutManager();

        EndlessRecyclerOnScrollListener getEndlessRecyclerOnScrollListener();

        List<DataContainer> getContainers();

        void setContainers(List<DataContainer> containers);

        SparseArray<Section> getSections();

        void setSections(SparseArray<Section> sections);

        SparseArray<Object> getInserts();

        SparseBooleanArray getInsertsLoading();

        SparseIntArray getInsertPositionModesSparse();

        SparseBooleanArray getInsertsNeedReload();

        boolean shouldReloadInsert(Object insert, int insertIndex);

        boolean areInsertsCompatible(Object insert, Object insertToLoad);

        boolean hasInsertedAds();

        EasyAdAdapter getInsertedAdsAdapter();

        @NonNull
        EasyAdRecyclerConfiguration getInsertedAdConfiguration();

        void requestInsert(int insertIndex);

        void loadInsert(int insertIndex);

        void onInsertLoaded(Object insert, int insertIndex);

        void onNoInsertToAdd(int insertIndex);

        void onNativeAdError(String adId, Exception error);

        void onInsertedAdEvent(String event, String label);

        EasyDfpBannerArgs getDfpBannerArgs();

        EasyAdMobArgs getAdMobBannerArgs();

        boolean hasBanner();

        EasyBannerContainer getBannerContainer();

        void loadBanner();

        void onBannerLoaded(View banner);

        void onBannerClicked(View banner);

        void onBannerError(View banner, Throwable error);

        void onBannerEvent(View banner, String event, String label);

        void onNoBannerLoaded();

        boolean isPageable();

        void requestPage(boolean clear);

        void loadNextPage();

        boolean isLoading();

        void setLoading(boolean loading);

        boolean isInError();

        void setInError(boolean inError);

        boolean isForceReload();

        void setForceReload(boolean forceReload);

        void onGlobalLoadStarted();

        void onGlobalLoadFinished();

        void onPageLoaded(List<? extends T> data);
    }

    // Scrollable headers: none by default; an adapter that adds some keeps its own values.

    public static int getScrollableHeaderCount(Delegate<?> delegate) {
        return 0;
    }

    public static int getScrollableHeaderViewType(Delegate<?> delegate, int position, int fallback) {
        return fallback;
    }

    public static View onCreateScrollableHeaderView(Delegate<?> delegate, int viewType, View fallback) {
        return fallback;
    }

    // Layout and views

    /** 0: the container builds its recycler view, swipe layout and progress bar itself. */
    @LayoutRes
    public static int getLayoutId(Delegate<?> delegate) {
        return 0;
    }

    public static void inflateLayoutId(Context context, ViewGroup container, @LayoutRes int layoutId) {
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, container, true);
        }
    }

    public static View getFixedHeader() {
        return null;
    }

    public static boolean isReverseLayout() {
        return false;
    }

    public static int getRecyclerOrientation() {
        return RecyclerView.VERTICAL;
    }

    public static int getPreloadThreshold() {
        return EndlessRecyclerOnScrollListener.DEFAULT_PRELOAD_THRESHOLD;
    }

    public static RecyclerView.LayoutManager createLayoutManager(Context context, final Delegate<?> delegate) {
        final int columns = delegate.getNbColumns();
        LinearLayoutManager manager;
        if (columns > 1) {
            GridLayoutManager grid = new GridLayoutManager(context, columns, delegate.getRecyclerOrientation(), delegate.isReverseLayout());
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    EasyAdapter<?> adapter = delegate.getAdapter();
                    return adapter != null && adapter.isFullLine(position) ? columns : 1;
                }
            });
            manager = grid;
        } else {
            manager = new LinearLayoutManager(context, delegate.getRecyclerOrientation(), delegate.isReverseLayout());
        }
        manager.setInitialPrefetchItemCount(delegate.getInitialItemPrefetchCount());
        return manager;
    }

    public static RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public static RecyclerView.ItemAnimator createItemAnimator() {
        return new DefaultItemAnimator();
    }

    public static EndlessRecyclerOnScrollListener createEndlessRecyclerOnScrollListener(final Delegate<?> delegate, LinearLayoutManager layoutManager) {
        return new EndlessRecyclerOnScrollListener(layoutManager, delegate.getPreloadThreshold()) {
            @Override
            public void loadMore() {
                delegate.loadNextPage();
            }
        };
    }

    // Loading

    public static boolean isSwipeRefreshing(Delegate<?> delegate) {
        SwipeRefreshLayout swipe = delegate.getSwipeRefreshLayout();
        return swipe != null && swipe.isRefreshing();
    }

    /** The progress view is shown only for a first load that the swipe layout does not already show. */
    public static boolean showProgressOnLoading(Delegate<?> delegate) {
        List<?> data = delegate.getData();
        return (data == null || data.isEmpty()) && !delegate.isSwipeRefreshing();
    }

    @NonNull
    public static View[] viewsToHideDuringLoading(Delegate<?> delegate) {
        View recycler = delegate.getRecyclerView();
        return recycler == null ? new View[0] : new View[]{recycler};
    }

    public static boolean hasNextPage(Delegate<?> delegate) {
        return delegate.isPageable() && !delegate.isInError() && !Boolean.TRUE.equals(EXHAUSTED.get(delegate));
    }

    public static void loadFirstPage(Delegate<?> delegate, boolean clear) {
        EXHAUSTED.remove(delegate);
        delegate.setInError(false);
        delegate.setForceReload(true);
        delegate.setLoading(true);
        if (delegate.showProgressOnLoading()) {
            delegate.startLoading(true);
        }
        delegate.onGlobalLoadStarted();
        delegate.requestPage(clear);
    }

    public static void loadNextPage(Delegate<?> delegate) {
        if (!delegate.isLoading() && delegate.hasNextPage()) {
            delegate.setLoading(true);
            delegate.requestPage(false);
        }
    }

    public static void onGlobalLoadStarted(Delegate<?> delegate) {
    }

    public static void onGlobalLoadFinished(Delegate<?> delegate) {
        SwipeRefreshLayout swipe = delegate.getSwipeRefreshLayout();
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    public static <T> List<? extends T> filterData(Delegate<T> delegate, List<? extends T> data) {
        List<T> kept = new ArrayList<>();
        if (data != null) {
            for (T item : data) {
                if (delegate.canDisplayElement(item)) {
                    kept.add(item);
                }
            }
        }
        return kept;
    }

    public static <T> void onPageLoaded(Delegate<T> delegate, List<? extends T> newData) {
        List<? extends T> page = delegate.filterData(newData);
        List<T> data = new ArrayList<>();
        List<T> current = delegate.getData();
        if (!delegate.isForceReload() && current != null) {
            data.addAll(current);
        }
        if (delegate.isForceReload()) {
            delegate.getInserts().clear();
            delegate.getInsertsLoading().clear();
            delegate.getSections().clear();
        }
        if (newData == null || newData.isEmpty()) {
            EXHAUSTED.put(delegate, true);
        }
        data.addAll(page);
        delegate.setForceReload(false);
        delegate.setInError(false);
        delegate.setLoading(false);
        delegate.setData(data);
        delegate.stopLoading(true);
        delegate.onGlobalLoadFinished();
    }

    /** Each section goes before its first item; its key is that item's data index plus the sections before it. */
    public static <T> void onPageLoaded(Delegate<T> delegate, LinkedHashMap<Section, List<T>> dataBySection) {
        List<T> page = new ArrayList<>();
        List<T> current = delegate.getData();
        int base = delegate.isForceReload() || current == null ? 0 : current.size();
        SparseArray<Section> sections = delegate.isForceReload() ? new SparseArray<>() : delegate.getSections().clone();
        int before = delegate.isForceReload() ? 0 : sections.size();
        int kept = 0;
        for (Map.Entry<Section, List<T>> entry : dataBySection.entrySet()) {
            sections.put(base + kept + before++, entry.getKey());
            kept += delegate.filterData(entry.getValue()).size();
            page.addAll(entry.getValue());
        }
        boolean forceReload = delegate.isForceReload();
        delegate.onPageLoaded(page);
        if (forceReload || !page.isEmpty()) {
            delegate.setSections(sections);
        }
    }

    public static void onError(Delegate<?> delegate) {
        delegate.setLoading(false);
        delegate.setInError(true);
        delegate.stopLoading(true);
        EasyAdapter<?> adapter = delegate.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        delegate.onGlobalLoadFinished();
    }

    // Rows

    public static int correspondingContainersCount(Object element, int nbExpands) {
        return 1;
    }

    @NonNull
    public static <T> List<DataContainer> expandItem(T item, int nbExpands) {
        List<DataContainer> containers = new ArrayList<>();
        for (int i = 0; i < Math.max(1, nbExpands); i++) {
            containers.add(DataContainer.real(item, -1));
        }
        return containers;
    }

    /** Rebuilds the rows from the data, the sections and the loaded inserts, then refreshes the adapter. */
    public static <T> void processData(Delegate<T> delegate) {
        List<T> data = delegate.getData();
        SparseArray<Section> sections = delegate.getSections();
        SparseArray<Object> inserts = delegate.getInserts();
        SparseIntArray modes = delegate.getInsertPositionModesSparse();
        EasyAdRecyclerConfiguration config = delegate.getInsertedAdConfiguration();
        List<Integer> specific = new ArrayList<>();
        if (modes == null) return;
        modes.clear();
        if (config.getPositionType() == 1 && config.getIndices() != null) {
            for (SpecificAdIndex index : config.getIndices()) {
                specific.add(index.index);
                modes.put(index.index, index.mode);
            }
        }
        List<DataContainer> containers = new ArrayList<>();
        int rows = 0;
        int nbSections = 0;
        for (int i = 0; data != null && i < data.size(); i++) {
            Section section = sections == null ? null : sections.get(i + nbSections);
            if (section != null) {
                nbSections++;
                containers.add(DataContainer.section(section));
            }
            if (config.getPositionType() == 1) {
                for (int index : specific) {
                    if (modes.get(index) == 0 && index == rows) rows += addInsert(containers, inserts, index);
                }
            }
            List<DataContainer> expanded = delegate.expandItem(data.get(i), correspondingContainersCount(data.get(i), 1));
            for (DataContainer container : expanded) {
                containers.add(container.isRealData() && container.getOriginalIndex() < 0 ? DataContainer.real(container.getData(), i) : container);
            }
            rows += expanded.size();
            if (isInsertAfter(config, modes, specific, i)) {
                rows += addInsert(containers, inserts, i);
            }
        }
        delegate.setContainers(containers);
        EasyAdapter<?> adapter = delegate.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static int addInsert(List<DataContainer> containers, SparseArray<Object> inserts, int index) {
        Object insert = inserts == null ? null : inserts.get(index);
        if (insert == null) return 0;
        containers.add(DataContainer.insert(insert, index));
        return 1;
    }

    /** Whether an insert goes after the data item of this index (see EasyDefaultAdapter's preloading). */
    public static boolean isInsertAfter(EasyAdRecyclerConfiguration config, SparseIntArray modes, List<Integer> specific, int dataIndex) {
        if (config.getPositionType() == 1) {
            return specific.contains(dataIndex) && modes.get(dataIndex) != 0;
        }
        int freq = config.getFrequency();
        int offset = config.getOffset();
        if (config.getPositionType() != 0 || freq < 1) return false;
        if (config.hasFirst() && offset > 0 && dataIndex == offset - 1) return true;
        return dataIndex >= offset + freq - 1 && (dataIndex - offset + 1) % freq == 0;
    }

    // Inserted ads

    public static EasyAdRecyclerConfiguration createAdConfiguration() {
        return new EasyAdRecyclerConfiguration();
    }

    /** No ad adapter unless the screen supplies one. */
    public static EasyAdAdapter createAdAdapter(Delegate<?> delegate) {
        return null;
    }

    public static boolean shouldLoadInsert(Delegate<?> delegate, int insertIndex) {
        if (!delegate.hasInsertedAds() || delegate.getInsertsLoading().get(insertIndex)) return false;
        Object insert = delegate.getInserts().get(insertIndex);
        return insert == null || delegate.shouldReloadInsert(insert, insertIndex);
    }

    public static boolean shouldReloadInsert(Delegate<?> delegate, int insertIndex) {
        return delegate.getInsertsNeedReload().get(insertIndex);
    }

    public static boolean areInsertsCompatible(Object insert, Object insertToLoad) {
        return insert != null && insertToLoad != null && insert.getClass() == insertToLoad.getClass();
    }

    public static void loadInsert(Delegate<?> delegate, int insertIndex) {
        if (!delegate.getInsertsLoading().get(insertIndex)) {
            delegate.getInsertsLoading().put(insertIndex, true);
            delegate.requestInsert(insertIndex);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void requestInsert(final Delegate<?> delegate, final int insertIndex) {
        EasyAdAdapter adAdapter = delegate.getInsertedAdsAdapter();
        EasyAdRecyclerConfiguration config = delegate.getInsertedAdConfiguration();
        Object args = config.getDfpArgs(insertIndex);
        if (args == null) args = config.getAdMobArgs(insertIndex);
        if (!(adAdapter instanceof EasyNativeAdAdapter) || !((EasyNativeAdAdapter) adAdapter).handlesArgs(args)) {
            delegate.onNoInsertToAdd(insertIndex);
            return;
        }
        ((EasyNativeAdAdapter) adAdapter).loadNativeAd(args, new EasyNativeAdListener<Object>() {
            @Override
            public void onNativeAdLoaded(Object ad) {
                delegate.onInsertLoaded(ad, insertIndex);
            }

            @Override
            public void onNativeAdFailed(String adType, Exception e) {
                delegate.getInsertsLoading().put(insertIndex, false);
                delegate.onNativeAdError(adType, e);
            }

            @Override
            public void onNoNativeToLoad() {
                delegate.onNoInsertToAdd(insertIndex);
            }

            @Override
            public void onAppEventReceived(String name, String info) {
                delegate.onInsertedAdEvent(name, info);
            }
        });
    }

    public static void onInsertLoaded(Delegate<?> delegate, Object insert, int insertIndex) {
        delegate.getInsertsLoading().put(insertIndex, false);
        delegate.getInsertsNeedReload().put(insertIndex, false);
        delegate.getInserts().put(insertIndex, insert);
        delegate.processData();
    }

    public static void onNoInsertToAdd(Delegate<?> delegate, int insertIndex) {
        delegate.getInsertsLoading().put(insertIndex, false);
    }

    // Banner

    /** A mediation banner container, which loads the banner args it is given. */
    public static EasyBannerContainer createBannerContainer(Context context, EasyRecyclerView recyclerView, Delegate<?> delegate) {
        return EasyMediationBannerContainer.createBannerContainer(recyclerView, LayoutInflater.from(context));
    }

    public static void loadBanner(final Delegate<?> delegate) {
        EasyBannerContainer container = delegate.getBannerContainer();
        if (container == null || !delegate.hasBanner()) return;
        EasyBannerArgs args = delegate.getDfpBannerArgs();
        if (args == null && delegate.getAdMobBannerArgs() != null) args = delegate.getAdMobBannerArgs();
        if (args == null) {
            delegate.onNoBannerLoaded();
            return;
        }
        container.loadBanners(new EasyBannerListener() {
            @Override
            public void onBannerLoaded(View bannerView) {
                delegate.onBannerLoaded(bannerView);
            }

            @Override
            public void onBannerError(View bannerView, Throwable error) {
                delegate.onBannerError(bannerView, error);
            }

            @Override
            public void onBannerClicked(View bannerView) {
                delegate.onBannerClicked(bannerView);
            }

            @Override
            public void onNoBannerToLoad() {
                delegate.onNoBannerLoaded();
            }

            @Override
            public void onBannerEvent(View bannerView, String name, String info) {
                delegate.onBannerEvent(bannerView, name, info);
            }
        }, args);
    }
}
