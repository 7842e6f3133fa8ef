package com.gardenor.core.recycler.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.core.ads.easy.util.EasyAdRecyclerConfiguration;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs;
import com.gardenor.core.ads.interfaces.EasyAdAdapter;
import com.gardenor.core.ads.views.EasyBannerContainer;
import com.gardenor.core.progress.EasyLoadingFragment;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.adapters.EasyDefaultAdapter;
import com.gardenor.core.recycler.delegates.EasyRecyclerContainerDefaultImpl;
import com.gardenor.core.recycler.listeners.EndlessRecyclerOnScrollListener;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.models.Section;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.core.recycler.views.EasyRecyclerView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment that hands all list work to an EasyRecyclerContainerView, which it creates in
 * onCreateView and uses as its root view. Most defaults are routed to
 * EasyRecyclerContainerDefaultImpl with this fragment as the delegate, so a subclass changes
 * behaviour by overriding fragment methods, not by touching the view.
 */
public abstract class EasyRecyclerFragment<T> extends EasyLoadingFragment implements EasyRecyclerContainerDefaultImpl.Delegate<T> {

    /**
     * Inner class, so every adapter is bound to one fragment instance. It reads getContext() at
     * construction, which is null while the fragment is detached, so create it only while
     * attached. The scrollable header methods go through the default implementation with this
     * fragment, passing super's result as the fallback.
     */
    public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends EasyDefaultAdapter<T, VH> {

        public AbstractAdapter(EasyRecyclerContainerView<T> adapterDelegate) {
            super(EasyRecyclerFragment.this.getContext(), adapterDelegate);
        }

        @Override
        public int getScrollableHeaderCount() {
            return EasyRecyclerContainerDefaultImpl.getScrollableHeaderCount(EasyRecyclerFragment.this);
        }

        @Override
        public int getScrollableHeaderViewType(int position) {
            return EasyRecyclerContainerDefaultImpl.getScrollableHeaderViewType(EasyRecyclerFragment.this, position, super.getScrollableHeaderViewType(position));
        }

        @Override
        public View onCreateScrollableHeaderView(@NonNull ViewGroup parent, int viewType) {
            return EasyRecyclerContainerDefaultImpl.onCreateScrollableHeaderView(EasyRecyclerFragment.this, viewType, super.onCreateScrollableHeaderView(parent, viewType));
        }
    }

    /**
     * Container view whose callbacks all go back to the enclosing fragment. Because of this,
     * overrides on the fragment take effect in the view. A custom container returned from
     * createRecyclerViewContainer that does not forward loses those overrides.
     */
    public class ForwardingRecyclerContainerView extends EasyRecyclerContainerView<T> {

        public ForwardingRecyclerContainerView() {
            // Takes the fragment's context at construction, so this view can only be built while
            // the fragment is attached. onCreateView satisfies that.
            super(EasyRecyclerFragment.this.getContext());
        }

        @Override
        public List<T> getData() {
            // When storage is overridden, the fragment owns the list and must override getData and
            // setData itself. Otherwise the fragment versions call back into this view, and this
            // branch ends the round trip at the view's own storage, so no loop forms.
            if (EasyRecyclerFragment.this.isDataStorageOverriden()) {
                return EasyRecyclerFragment.this.getData();
            }
            return super.getData();
        }

        @Override
        public void setData(List<T> data) {
            if (EasyRecyclerFragment.this.isDataStorageOverriden()) {
                EasyRecyclerFragment.this.setData(data);
            } else {
                super.setData(data);
            }
        }

        @Override
        public int getNbColumns() {
            return EasyRecyclerFragment.this.getNbColumns();
        }

        @Override
        public boolean isReverseLayout() {
            return EasyRecyclerFragment.this.isReverseLayout();
        }

        @Override
        public int getRecyclerOrientation() {
            return EasyRecyclerFragment.this.getRecyclerOrientation();
        }

        @Override
        public int getPreloadThreshold() {
            return EasyRecyclerFragment.this.getPreloadThreshold();
        }

        @Override
        public boolean hasNextPage() {
            return EasyRecyclerFragment.this.hasNextPage();
        }

        @Override
        public boolean canDisplayElement(T element) {
            return EasyRecyclerFragment.this.canDisplayElement(element);
        }

