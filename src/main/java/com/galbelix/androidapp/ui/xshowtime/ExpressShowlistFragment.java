/*
 * Lists a theater's upcoming showings, one cell per showing. requestPage asks the showtime query
 * for the next page, and the callback turns each returned Screening into a MergedMovieShowtimes
 * holding a single MergedShowtime before passing the page to onPageLoaded. The adapter then wraps
 * each item, together with the fragment's theater, in an ExpressShowCellViewModel bound to the
 * express show cell layout. The theater, the page counter and the query id come from the parent
 * list fragment, and the request and the callback share them.
 */
package com.galbelix.androidapp.ui.xshowtime;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.ui.theater.showtime.TheaterShowlistFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.MergedMovieShowtimes;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Screening;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpressShowlistFragment extends TheaterShowlistFragment {

    protected class Adapter extends EasyBindingRecyclerAdapter<MergedMovieShowtimes> {

        public Adapter(Context context, EasyDatasource config) {
            super(context, config);
        }

        @Override
        public BaseObservable getViewModel(BindingViewHolder holder, MergedMovieShowtimes defBean, int position) {
            // A new cell view model is built on every bind, pairing the shared theater with the
            // item at this position.
            return ExpressShowCellViewModel.build(ExpressShowlistFragment.this.getContext(), mTheater, defBean);
        }

        @Override
        public int getCellLayoutId(int viewType) {
            return R.layout.cell_express_show;
        }
    }

    public static ExpressShowlistFragment newInstance(Theater theater) {
        ExpressShowlistFragment fragment = new ExpressShowlistFragment();
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView easyRecyclerContainerView) {
        return new Adapter(getContext(), easyRecyclerContainerView);
    }

    @Override
    public void requestPage(boolean isLoadingMore) {
        // The page counter is incremented before the call, so each request asks for the page after
        // the last one requested; the current query id goes with it so the callback can match the
        // reply.
        ShowtimeQueries.getUpcomingsShowtimes(mCurrentQueryId, mTheater.getCode(), null, ++mCurrentPage, mShowtimeQueryCallback);
    }

    public QueryCallback<FeedGeneric> mShowtimeQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric generic) {
            // Drops replies to any query other than the current one, so a late reply to an older
            // request cannot add its page.
            if (mCurrentQueryId != queryId) return;
            // On failure, a null feed, a detached activity or an empty screening list, nothing is
            // passed to onPageLoaded.
            if (resultInfo.isSuccess() && generic != null && getActivity() != null && !IterUtil.isEmpty(generic.getFeed().getScreening())) {

                List<Screening> screenings = generic.getFeed().getScreening();

                List<MergedMovieShowtimes> mergedMovieShowtimesList = new ArrayList<>(screenings.size());

                for (Screening screening : screenings) {

                    //MergedMovieShowtimes
                    MergedMovieShowtimes result = new MergedMovieShowtimes(screening.getOnShow().getMovie(), screening.getDate());
                    result.setDelay(screening.getDelay());

                    List<Scr> scrList = MergedShowtime.getFakeScrs(screening.getTicketing(), screening.getDate());
                    // Each screening yields exactly one merged showtime, built from its format,
                    // version, screen, preview flag and the Scr list derived from its ticketing
                    // and date.
                    MergedShowtime mergedShowtime = new MergedShowtime(screening.getScreenFormat(), screening.getVersion(), scrList, screening.getScreen(), screening.isPreview(), false);
                    result.addMergedShowtime(mergedShowtime);
                    mergedMovieShowtimesList.add(result);
                }

                onPageLoaded(mergedMovieShowtimesList);
            }
        }
    };
}
