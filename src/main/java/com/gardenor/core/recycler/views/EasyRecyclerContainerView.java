package com.gardenor.core.recycler.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.easy.util.EasyAdRecyclerConfiguration;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs;
import com.gardenor.core.ads.interfaces.EasyAdAdapter;
import com.gardenor.core.ads.views.EasyBannerContainer;
import com.gardenor.core.discovery.models.EasyDiscoveryConfig;
import com.gardenor.core.progress.LoadingUtil;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.delegates.EasyRecyclerContainerDefaultImpl;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.listeners.EndlessRecyclerOnScrollListener;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.models.Section;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A list view: recycler view (in a swipe layout when asked), progress bar and optional fixed header
 * and banner. It keeps the data, pages it in and places sections and inserted ads between the items.
 */
public abstract class EasyRecyclerContainerView<T> extends FrameLayout implements EasyDatasource, EasyRecyclerContainerDefaultImpl.Delegate<T> {

    protected List<T> mData = new ArrayList<>();
    protected List<DataContainer> mContainers = new ArrayList<>();
    protected SparseArray<Section> mSections = new SparseArray<>();
    protected SparseArray<Object> mInserts = new SparseArray<>();
    protected SparseIntArray mInsertPositionModes = new SparseIntArray();
    protected SparseBooleanArray mInsertsLoading = new SparseBooleanArray();
    protected SparseBooleanArray mInsertsNeedReload = new SparseBooleanArray();
    protected EasyDiscoveryConfig mDiscoveryConfig;

    protected EasyRecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected View mProgressBar;
    protected EasyAdapter<?> mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected EndlessRecyclerOnScrollListener mEndlessListener;
    protected EasyBannerContainer mBannerContainer;
    protected EasyAdAdapter mInsertedAdsAdapter;
    protected EasyAdRecyclerConfiguration mInsertedAdConfiguration;

    private boolean mSetUp;
    private boolean mLoading;
    private boolean mInError;
    private boolean mForceReload;

    public EasyRecyclerContainerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The rows before and after a data switch, for the diff callback. */
    public static class ListState {
        public final List<DataContainer> containers;

        public ListState(List<DataContainer> containers) {
            this.containers = new ArrayList<>(containers);
        }
    }

    /** Rows are the same when they hold the same object (inserts: compatible ones at the same index). */
    public static class ListDiffCallback extends DiffUtil.Callback {
        private final ListState mOld;
        private final ListState mNew;

        public ListDiffCallback(@NonNull ListState oldData, @NonNull ListState newData) {
            mOld = oldData;
            mNew = newData;
        }

        @Override
        public int getOldListSize() {
            return mOld.containers.size();
        }

        @Override
        public int getNewListSize() {
            return mNew.containers.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            DataContainer a = mOld.containers.get(oldPosition);
            DataContainer b = mNew.containers.get(newPosition);
            if (a.isRealData() != b.isRealData() || a.isSection() != b.isSection()) return false;
            if (a.isRealData() || a.isSection()) return a.getData() == b.getData() || (a.getData() != null && a.getData().equals(b.getData()));
            return a.getOriginalIndex() == b.getOriginalIndex();
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            Object a = mOld.containers.get(oldPosition).getData();
            Object b = mNew.containers.get(newPosition).getData();
            return a == b || (a != null && a.equals(b));
        }
    }

    // To provide

    public abstract EasyAdapter<?> createAdapter();

    public abstract boolean isPageable();

    public abstract void requestPage(boolean clear);

    // Set-up and lifecycle