        @Override
        @UiThread
        public void onPageLoaded(LinkedHashMap<Section, List<T>> dataBySection) {
            EasyRecyclerFragment.this.onPageLoaded(dataBySection);
        }

        @Override
        public boolean isPageable() {
            return EasyRecyclerFragment.this.isPageable();
        }

        @Override
        public void requestPage(boolean clear) {
            EasyRecyclerFragment.this.requestPage(clear);
        }

        @Override
        public void loadNextPage() {
            EasyRecyclerFragment.this.loadNextPage();
        }

        @Override
        public void loadFirstPage(boolean clear) {
            EasyRecyclerFragment.this.loadFirstPage(clear);
        }

        @Override
        @UiThread
        public void onError() {
            EasyRecyclerFragment.this.onError();
        }

        @Override
        public void onGlobalLoadStarted() {
            EasyRecyclerFragment.this.onGlobalLoadStarted();
        }

        @Override
        public void onGlobalLoadFinished() {
            EasyRecyclerFragment.this.onGlobalLoadFinished();
        }

        @Override
        @UiThread
        public void onPageLoaded(List<? extends T> data) {
            EasyRecyclerFragment.this.onPageLoaded(data);
        }

        @Override
        public void startLoading(boolean animated) {
            EasyRecyclerFragment.this.startLoading(animated);
        }

        @Override
        public void stopLoading(boolean animated) {
            EasyRecyclerFragment.this.stopLoading(animated);
        }

        /**
         * Deprecated alias kept for callers. It forwards to stopLoading, which reaches the
         * fragment.
         */
        @Override
        @Deprecated
        public void hideProgress(boolean animated) {
            stopLoading(animated);
        }

        /**
         * Deprecated alias forwarding to startLoading.
         */
        @Override
        @Deprecated
        public void showProgress(boolean animated) {
            startLoading(animated);
        }

        @Override
        public boolean isSwipeRefreshing() {
            return EasyRecyclerFragment.this.isSwipeRefreshing();
        }

        /**
         * Always false. The fragment drives the container's lifecycle itself: setup() in
         * onViewStateRestored and onDestroy() in onDestroy.
         */
        @Override
        public boolean followLifecycle() {
            return false;
        }

        @Override
        public View getFixedHeader() {
            return EasyRecyclerFragment.this.getFixedHeader();
        }

        @NonNull
        @Override
        public View[] viewsToHideDuringLoading() {
            return EasyRecyclerFragment.this.viewsToHideDuringLoading();
        }

        @LayoutRes
        @Override
        public int getLayoutId() {
            return EasyRecyclerFragment.this.getLayoutId();
        }

        @Override
        public boolean hasSwipeToRefresh() {
            return EasyRecyclerFragment.this.hasSwipeToRefresh();
        }

        @Override
        public boolean shouldSaveData() {
            return EasyRecyclerFragment.this.shouldSaveData();
        }

        @Override
        public void processData() {
            EasyRecyclerFragment.this.processData();
        }

        @Override
        @UiThread
        public void onInsertLoaded(Object insert, int index) {
            EasyRecyclerFragment.this.onInsertLoaded(insert, index);
        }

        @Override
        public void onNoInsertToAdd(int nbItems) {
            EasyRecyclerFragment.this.onNoInsertToAdd(nbItems);
        }

        @Override
        public boolean showProgressOnLoading() {
            return EasyRecyclerFragment.this.showProgressOnLoading();
        }

        @Override
        public void loadInsert(int index) {
            EasyRecyclerFragment.this.loadInsert(index);
        }

        @Override
        public void requestInsert(int index) {
            EasyRecyclerFragment.this.requestInsert(index);
        }

        @Override
        public int correspondingContainersCount(T data, int index) {
            return EasyRecyclerFragment.this.correspondingContainersCount(data, index);
        }

        @NonNull
        @Override
        public List<DataContainer> expandItem(T element, int nbExpands) {
            return EasyRecyclerFragment.this.expandItem(element, nbExpands);
        }

        @Override
        public List<? extends T> filterData(List<? extends T> data) {
            return EasyRecyclerFragment.this.filterData(data);
        }

        @Override
        public boolean shouldLoadInsert(int insertPosition) {
            return EasyRecyclerFragment.this.shouldLoadInsert(insertPosition);
        }

        @Override
        public boolean shouldReloadInsert(Object data, int dataPosition) {
            return EasyRecyclerFragment.this.shouldReloadInsert(data, dataPosition);
        }

