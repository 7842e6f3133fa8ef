/*
 * Single-column, non-paged list of the metro stops for a Theater that arrives through the
 * arguments bundle. onCreate extracts the theater, and requestPage asks MetroNavigator for its
 * stops and hands them to onPageLoaded. The adapter wraps each MetroStop in a MetroLineVM and
 * binds it to the metro_line cell layout.
 */
package com.galbelix.androidapp.ui.metro;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.metro.MetroNavigator;
import com.galbelix.androidsdk.model.metro.MetroStop;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

public class MetroRecyclerFragment extends EasyRecyclerFragment {

    public static MetroRecyclerFragment newInstance(Theater theater) {
        MetroRecyclerFragment f = new MetroRecyclerFragment();
        new BundleManager().attachTheater(theater).into(f);
        return f;
    }

    public Theater mTheater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before requestPage, which passes it to MetroNavigator.getStopTo.
        mTheater = new BundleManager().from(this).extractTheater();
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
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView easyRecyclerContainerView) {
        return new EasyBindingRecyclerAdapter<MetroStop>(getContext(), easyRecyclerContainerView) {

            @Override
            public BaseObservable getViewModel(BindingViewHolder bindingViewHolder, MetroStop object, int position) {
                // Each bound cell gets a new view model, whose lines() in turn creates new
                // MetroLogo views.
                return new MetroLineVM(MetroRecyclerFragment.this.getContext(), object);
            }

            @Override
            public int getCellLayoutId(int viewType) {
                return R.layout.metro_line;
            }
        };
    }

    @Override
    public Class<?> getDataClass() {
        // Reports MetroStop as the item type, which matches the adapter's type parameter.
        return MetroStop.class;
    }

    @Override
    public boolean isPageable() {
        // Paging and swipe-to-refresh are both off, so the whole list is expected from a single
        // requestPage call.
        return false;
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public void requestPage(boolean refresh) {
        // The stops go to onPageLoaded as soon as getStopTo returns, with no callback, and the
        // refresh flag is ignored.
        onPageLoaded(MetroNavigator.get(getContext())
                .getStopTo(mTheater));
    }
}
