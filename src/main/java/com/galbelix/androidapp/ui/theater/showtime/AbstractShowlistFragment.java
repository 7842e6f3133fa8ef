/*
 * Turns a theater showtimes feed into a flat list of recycler rows and hands it to onPageLoaded.
 * For each movie the list holds a movie row, then one row per showtime still valid on the chosen
 * date, then an optional title row about outdated versions, then a separator if another movie
 * follows. processQueryFinished drops late or foreign callbacks by comparing the query id with
 * mCurrentQueryId, then passes either the first theater's merged movie showtimes or an empty list
 * to onQuerySuccess. The date shown is read from the fragment arguments in onCreate, and
 * subclasses supply the actual request.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.common.TitleParcelable;
import com.galbelix.androidapp.ui.common.showtime.ShowtimeAdapter;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.MergedMovieShowtimes;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.galbelix.androidsdk.model.movie.MovieParcelable;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AbstractShowlistFragment extends EasyRecyclerFragment {
    public Date mDateOnScreen;
    /**
     * Random id sent with each request; processQueryFinished ignores responses carrying any other
     * id.
     */
    public int mCurrentQueryId = OtherUtils.getRandomInt();
    /**
     * TheaterShowlistFragment pre-increments this before each request, so the first request asks
     * for page 1.
     */
    public int mCurrentPage = 0;

    public Date getDateOnScreen() {
        return mDateOnScreen;
    }

    /**
     * Passed as-is to getMergedMovieShowtimes in processQueryFinished; it is a boxed Boolean so a
     * subclass can return null, as TheaterShowlistFragment does.
     */
    public Boolean isDealingWithPreview() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDateOnScreen = new BundleManager().from(this).extractDate();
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

    /**
     * Builds rows per movie in a fixed order: movie, valid showtimes, optional outdated title,
     * separator. An empty input list still reaches onPageLoaded as an empty page.
     */
    public void onQuerySuccess(List<MergedMovieShowtimes> list) {
        List<Parcelable> items = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // On indique si le mergedShowtime concerne une preview
            MergedMovieShowtimes ms = list.get(i);
            // The flag is stored on the movie as 1 or 0 before wrapping it, because the movie
            // row's view model later reads movie.hasPreview() to choose its layout.
            if (ms.getMergedShowtime() != null) {
                ms.getMovie().setHasPreview(ms.getMergedShowtime().isPreview() ? 1 : 0);
            }

            items.add(new MovieParcelable(ms.getMovie()));

            // On recupere la liste des MergedShowtime qui ne sont plus valables aujourd'hui
            List<MergedShowtime> outdatedMergedShowtimes = ms.getOutdatedMergedShowtime();

            // On recupere la liste des MergedShowtime valables aujourd'hui
            List<MergedShowtime> sameVersionFormatMergedShowtimes = new ArrayList<>();
            // A showtime gets its own row only if it is not in the outdated list, which is tested
            // with contains and therefore equals.
            for (MergedShowtime m : ms.getMergedShowtimes()) {
                if (!outdatedMergedShowtimes.contains(m)) {
                    items.add(new ShowtimeAdapter.MergedShowtimeMovie(ms.getMovie(), m));
                    sameVersionFormatMergedShowtimes.add(m);
                }
            }

            // On supprime des outdated ceux dont la version et le format sont encore proposés
            // à la date sélectionnée
            for (int i2 = outdatedMergedShowtimes.size() - 1; i2 >= 0; i2--) {
                // Walks backwards so removing at i2 never shifts an entry not yet visited, and
                // stops scanning the valid list after a removal so the removed slot is not read
                // again. Entries without a screen are never removed. Example: outdated A (one
                // version and format) and B (another); if a valid showtime matches A's version and
                // format, only A is dropped, B remains, and the title row is added.
                if (outdatedMergedShowtimes.get(i2).getScreen() != null) {
                    for (int j = sameVersionFormatMergedShowtimes.size() - 1; j >= 0; j--) {
                        if (outdatedMergedShowtimes.get(i2).isSameVersionFormat(sameVersionFormatMergedShowtimes.get(j))) {
                            outdatedMergedShowtimes.remove(outdatedMergedShowtimes.get(i2));
                            break;
                        }
                    }
                }
            }

            // Si on a une liste d'indication non nul, on la rajoute à la liste des mergedShowtimeMovie
            if (!IterUtil.isEmpty(outdatedMergedShowtimes)) {
                // The label text comes from the model and needs a Context, so this must run while
                // the fragment is attached.
                items.add(new TitleParcelable(ms.getOutdatedMergedShowtimeLabel(getContext())));
            }

            // On ajoute un separateur entre deux film
            if (i != list.size() - 1) {
                // Separators go only between consecutive movies, never after the last one.
                items.add(new ShowtimeAdapter.SeparatorParcelable());
            }
        }

        onPageLoaded(items);
    }

    /**
     * Common handler for the showtimes query callback, shared so subclasses route results through
     * one filter.
     */
    public void processQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric data) {
        // A missing or destroyed activity, or a response to an earlier request, ends here without
        // touching the list.
        if (FragmentUtil.isActivityNullOrDestroyed(getActivity()) || mCurrentQueryId != queryId) {
            return;
        }
        if (resultInfo.isSuccess() && data != null && data.getFeed() != null && !IterUtil
                .isEmpty(data.getFeed().getTheaterShowtimes())) {
            // Only the first theater in the feed is used.
            onQuerySuccess(data.getFeed().getTheaterShowtimes().get(0).getMergedMovieShowtimes(isDealingWithPreview()));
        } else {
            // A failed or empty result still goes through onQuerySuccess with an empty list, so
            // the page is cleared and subclass follow-up steps still run.
            onQuerySuccess(new ArrayList<MergedMovieShowtimes>());
        }
    }

    @Override
    public int getNbColumns() {
        return 1;
    }
}