        @Override
        public boolean areInsertsCompatible(Object item1, Object item2) {
            return EasyRecyclerFragment.this.areInsertsCompatible(item1, item2);
        }

        @Override
        public void onInsertedAdEvent(String event, String label) {
            EasyRecyclerFragment.this.onInsertedAdEvent(event, label);
        }

        @Override
        public void onNativeAdError(String adId, Exception error) {
            EasyRecyclerFragment.this.onNativeAdError(adId, error);
        }

        @Override
        public void fadeViews(boolean animated, @NonNull View[] toAnimate, @NonNull View[] toHide) {
            EasyRecyclerFragment.this.fadeViews(animated, toAnimate, toHide);
        }

        @Override
        public int getInitialItemPrefetchCount() {
            return EasyRecyclerFragment.this.getInitialItemPrefetchCount();
        }

        @Override
        public EasyAdMobArgs getAdMobBannerArgs() {
            return EasyRecyclerFragment.this.getAdMobBannerArgs();
        }

        @Override
        public boolean hasBanner() {
            return EasyRecyclerFragment.this.hasBanner();
        }

        @Override
        public void loadBanner() {
            EasyRecyclerFragment.this.loadBanner();
        }

        @Override
        public void onBannerLoaded(View banner) {
            EasyRecyclerFragment.this.onBannerLoaded(banner);
        }

        @Override
        public void onBannerClicked(View banner) {
            EasyRecyclerFragment.this.onBannerClicked(banner);
        }

        @Override
        public void onBannerError(View banner, Throwable error) {
            EasyRecyclerFragment.this.onBannerError(banner, error);
        }

        @Override
        public void onBannerEvent(View view, String event, String label) {
            EasyRecyclerFragment.this.onBannerEvent(view, event, label);
        }

        @Override
        public void onNoBannerLoaded() {
            EasyRecyclerFragment.this.onNoBannerLoaded();
        }

        @Override
        public EasyAdRecyclerConfiguration createAdConfiguration() {
            return EasyRecyclerFragment.this.createNativeAdConfiguration();
        }

        @Override
        public void inflateLayout(@LayoutRes int layout) {
            // The container itself is the parent the layout is inflated into.
            EasyRecyclerFragment.this.inflateLayout(this, layout);
        }

        @Override
        public boolean hasInsertedAds() {
            return EasyRecyclerFragment.this.hasInsertedAds();
        }

        @NonNull
        @Override
        public EasyAdAdapter createAdAdapter(EasyAdRecyclerConfiguration configuration) {
            // The configuration argument is not passed on. The fragment's createAdAdapter builds
            // the adapter from the fragment alone.
            return EasyRecyclerFragment.this.createAdAdapter();
        }

        @Override
        public EndlessRecyclerOnScrollListener createEndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
            return EasyRecyclerFragment.this.createEndlessRecyclerOnScrollListener(linearLayoutManager);
        }

        @Override
        public EasyBannerContainer createBannerContainer(EasyRecyclerView recyclerView) {
            return EasyRecyclerFragment.this.createBannerContainer(recyclerView);
        }

        @Override
        public EasyAdapter<?> createAdapter() {
            // Passes this container so the adapter can read data and forward callbacks through it.
            return EasyRecyclerFragment.this.createAdapter(this);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return EasyRecyclerFragment.this.createItemDecoration();
        }

        @Override
        public RecyclerView.ItemAnimator createItemAnimator() {
            return EasyRecyclerFragment.this.createItemAnimator();
        }

        @Override
        public DiffUtil.Callback createListCallback(@NonNull ListState oldData, @NonNull ListState newData) {
            // Maps the container's diff callback hook onto createSwitchCallback, so that is the
            // method to override.
            return EasyRecyclerFragment.this.createSwitchCallback(oldData, newData);
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            return EasyRecyclerFragment.this.createLayoutManager();
        }