    /** When true the view sets itself up once attached; a host that drives it calls setup() and onDestroy(). */
    public boolean followLifecycle() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (followLifecycle() && !mSetUp) {
            setup();
        }
    }

    public void setup() {
        if (mSetUp) return;
        mSetUp = true;
        removeAllViews();
        inflateLayout(getLayoutId());
        mRecyclerView = find(this, EasyRecyclerView.class);
        mSwipeRefreshLayout = find(this, SwipeRefreshLayout.class);
        mProgressBar = find(this, ProgressBar.class);
        if (mRecyclerView == null) {
            mRecyclerView = new EasyRecyclerView(getContext());
            if (hasSwipeToRefresh()) {
                mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
                mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            View header = getFixedHeader();
            View list = mSwipeRefreshLayout != null ? mSwipeRefreshLayout : mRecyclerView;
            if (header != null) {
                LinearLayout column = new LinearLayout(getContext());
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(header);
                column.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                list = column;
            }
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mProgressBar == null) {
            mProgressBar = new ProgressBar(getContext());
            mProgressBar.setVisibility(GONE);
            addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(hasSwipeToRefresh());
            mSwipeRefreshLayout.setOnRefreshListener(() -> loadFirstPage(true));
        }
        mLayoutManager = createLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setItemAnimator(createItemAnimator());
        if (mInsertedAdConfiguration == null) mInsertedAdConfiguration = createAdConfiguration();
        if (hasInsertedAds()) mInsertedAdsAdapter = createAdAdapter(mInsertedAdConfiguration);
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        if (isPageable() && mLayoutManager instanceof LinearLayoutManager) {
            mEndlessListener = createEndlessRecyclerOnScrollListener((LinearLayoutManager) mLayoutManager);
            mRecyclerView.addOnScrollListener(mEndlessListener);
        }
        if (hasBanner()) {
            mBannerContainer = createBannerContainer(mRecyclerView);
            loadBanner();
        }
        List<T> data = getData();
        if (data != null && !data.isEmpty() && shouldSaveData()) {
            processData();
        } else if (isPageable()) {
            loadFirstPage(false);
        } else {
            processData();
        }
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void onDestroy() {
        if (mBannerContainer != null) mBannerContainer.onDestroy();
        if (mInsertedAdsAdapter instanceof EasyNativeAdAdapter) {
            EasyNativeAdAdapter<?, ?> adapter = (EasyNativeAdAdapter<?, ?>) mInsertedAdsAdapter;
            for (int i = 0; i < mInserts.size(); i++) adapter.destroy(mInserts.valueAt(i));
            adapter.onDestroy();
        }
        mInserts.clear();
    }

    // Data

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        processData();
    }

    private void changeData(List<T> data) {
        setData(data);
    }

    private List<T> copyData() {
        List<T> data = getData();
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public void addData(@NonNull List<T> items) {
        List<T> data = copyData();
        data.addAll(items);
        changeData(data);
    }

    public void addData(int index, @NonNull List<T> items) {
        List<T> data = copyData();
        data.addAll(index, items);
        changeData(data);
    }

    public void addData(int index, T item) {
        List<T> data = copyData();
        data.add(index, item);
        changeData(data);
    }

    public void addData(T item) {
        List<T> data = copyData();
        data.add(item);
        changeData(data);
    }

    public void removeDataRange(int index, int nbItems) {
        List<T> data = copyData();
        data.subList(index, Math.min(data.size(), index + nbItems)).clear();
        changeData(data);
    }

    public void removeDataAt(int index) {
        List<T> data = copyData();
        data.remove(index);
        changeData(data);
    }

    public void removeData(@NonNull T item) {
        List<T> data = copyData();
        data.remove(item);
        changeData(data);
    }

    public void removeDataFrom(int indexFrom) {
        List<T> data = copyData();
        data.subList(Math.min(indexFrom, data.size()), data.size()).clear();
        changeData(data);
    }

    public void replaceData(int indexFrom, @NonNull List<T> items) {
        List<T> data = copyData();
        data.subList(Math.min(indexFrom, data.size()), data.size()).clear();
        data.addAll(items);
        changeData(data);
    }

    public void moveData(int fromPosition, int toPosition) {
        List<T> data = copyData();
        data.add(toPosition, data.remove(fromPosition));
        changeData(data);
    }

    /** Replaces the data and animates the rows that changed. */
    public void switchData(List<T> data) {
        ListState before = new ListState(mContainers);
        EasyAdapter<?> adapter = mAdapter;
        mAdapter = null;
        setData(data);
        mAdapter = adapter;
        if (adapter == null) return;
        final int offset = adapter.getScrollableHeaderCount();
        DiffUtil.calculateDiff(createListCallback(before, new ListState(mContainers))).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                adapter.notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                adapter.notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                adapter.notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    public void clearAll() {
        mData.clear();
        mContainers.clear();
        mSections.clear();
        if (mInsertedAdsAdapter instanceof EasyNativeAdAdapter) {
            EasyNativeAdAdapter<?, ?> adapter = (EasyNativeAdAdapter<?, ?>) mInsertedAdsAdapter;
            for (int i = 0; i < mInserts.size(); i++) adapter.destroy(mInserts.valueAt(i));
        }
        mInserts.clear();
        mInsertPositionModes.clear();
        mInsertsLoading.clear();
        mInsertsNeedReload.clear();
        mDiscoveryConfig = null;
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public void processData() {
        EasyRecyclerContainerDefaultImpl.processData(this);
    }

    public boolean shouldSaveData() {
        return true;
    }

    @Override
    public int getRealDataSize() {
        List<T> data = getData();
        return data == null ? 0 : data.size();
    }

    @Override
    public List<DataContainer> getContainers() {
        return mContainers;
    }

    public void setContainers(List<DataContainer> containers) {
        mContainers = containers;
    }

    @Override
    public SparseArray<Section> getSections() {
        return mSections;
    }

    public void setSections(SparseArray<Section> sections) {
        mSections = sections == null ? new SparseArray<>() : sections;
        processData();
    }

    public boolean canDisplayElement(T element) {
        return true;
    }

    public List<? extends T> filterData(List<? extends T> data) {
        return EasyRecyclerContainerDefaultImpl.filterData(this, data);
    }

    public int correspondingContainersCount(T element, int nbExpands) {
        return EasyRecyclerContainerDefaultImpl.correspondingContainersCount(element, nbExpands);
    }

    @NonNull
    public List<DataContainer> expandItem(T element, int nbExpands) {
        return EasyRecyclerContainerDefaultImpl.expandItem(element, nbExpands);
    }

    public Class<?> getInnerDataClass() {
        return Object.class;
    }

    // Paging

    public boolean hasNextPage() {
        return EasyRecyclerContainerDefaultImpl.hasNextPage(this);
    }

    public void loadFirstPage(boolean clear) {
        EasyRecyclerContainerDefaultImpl.loadFirstPage(this, clear);
    }

    public void loadNextPage() {
        EasyRecyclerContainerDefaultImpl.loadNextPage(this);
    }

    @UiThread
    public void onPageLoaded(List<? extends T> data) {
        EasyRecyclerContainerDefaultImpl.onPageLoaded(this, data);
    }

    @UiThread
    public void onPageLoaded(LinkedHashMap<Section, List<T>> dataBySection) {
        EasyRecyclerContainerDefaultImpl.onPageLoaded(this, dataBySection);
    }

    @UiThread
    public void onError() {
        EasyRecyclerContainerDefaultImpl.onError(this);
    }

    public void onGlobalLoadStarted() {
        EasyRecyclerContainerDefaultImpl.onGlobalLoadStarted(this);
    }

    public void onGlobalLoadFinished() {
        EasyRecyclerContainerDefaultImpl.onGlobalLoadFinished(this);
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    @Override
    public boolean isInError() {
        return mInError;
    }

    public void setInError(boolean inError) {
        mInError = inError;
    }

    public boolean isForceReload() {
        return mForceReload;
    }

    public void setForceReload(boolean forceReload) {
        mForceReload = forceReload;
    }

    // Loading views

    public void startLoading(boolean animated) {
        LoadingUtil.startLoading(this, animated);
    }

    public void stopLoading(boolean animated) {
        LoadingUtil.stopLoading(this, animated);
    }

    @Deprecated
    public void showProgress(boolean animated) {
        startLoading(animated);
    }

    @Deprecated
    public void hideProgress(boolean animated) {
        stopLoading(animated);
    }

    public void fadeViews(boolean animated, @NonNull View[] viewsToHide, @NonNull View[] viewsToShow) {
        LoadingUtil.fadeViews(this, animated, viewsToHide, viewsToShow);
    }

    public boolean showProgressOnLoading() {
        return EasyRecyclerContainerDefaultImpl.showProgressOnLoading(this);
    }

    @NonNull
    public View[] viewsToHideDuringLoading() {
        return EasyRecyclerContainerDefaultImpl.viewsToHideDuringLoading(this);
    }

    public boolean isSwipeRefreshing() {
        return EasyRecyclerContainerDefaultImpl.isSwipeRefreshing(this);
    }

    // Layout

    @LayoutRes
    public int getLayoutId() {
        return EasyRecyclerContainerDefaultImpl.getLayoutId(this);
    }

    public void inflateLayout(@LayoutRes int layout) {
        EasyRecyclerContainerDefaultImpl.inflateLayoutId(getContext(), this, layout);
    }

    public boolean hasSwipeToRefresh() {
        return false;
    }

    public View getFixedHeader() {
        return EasyRecyclerContainerDefaultImpl.getFixedHeader();
    }

    public int getNbColumns() {
        return 1;
    }

    public boolean isReverseLayout() {
        return EasyRecyclerContainerDefaultImpl.isReverseLayout();
    }

    public int getRecyclerOrientation() {
        return EasyRecyclerContainerDefaultImpl.getRecyclerOrientation();
    }

    public int getPreloadThreshold() {
        return EasyRecyclerContainerDefaultImpl.getPreloadThreshold();
    }

    public int getInitialItemPrefetchCount() {
        return 2;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return EasyRecyclerContainerDefaultImpl.createLayoutManager(getContext(), this);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return EasyRecyclerContainerDefaultImpl.createItemDecoration();
    }

    public RecyclerView.ItemAnimator createItemAnimator() {
        return EasyRecyclerContainerDefaultImpl.createItemAnimator();
    }

    public DiffUtil.Callback createListCallback(@NonNull ListState oldData, @NonNull ListState newData) {
        return new ListDiffCallback(oldData, newData);
    }

    public EndlessRecyclerOnScrollListener createEndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        return EasyRecyclerContainerDefaultImpl.createEndlessRecyclerOnScrollListener(this, linearLayoutManager);
    }

    public EasyAdapter<?> getAdapter() {
        return mAdapter;
    }

    public EasyRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public View getProgressBar() {
        return mProgressBar;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public EndlessRecyclerOnScrollListener getEndlessRecyclerOnScrollListener() {
        return mEndlessListener;
    }

    // Inserted ads

    public SparseArray<Object> getInserts() {
        return mInserts;
    }

    public SparseBooleanArray getInsertsLoading() {
        return mInsertsLoading;
    }

    public SparseIntArray getInsertPositionModesSparse() {
        return mInsertPositionModes;
    }

    public SparseBooleanArray getInsertsNeedReload() {
        return mInsertsNeedReload;
    }

    public boolean hasInsertedAds() {
        return false;
    }

    public EasyAdRecyclerConfiguration createAdConfiguration() {
        return EasyRecyclerContainerDefaultImpl.createAdConfiguration();
    }

    public EasyAdAdapter createAdAdapter(EasyAdRecyclerConfiguration configuration) {
        return EasyRecyclerContainerDefaultImpl.createAdAdapter(this);
    }

    public EasyAdAdapter getInsertedAdsAdapter() {
        return mInsertedAdsAdapter;
    }

    public void setNativeAdConfiguration(@NonNull EasyAdRecyclerConfiguration configuration) {
        mInsertedAdConfiguration = configuration;
        processData();
    }

    @NonNull
    @Override
    public EasyAdRecyclerConfiguration getInsertedAdConfiguration() {
        return mInsertedAdConfiguration == null ? EasyAdRecyclerConfiguration.NONE : mInsertedAdConfiguration;
    }

    /** Marks every loaded insert to be loaded again when its row is next bound. */
    public void reloadInserts() {
        for (int i = 0; i < mInserts.size(); i++) {
            mInsertsNeedReload.put(mInserts.keyAt(i), true);
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public boolean shouldLoadInsert(int insertIndex) {
        return EasyRecyclerContainerDefaultImpl.shouldLoadInsert(this, insertIndex);
    }

    public boolean shouldReloadInsert(Object insert, int insertIndex) {
        return EasyRecyclerContainerDefaultImpl.shouldReloadInsert(this, insertIndex);
    }

    public boolean areInsertsCompatible(Object insert, Object insertToLoad) {
        return EasyRecyclerContainerDefaultImpl.areInsertsCompatible(insert, insertToLoad);
    }

    public void loadInsert(int insertIndex) {
        EasyRecyclerContainerDefaultImpl.loadInsert(this, insertIndex);
    }

    public void requestInsert(int insertIndex) {
        EasyRecyclerContainerDefaultImpl.requestInsert(this, insertIndex);
    }

    @UiThread
    public void onInsertLoaded(Object insert, int insertIndex) {
        EasyRecyclerContainerDefaultImpl.onInsertLoaded(this, insert, insertIndex);
    }

    public void onNoInsertToAdd(int insertIndex) {
        EasyRecyclerContainerDefaultImpl.onNoInsertToAdd(this, insertIndex);
    }

    public void onInsertedAdEvent(String event, String label) {
    }

    public void onNativeAdError(String adId, Exception error) {
    }

    // Banner

    public EasyDfpBannerArgs getDfpBannerArgs() {
        return null;
    }

    public EasyAdMobArgs getAdMobBannerArgs() {
        return null;
    }

    public boolean hasBanner() {
        return false;
    }

    public EasyBannerContainer createBannerContainer(EasyRecyclerView recyclerView) {
        return EasyRecyclerContainerDefaultImpl.createBannerContainer(getContext(), recyclerView, this);
    }

    public EasyBannerContainer getBannerContainer() {
        return mBannerContainer;
    }

    public void loadBanner() {
        EasyRecyclerContainerDefaultImpl.loadBanner(this);
    }

    public void onBannerLoaded(View banner) {
    }

    public void onBannerClicked(View banner) {
    }

    public void onBannerError(View banner, Throwable error) {
    }

    public void onBannerEvent(View banner, String event, String label) {
    }

    public void onNoBannerLoaded() {
    }
}
