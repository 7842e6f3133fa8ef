/*
 * Grid view that lists the screening times of one screen for a given theater and movie, four per
 * row. Data is pushed in rather than fetched: setData stores the context objects, then passes
 * scr.getAvailableScreeningsTime() to the inherited setData. The adapter then builds a
 * ShowtimeCellViewModel for each ScreeningsTime from whatever fields are set at bind time.
 * Swipe-to-refresh and paging are both off.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.ui.common.SpacesItemDecoration;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

public class ShowtimeRecycler extends EasyRecyclerContainerView {

    /**
     * These fields are read when each cell is bound, so they must be assigned before the list
     * arrives; setData does this in that order.
     */
    public Theater mTheater;
    public Movie mMovie;
    public Scr mScr;
    public Version mVersion;
    public GenericGalbelixBean mFormat;

    public ShowtimeRecycler(Context context) {
        super(context);
    }

    public ShowtimeRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowtimeRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public boolean isPageable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.theater_recycler;
    }

    @Override
    public int getNbColumns() {
        // Four time cells per row.
        return 4;
    }

    @Override
    public EasyAdapter<?> createAdapter() {
        // A fresh ShowtimeCellViewModel is built for every bind, pairing the bound ScreeningsTime
        // with the current context fields.
        return new EasyBindingRecyclerAdapter<ScreeningsTime>(getContext(), this) {
            @Override
            public BaseObservable getViewModel(BindingViewHolder holder, ScreeningsTime data, int position) {
                return new ShowtimeCellViewModel(ShowtimeRecycler.this.getContext(), mTheater, mMovie, mScr, data, mVersion, mFormat);
            }

            @Override
            public int getCellLayoutId(int viewType) {
                return R.layout.cell_showtime_time;
            }
        };
    }

    /**
     * The body is empty, so any inherited call to load a page leaves the contents unchanged.
     */
    @Override
    public void requestPage(boolean pFromSwipeToRefresh) {
        // Les données sont fournies via setData
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Spacing comes from the space_10dp dimension resource, converted to pixels.
        return new SpacesItemDecoration(0, this.getResources().getDimensionPixelSize(R.dimen.space_10dp));
    }

    @Override
    public Class<?> getInnerDataClass() {
        // Must match the element type of the list passed to setData.
        return ScreeningsTime.class;
    }
    
    /**
     * version and format may be null and are forwarded unchanged to each cell view model. The
     * fields are assigned before the inherited setData call so that cells bound afterwards see
     * them.
     */
    public void setData(@NonNull Theater theater, @NonNull Movie movie, @NonNull Scr scr, @Nullable Version version, @Nullable GenericGalbelixBean format) {
        mTheater = theater;
        mMovie = movie;
        mScr = scr;
        mVersion = version;
        mFormat = format;
        setData(scr.getAvailableScreeningsTime());
    }

    @Override
    public void clearAll() {
        if (mSections != null) mSections.clear();
        if (mInserts != null) mInserts.clear();
        if (mInsertPositionModes != null) mInsertPositionModes.clear();
        if (mData != null) mData.clear();
        if (mContainers != null) mContainers.clear();
        if (mInsertsLoading != null) mInsertsLoading.clear();
        if (mInsertsNeedReload != null) mInsertsNeedReload.clear();
        mDiscoveryConfig = null;
    }
}
