/*
 * Shows a theater's events as a single-column list with no paging and no swipe-to-refresh.
 * newInstance stores the Theater in the fragment arguments, and onCreate reads it back into
 * mTheater. requestPage takes the whole list from that object in one step and sends no query; it
 * reports an error when the theater has no events. The inner adapter binds each TheaterEvent to a
 * TheaterEventViewModel that also carries mTheater, and in the error state it binds the empty-view
 * model to the default empty layout.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.event;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.mvvm.GalbelixRecyclerFragment;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.ui.theater.moreinfo.event.empty.MoreTheaterEventEmptyViewModel;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

public class MoreTheaterEventFragment extends GalbelixRecyclerFragment
{
    /**
     * Filled in onCreate from the arguments written by newInstance, so requestPage, the adapter
     * and tagInPager all depend on onCreate having run first.
     */
    public Theater mTheater;

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView recyclerView)
    {
        return new EventRecyclerAdapter(getContext(), recyclerView);
    }

    @Override
    public Class<?> getDataClass()
    {
        return TheaterEventViewModel.class;
    }

    @Override
    public int getNbColumns()
    {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no theater in its arguments.
        mTheater = new BundleManager().from(this).extractTheater();
    }

    @Override
    public void requestPage(boolean forceRefresh)
    {
        // All events arrive with the Theater object, so one call hands over the full list;
        // forceRefresh has no effect here.
        if (mTheater.isHavingEvent())
        {
            onPageLoaded(mTheater.getTheaterEvent());
        }
        else
        {
            // With no events, the error path runs, and the adapter shows
            // MoreTheaterEventEmptyViewModel in the default empty layout.
            onError();
        }
    }

    public class EventRecyclerAdapter extends EasyBindingRecyclerAdapter<TheaterEvent>
    {
        public EventRecyclerAdapter(Context context, EasyDatasource datasource)
        {
            super(context, datasource);
        }

        @Override
        public BaseObservable getErrorViewModel(BindingViewHolder holder)
        {
            // Uses the fragment's context and ignores the holder, so the empty message comes from
            // the fragment, not from the cell.
            return new MoreTheaterEventEmptyViewModel(MoreTheaterEventFragment.this.getContext());
        }

        @Override
        public BaseObservable getViewModel(BindingViewHolder holder, TheaterEvent data, int position)
        {
            // Passing mTheater lets a click on the cell also send the analytics event, which
            // TheaterEventViewModel skips when the theater is null.
            return new TheaterEventViewModel(holder.getContext(), data, mTheater);
        }

        @Override
        public int getCellLayoutId(int dataType)
        {
            // Every row uses the same cell layout, whatever dataType is.
            return R.layout.cell_theater_more_info_event;
        }

        @Override
        public int getErrorLayoutId()
        {
            return R.layout.default_empty_view;
        }
    }

    @Override
    public boolean hasSwipeToRefresh()
    {
        return false;
    }

    @Override
    public boolean isPageable()
    {
        // Not pageable, because requestPage delivers every event in one call.
        return false;
    }

    /**
     * Sends the screen tag with the theater's custom dimensions, so mTheater must already be set.
     */
    @Override
    public void tagInPager()
    {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Infos_Events").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))).tag();
    }

    /**
     * Use this factory so that the theater is in the arguments before onCreate reads it.
     */
    public static MoreTheaterEventFragment newInstance(Theater theater)
    {
        MoreTheaterEventFragment fragment = new MoreTheaterEventFragment();
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }
}
