/*
 * Lists a theater's fares under a fixed fares header. The theater is read from the fragment
 * arguments in onCreate, and requestPage passes its fare list to the recycler base in one step.
 * FareRecyclerAdapter turns each Fare into a TheaterFareViewModel bound to the fare cell layout.
 * Swipe-to-refresh and paging are both off, and the list uses one column.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBinding;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Fare;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

public class TheaterFareFragment extends EasyRecyclerFragment {

    public Theater mTheater;

    public static TheaterFareFragment newInstance(final Theater theater) {
        TheaterFareFragment theaterFareFragment = new TheaterFareFragment();
        new BundleManager().attachTheater(theater).into(theaterFareFragment);
        return theaterFareFragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestPage reads its fares from this theater, so it must be set from the arguments
        // before data is requested.
        mTheater = new BundleManager().from(this).extractTheater();
    }

    @Override
    public EasyAdapter<?> createAdapter(final EasyRecyclerContainerView recyclerContainer) {
        return new FareRecyclerAdapter(getContext(), recyclerContainer);
    }

    @Override
    public Class<?> getDataClass() {
        return TheaterFareViewModel.class;
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public void requestPage(final boolean reload) {
        // No request is made. The list is whatever the theater already holds, so a reload returns
        // the same fares.
        onPageLoaded(mTheater.getFare());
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
        return 1;
    }

    @Override
    public View getFixedHeader() {
        // Built fresh on each call, unattached, from the shared header layout and titled with
        // R.string.fares.
        CellTheaterMoreInfoHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.cell_theater_more_info_header, null, false);
        MoreTheaterInfoHeaderViewModel vm =
            MoreTheaterInfoHeaderViewModel.build(getContext(), R.string.fares);
        binding.setViewModel(vm);
        return binding.getRoot();
    }

    /**
     * Every position uses the same fare cell layout, and each bound Fare gets its own view model.
     */
    public static class FareRecyclerAdapter
        extends EasyBindingRecyclerAdapter<Fare> {

        public FareRecyclerAdapter(final Context context, final EasyDatasource datasource) {
            super(context, datasource);
        }

        @Override
        public int getCellLayoutId(final int position) {
            return R.layout.cell_theater_more_info_fare;
        }

        @Override
        public BaseObservable getViewModel(final BindingViewHolder viewHolder, final Fare bean,
            int position) {
            Context context = viewHolder.getContext();
            // The price formatting and other text for the cell come from TheaterFareViewModel.
            return TheaterFareViewModel.build(context, bean);
        }

    }

}