        @Override
        public Class<?> getInnerDataClass() {
            // getInnerDataClass and getDataClass are the same value, taken from the subclass.
            return EasyRecyclerFragment.this.getDataClass();
        }
    }

    /**
     * Null until onCreateView runs. Most accessors below then return null, false or a default
     * value, and mutators do nothing.
     */
    protected EasyRecyclerContainerView<T> mRecyclerViewContainer;
    /**
     * Starts true so the first onResume is skipped. onReturn, and with it the banner reload, only
     * runs on later resumes.
     */
    protected boolean mFirstResume = true;

    /**
     * This method should return the class of a data item displayed in the recycler view
     *
     * @return The class of data items displayed in the recycler view
     */
    public abstract Class<?> getDataClass();

    /**
     * Deprecated alias of startLoading.
     */
    @Deprecated
    public void showProgress(boolean animated) {
        startLoading(animated);
    }

    /**
     * Deprecated alias of hideProgress, forwarding to stopLoading.
     */
    @Deprecated
    public void hideProgress(boolean animated) {
        stopLoading(animated);
    }

    @Override
    public void startLoading(boolean animated) {
        super.startLoading(animated);
    }

    @Override
    public void stopLoading(boolean animated) {
        super.stopLoading(animated);
    }

    public void showProgressBar(boolean animated) {
        // Fades in only the progress bar and hides nothing. Before onCreateView, getProgressBar is
        // null and the array holds a null element.
        fadeViews(animated, new View[]{getProgressBar()}, new View[0]);
    }

    public void hideProgressBar(boolean animated) {
        // Hides only the progress bar, with nothing to animate in.
        fadeViews(animated, new View[0], new View[]{getProgressBar()});
    }

    /**
     * Should return the layout id to inflate in container layout if view is a fragment if you don't override createRecyclerViewContainer
     *
     * @return The layout id to inflate
     */
    @LayoutRes
    public int getLayoutId() {
        return EasyRecyclerContainerDefaultImpl.getLayoutId(this);
    }

    /**
     * Returning true moves data ownership to the subclass. getData and setData must then be
     * overridden, or the base versions throw IllegalStateException.
     */
    public boolean isDataStorageOverriden() {
        return false;
    }

    public void inflateLayout(ViewGroup container, @LayoutRes int layoutId) {
        EasyRecyclerContainerDefaultImpl.inflateLayoutId(getContext(), container, layoutId);
    }

    /**
     * Defaults to true. When a subclass returns false, processData is expected to rebuild the data
     * and set it back on the container.
     */
    public boolean shouldSaveData() {
        return true;
    }

    /**
     * Should return EasyAdRecyclerConfiguration for the recycler view
     *
     * @return EasyAdRecyclerConfiguration for the recycler view
     */
    @NonNull
    public EasyAdRecyclerConfiguration createNativeAdConfiguration() {
        return EasyRecyclerContainerDefaultImpl.createAdConfiguration();
    }

    /**
     * Should return whether the layout of the recycler view should be reversed
     *
     * @return Whether the layout of the recycler view should be reversed
     */
    @Override
    public boolean isReverseLayout() {
        return EasyRecyclerContainerDefaultImpl.isReverseLayout();
    }

    /**
     * Should return the recycler view orientation
     *
     * @return The recycler view orientation ( {@link LinearLayout#HORIZONTAL} or {@link LinearLayout#VERTICAL} )
     */
    @Override
    public int getRecyclerOrientation() {
        return EasyRecyclerContainerDefaultImpl.getRecyclerOrientation();
    }

    /**
     * Should return the number of columns the data should be divided into if the layout and the adapter don't handle these columns themselves
     *
     * @return The number of columns the data should be divided into
     */
    @Override
    public abstract int getNbColumns();

    @Override
    public int getInitialItemPrefetchCount() {
        // Two items prefetched by default.
        return 2;
    }

    /**
     * Should return the number of items to anticipate scroll triggers for a new page loading
     *
     * @return The number of items to anticipate scroll triggers for a new page loading
     */
    @Override
    public int getPreloadThreshold() {
        return EasyRecyclerContainerDefaultImpl.getPreloadThreshold();
    }

    /**
     * Should return whether it is possible to load more pages (generally depends on returned data)
     *
     * @return Whether it is possible to load more pages
     */
    @Override
    public boolean hasNextPage() {
        return EasyRecyclerContainerDefaultImpl.hasNextPage(this);
    }

    /**
     * @param element
     * Should return the number of containers to create content depending on an element
     *
     * @return The number of containers to create
     */
    @IntRange(from = 1)
    public int correspondingContainersCount(T element, int nbExpands) {
        return EasyRecyclerContainerDefaultImpl.correspondingContainersCount(element, nbExpands);
    }

    /**
     * Should return the list of containers to create depending on an element
     *
     * @return The list of containers to create
     */
    @Override
    @NonNull
    public List<DataContainer> expandItem(T item, int nbExpands) {
        return EasyRecyclerContainerDefaultImpl.expandItem(item, nbExpands);
    }

    public abstract boolean hasSwipeToRefresh();

    @Override
    public boolean isSwipeRefreshing() {
        return EasyRecyclerContainerDefaultImpl.isSwipeRefreshing(this);
    }

    /**
     * Should return whether the progress bar should be displayed during loading
     *
     * @return Whether the progress bar should be displayed
     */
    @Override
    public boolean showProgressOnLoading() {
        return EasyRecyclerContainerDefaultImpl.showProgressOnLoading(this);
    }

    /**
     * Should return the views to hide during loading
     *
     * @return The views to hide during loading
     */
    @Override
    @NonNull
    public View[] viewsToHideDuringLoading() {
        return EasyRecyclerContainerDefaultImpl.viewsToHideDuringLoading(this);
    }

    /**
     * Should return a view that should be fixed above the list
     *
     * @return The view to fix above the list
     */
    public View getFixedHeader() {
        return EasyRecyclerContainerDefaultImpl.getFixedHeader();
    }

    /**
     * @param data
     * Should return whether to display the element or not
     *
     * @return Whether to display the element or not
     */
    @Override
    public boolean canDisplayElement(T data) {
        return true;
    }

    /**
     * @param created
     * Called when the view has been created but before the RecyclerView inflation
     */
    public void onCreateViewSpecific(LayoutInflater inflater, View created, Bundle savedInstanceState) {
    }

    /**
     * Should return a custom EasyRecyclerView container
     *
     * @return An instance of EasyRecyclerView container
     */
    @NonNull
    public EasyRecyclerContainerView<T> createRecyclerViewContainer() {
        // The default forwards everything to this fragment. A replacement must keep forwarding or
        // the fragment overrides stop being used.
        return new ForwardingRecyclerContainerView();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. Any container from an earlier view is released, then the new container is
        // created, then onCreateViewSpecific gets it before setup() runs, and it becomes the
        // fragment's root view. setup() is deferred to onViewStateRestored.
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.onDestroy();
        }
        mRecyclerViewContainer = createRecyclerViewContainer();
        onCreateViewSpecific(inflater, mRecyclerViewContainer, savedInstanceState);
        return mRecyclerViewContainer;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after super has restored view state, so setup() sees the restored hierarchy. The
        // framework calls this for every new view, even with a null bundle, so setup() runs once
        // per view creation.
        mRecyclerViewContainer.setup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is null if onCreateView never ran, so the destroy call is guarded.
        if (getRecyclerViewContainer() != null) {
            getRecyclerViewContainer().onDestroy();
        }
    }

    /**
     * @return The data list attached to the view container
     */
    @Override
    public List<T> getData() {
        if (isDataStorageOverriden()) {
            // When storage is overridden, this base implementation always throws, so a subclass
            // that returns true from isDataStorageOverriden must not call super here or in
            // setData.
            throw new IllegalStateException("This method should be overriden is data storage is overriden");
        } else {
            // Null before onCreateView, not an empty list.
            return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getData();
        }
    }

    /**
     * @param data
     * Sets data in the view container
     */
    @Override
    public void setData(List<T> data) {
        if (isDataStorageOverriden()) {
            throw new IllegalStateException("This method should be overriden is data storage is overriden");
        } else {
            // Before onCreateView the data is dropped, not queued.
            if (mRecyclerViewContainer != null) {
                mRecyclerViewContainer.setData(data);
            }
        }
    }

    /**
     * @param items
     * Add data to the view container
     */
    public void addData(@NonNull List<T> items) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.addData(items);
        }
    }

    /**
     * @param items
     * @param index
     * Add items at a specific position
     */
    public void addData(@IntRange(from = 0) int index, @NonNull List<T> items) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.addData(index, items);
        }
    }

    /**
     * @param item
     * @param index
     * Add an item at a specific position
     */
    public void addData(@IntRange(from = 0) int index, T item) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.addData(index, item);
        }
    }

    /**
     * @param item
     * Add item to the view container
     */
    public void addData(T item) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.addData(item);
        }
    }

    /**
     * @param index
     * @param nbItems
     * Remove a range of data from the view container
     */
    public void removeDataRange(@IntRange(from = 0) int index, @IntRange(from = 1) int nbItems) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.removeDataRange(index, nbItems);
        }
    }

    /**
     * @param index
     * Remove a data item from a specific position
     */
    public void removeDataAt(@IntRange(from = 0) int index) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.removeDataAt(index);
        }
    }

    /**
     * @param item
     * Remove data item from the view container
     */
    public void removeData(@NonNull T item) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.removeData(item);
        }
    }

    /**
     * @param indexFrom
     * Remove data items from a certain position to the end of the list
     */
    public void removeDataFrom(@IntRange(from = 0) int indexFrom) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.removeDataFrom(indexFrom);
        }
    }

    /**
     * @param indexFrom
     * @param items
     * Replace data from a certain position of the list
     */
    public void replaceData(@IntRange(from = 0) int indexFrom, @NonNull List<T> items) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.replaceData(indexFrom, items);
        }
    }

    public void switchData(List<T> data) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.switchData(data);
        }
    }

    /**
     * @param fromPosition
     * @param toPosition
     * Move data from a certain position to another
     */
    public void moveData(@IntRange(from = 0) int fromPosition, @IntRange(from = 0) int toPosition) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.moveData(fromPosition, toPosition);
        }
    }

    /**
     * Clear all data from the view container
     */
    public void clearData() {
        if (mRecyclerViewContainer != null) {
            // Delegates to clearAll on the container.
            mRecyclerViewContainer.clearAll();
        }
    }

    /**
     * Should process data if shouldSaveData returns false.
     * Processed data should be set back to the view container.
     */
    @Override
    public void processData() {
        EasyRecyclerContainerDefaultImpl.processData(this);
    }

    /**
     * Should return the adapter of the recycler view container
     *
     * @return The adapter of the container
     */
    @Override
    public EasyAdapter<?> getAdapter() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getAdapter();
    }

    /**
     * @return The recycler view
     */
    @Override
    public EasyRecyclerView getRecyclerView() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getRecyclerView();
    }

    /**
     * @return The swipe refresh layout
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getSwipeRefreshLayout();
    }

    /**
     * @return The progress bar
     */
    @Override
    public View getProgressBar() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getProgressBar();
    }

    /**
     * @return The layout manager
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getLayoutManager();
    }

    /**
     * @return EndlessRecyclerOnScrollListener
     */
    @Override
    public EndlessRecyclerOnScrollListener getEndlessRecyclerOnScrollListener() {
        // Unlike most accessors, this has no null check, so it may only be called after
        // onCreateView has created the container.
        return mRecyclerViewContainer.getEndlessRecyclerOnScrollListener();
    }

    /**
     * @return The view container created
     */
    public EasyRecyclerContainerView<T> getRecyclerViewContainer() {
        return mRecyclerViewContainer;
    }

    /**
     * @return inserts in the view container
     */
    @Override
    public SparseArray<Object> getInserts() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getInserts();
    }

    /**
     * @return inserts loading status (true if loading) in the view container
     */
    @Override
    public SparseBooleanArray getInsertsLoading() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getInsertsLoading();
    }

    /**
     * @return the position modes for each inset
     */
    @Override
    public SparseIntArray getInsertPositionModesSparse() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getInsertPositionModesSparse();
    }

    /**
     * @return reload status for each inset (true if needs to be reloaded)
     */
    @Override
    public SparseBooleanArray getInsertsNeedReload() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getInsertsNeedReload();
    }

    /**
     * @param containers
     * Sets inset views in the view container
     */
    @Override
    public void setContainers(List<DataContainer> containers) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.setContainers(containers);
        }
    }

    /**
     * @return sections
     */
    @Override
    public SparseArray<Section> getSections() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getSections();
    }

    /**
     * @param sections
     * Posts section used in the recycler view in the view container
     */
    @Override
    public void setSections(SparseArray<Section> sections) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.setSections(sections);
        }
    }

    /**
     * @return The inset views in the view container
     */
    @Override
    public List<DataContainer> getContainers() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getContainers();
    }

    /**
     * Reloads all inserts in the view container
     */
    public void reloadInserts() {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.reloadInserts();
        }
    }

    @Override
    public boolean isLoading() {
        return mRecyclerViewContainer != null && mRecyclerViewContainer.isLoading();
    }

    /**
     * Not an override, but the container calls it through its shouldLoadInsert, so overriding here
     * changes which inserts are loaded.
     */
    public boolean shouldLoadInsert(int containerIndex) {
        return EasyRecyclerContainerDefaultImpl.shouldLoadInsert(this, containerIndex);
    }

    @Override
    public boolean shouldReloadInsert(Object insertView, int containerIndex) {
        // The insertView argument is not used. The default decision depends only on the container
        // index.
        return EasyRecyclerContainerDefaultImpl.shouldReloadInsert(this, containerIndex);
    }

    @Override
    public boolean areInsertsCompatible(Object viewContainer, Object containerDataToLoad) {
        return EasyRecyclerContainerDefaultImpl.areInsertsCompatible(viewContainer, containerDataToLoad);
    }

    /**
     * @return The ad adapter for the view container
     */
    public EasyAdAdapter createAdAdapter() {
        return EasyRecyclerContainerDefaultImpl.createAdAdapter(this);
    }

    /**
     * Should return whether adapter has inserted ads for the view container
     */
    @Override
    public boolean hasInsertedAds() {
        return false;
    }

    /**
     * @return The ad adapter used by the view container
     */
    @Override
    public synchronized EasyAdAdapter getInsertedAdsAdapter() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getInsertedAdsAdapter();
    }

    /**
     * @return Create endless recycler view listener
     */
    public EndlessRecyclerOnScrollListener createEndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        return EasyRecyclerContainerDefaultImpl.createEndlessRecyclerOnScrollListener(this, layoutManager);
    }

    /**
     * @return Arguments used for dfp banner
     * null means no banner
     */
    @Override
    public EasyDfpBannerArgs getDfpBannerArgs() {
        return null;
    }

    /**
     * @return Arguments used for admob banner
     * null means no banner
     */
    @Override
    public EasyAdMobArgs getAdMobBannerArgs() {
        return null;
    }

    /**
     * @return Whether a banner should be loaded
     */
    @Override
    public boolean hasBanner() {
        return false;
    }

    /**
     * @return The banner container for the view container
     */
    @Override
    public EasyBannerContainer getBannerContainer() {
        return mRecyclerViewContainer == null ? null : mRecyclerViewContainer.getBannerContainer();
    }

    /**
     * @return Create banner container for the view container
     */
    public EasyBannerContainer createBannerContainer(EasyRecyclerView recyclerView) {
        return EasyRecyclerContainerDefaultImpl.createBannerContainer(getContext(), recyclerView, this);
    }

    /**
     * Loads the banner
     */
    @Override
    public void loadBanner() {
        EasyRecyclerContainerDefaultImpl.loadBanner(this);
    }

    /**
     * Sets the ad configuration for the view container
     */
    public synchronized void setNativeAdConfiguration(@NonNull EasyAdRecyclerConfiguration nativeAdConfiguration) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.setNativeAdConfiguration(nativeAdConfiguration);
        }
    }

    /**
     * @return The configuration assigned to the view container
     */
    @Override
    @NonNull
    public synchronized EasyAdRecyclerConfiguration getInsertedAdConfiguration() {
        // Returns EasyAdRecyclerConfiguration.NONE rather than null before the view exists, to
        // honour @NonNull.
        return mRecyclerViewContainer == null ? EasyAdRecyclerConfiguration.NONE : mRecyclerViewContainer.getInsertedAdConfiguration();
    }

    /**
     * @return Create item decoration
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return EasyRecyclerContainerDefaultImpl.createItemDecoration();
    }

    /**
     * @return Create item animator
     */
    public RecyclerView.ItemAnimator createItemAnimator() {
        return EasyRecyclerContainerDefaultImpl.createItemAnimator();
    }

    public DiffUtil.Callback createSwitchCallback(@NonNull EasyRecyclerContainerView.ListState oldData, @NonNull EasyRecyclerContainerView.ListState newData) {
        // Default diff between two list states. Override createSwitchCallback to compare items by
        // identity or content specific to T.
        return new EasyRecyclerContainerView.ListDiffCallback(oldData, newData);
    }

    /**
     * @return Create layout manager for for the view container
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return EasyRecyclerContainerDefaultImpl.createLayoutManager(getContext(), this);
    }

    /**
     * @param viewContainer
     * @return Create adapter for the view container
     */
    public abstract EasyAdapter<?> createAdapter(EasyRecyclerContainerView<T> viewContainer);

    @Override
    public abstract boolean isPageable();

    @Override
    public abstract void requestPage(boolean clear);

    /**
     * Paging defaults go through the shared implementation. Only isPageable and requestPage must
     * be supplied by the subclass.
     */
    @Override
    public void loadNextPage() {
        EasyRecyclerContainerDefaultImpl.loadNextPage(this);
    }

    public void loadFirstPage(boolean clear) {
        EasyRecyclerContainerDefaultImpl.loadFirstPage(this, clear);
    }

    @Override
    public boolean isInError() {
        return mRecyclerViewContainer != null && mRecyclerViewContainer.isInError();
    }

    @Override
    public void setInError(boolean value) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.setInError(value);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (mRecyclerViewContainer != null) {
            mRecyclerViewContainer.setLoading(loading);
        }
    }

    @Override
    public boolean isForceReload() {
        return mRecyclerViewContainer != null && mRecyclerViewContainer.isForceReload();
    }

    @Override
    public void setForceReload(boolean forceReload) {
        // Dereferences the container directly, so it may only be called after onCreateView.
        mRecyclerViewContainer.setForceReload(forceReload);
    }

    /**
     * Runs the shared error handling on the UI thread.
     */
    @UiThread
    public void onError() {
        EasyRecyclerContainerDefaultImpl.onError(this);
    }

    @Override
    public void onGlobalLoadStarted() {
        EasyRecyclerContainerDefaultImpl.onGlobalLoadStarted(this);
    }

    @Override
    public void onGlobalLoadFinished() {
        EasyRecyclerContainerDefaultImpl.onGlobalLoadFinished(this);
    }

    @UiThread
    public void onPageLoaded(LinkedHashMap<Section, List<T>> newData) {
        EasyRecyclerContainerDefaultImpl.onPageLoaded(this, newData);
    }

    @Override
    @UiThread
    public void onPageLoaded(List<? extends T> newData) {
        EasyRecyclerContainerDefaultImpl.onPageLoaded(this, newData);
    }

    @UiThread
    public void onEmptyPageLoaded() {
        // Reuses the list overload, so an empty page goes through the same handling as any other
        // page.
        onPageLoaded(Collections.<T>emptyList());
    }

    /**
     * @param data
     * @return Filtered data
     */
    @Override
    public List<? extends T> filterData(List<? extends T> data) {
        return EasyRecyclerContainerDefaultImpl.filterData(this, data);
    }

    /**
     * @param index
     * @param container
     * Called when some ad loaded
     */
    @Override
    public void onInsertLoaded(Object container, int index) {
        EasyRecyclerContainerDefaultImpl.onInsertLoaded(this, container, index);
    }

    /**
     * @param toInsert
     * Called when there is no insert to add
     */
    @Override
    public void onNoInsertToAdd(int toInsert) {
        EasyRecyclerContainerDefaultImpl.onNoInsertToAdd(this, toInsert);
    }

    /**
     * @param position
     * Should request and add some ad in the view container
     */
    @Override
    public void requestInsert(int position) {
        EasyRecyclerContainerDefaultImpl.requestInsert(this, position);
    }

    /**
     * @param position
     * Should load and add some ad in the view container
     */
    @Override
    public void loadInsert(int position) {
        EasyRecyclerContainerDefaultImpl.loadInsert(this, position);
    }

    /**
     * The ad and banner event hooks below are empty. Subclasses override only the ones they need.
     */
    @Override
    public void onNativeAdError(String name, Exception e) {
    }

    @Override
    public void onInsertedAdEvent(String name, String label) {
    }

    @Override
    public void onBannerLoaded(View banner) {
    }

    @Override
    public void onBannerClicked(View banner) {
    }

    @Override
    public void onBannerError(View banner, Throwable t) {
    }

    @Override
    public void onNoBannerLoaded() {
    }

    @Override
    public void onBannerEvent(View banner, String name, String label) {
    }

    /**
     * Reloads the banner when the user comes back to the fragment. Subclasses can override this to
     * refresh other content on return.
     */
    public void onReturn() {
        loadBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, when loading already happens elsewhere. Every later
        // resume counts as coming back to the screen.
        if (mFirstResume) {
            mFirstResume = false;
        } else {
            onReturn();
        }
    }

}
