/*
 * Lists the member cards a theater accepts, under a fixed accepted-cards header. The theater
 * arrives through the fragment arguments and is read in onCreate. When the recycler base asks for
 * data, requestPage hands over the theater's whole member-card list at once. The adapter wraps
 * each MemberCard in a TheaterMemberCardViewModel bound to the card cell layout.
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
import com.galbelix.androidsdk.model.theaters.MemberCard;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

public class TheaterCardFragment extends EasyRecyclerFragment {

    public Theater mTheater;

    public static TheaterCardFragment newInstance(final Theater theater) {
        TheaterCardFragment theaterCardFragment = new TheaterCardFragment();
        new BundleManager().attachTheater(theater).into(theaterCardFragment);
        return theaterCardFragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestPage reads its member cards from this theater, so the arguments must carry one.
        mTheater = new BundleManager().from(this).extractTheater();
    }

    @Override
    public EasyAdapter<?> createAdapter(final EasyRecyclerContainerView recyclerContainer) {
        return new MemberCardRecyclerAdapter(getContext(), recyclerContainer);
    }

    @Override
    public Class<?> getDataClass() {
        return TheaterMemberCardViewModel.class;
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public void requestPage(final boolean reload) {
        // The list comes from the theater already held, with no request. reload makes no
        // difference because the same list is passed each time, and paging and swipe-to-refresh
        // are both off.
        onPageLoaded(mTheater.getMemberCard());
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
        // Inflated without a parent and left unattached. The returned root carries a header view
        // model titled with R.string.accepted_cards.
        CellTheaterMoreInfoHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.cell_theater_more_info_header, null, false);
        MoreTheaterInfoHeaderViewModel vm =
            MoreTheaterInfoHeaderViewModel.build(getContext(), R.string.accepted_cards);
        binding.setViewModel(vm);
        return binding.getRoot();
    }

    /**
     * Binds every MemberCard, at any position, to the same cell layout through a new
     * TheaterMemberCardViewModel.
     */
    public static class MemberCardRecyclerAdapter
        extends EasyBindingRecyclerAdapter<MemberCard> {

        public MemberCardRecyclerAdapter(final Context context, final EasyDatasource datasource) {
            super(context, datasource);
        }

        @Override
        public int getCellLayoutId(final int position) {
            return R.layout.cell_theater_member_card;
        }

        @Override
        public BaseObservable getViewModel(final BindingViewHolder viewHolder, final MemberCard bean,
            int position) {
            // Each call creates a new view model using the holder's context.
            Context context = viewHolder.getContext();
            return TheaterMemberCardViewModel.build(context, bean);
        }

    }

}
