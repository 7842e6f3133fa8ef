/*
 * Decides whether the AVP indicator for a theater's showtimes is shown. isVisible scans the merged
 * showtimes given to build and returns true as soon as one of them reports isPreview.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class MovieShowtimeAvpViewModel extends BaseViewModel {

    public List<MergedShowtime> mMergedShowtimes;

    public MovieShowtimeAvpViewModel(Context context) {
        super(context);
    }

    public static MovieShowtimeAvpViewModel build(Context context, List<MergedShowtime> mergedShowtimeList) {
        MovieShowtimeAvpViewModel vm = new MovieShowtimeAvpViewModel(context);
        vm.mMergedShowtimes = mergedShowtimeList;

        return vm;
    }

    public boolean isVisible() {
        // A list that IterUtil.isEmpty treats as empty yields false without being iterated, as
        // does a list where no showtime is a preview.
        if (!IterUtil.isEmpty(mMergedShowtimes)) {
            for (MergedShowtime mergedShowtime : mMergedShowtimes) {
                if (mergedShowtime.isPreview()) {
                    return true;
                }
            }
        }
        return false;
    }
}
