/*
 * Groups the two sections of the theater details screen, practical info and access. Each is built
 * from the same Theater with its own title resource.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.detail;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterDetailViewModel extends BaseViewModel {

    public TheaterPracticalInfoViewModel mTheaterPracticalInfoViewModel;
    public TheaterAccessViewModel mTheaterAccessViewModel;

    /**
     * build is the only place the sections are set. A view model created with the constructor
     * alone returns null from both getters.
     */
    public static TheaterDetailViewModel build(final Context context, final Theater theater) {
        TheaterDetailViewModel vm = new TheaterDetailViewModel(context);
        vm.mTheaterPracticalInfoViewModel = TheaterPracticalInfoViewModel.build(context, theater, R.string.THEATER_practical_info);
        vm.mTheaterAccessViewModel = TheaterAccessViewModel.build(context, theater, R.string.access);
        return vm;
    }

    public TheaterDetailViewModel(final Context context) {
        super(context);
    }

    public TheaterPracticalInfoViewModel getTheaterPracticalInfoViewModel() {
        return mTheaterPracticalInfoViewModel;
    }

    public TheaterAccessViewModel getTheaterAccessViewModel() {
        return mTheaterAccessViewModel;
    }

}
