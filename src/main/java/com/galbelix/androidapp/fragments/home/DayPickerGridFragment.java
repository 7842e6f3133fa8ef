package com.galbelix.androidapp.fragments.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.view.SlidingDaySpinner;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.util.HashMap;

/**
 * Calendar fragment to display movies per day. We are also using the
 * n1 menu relocalise pattern here to specify which movies are to be loaded.
 */
public class DayPickerGridFragment extends DatePickerGridFragment<SlidingDaySpinner> {
    /**
     * Creates a new InstanceFragment associated to its Navigation N1.
     *
     * @param clickedMenu Clicked Navigation N1 menu.
     * @return A new configured ListFragment.
     */
    @SuppressWarnings("unused")
    public static Fragment getInstance(NavigationN1 clickedMenu, int navN1Index) {
        // Day grids pass no brand parameters.
        DayPickerGridFragment dayPickerFragment = new DayPickerGridFragment();
        GridFragment.Config fragmentConfig = GridFragment.buildConfig(clickedMenu, null, navN1Index);
        GridFragment.configureFragment(dayPickerFragment, fragmentConfig);
        return dayPickerFragment;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.header_day_picker;
    }

    @Override
    public void fillParams(HashMap<String, Object> hashMap) {
        // Sends the selected day under the "date" key, formatted with sdfYYMMdd.
        hashMap.put("date", ModelDateUtils.sdfYYMMdd.format(getSpinnerSelection()));
    }

    @Override
    public SlidingDaySpinner extractSpinnerFromHeader(View pickerView) {
        // header_day_picker must hold a SlidingDaySpinner with id spinner, or this cast fails.
        return (SlidingDaySpinner) pickerView.findViewById(R.id.spinner);
    }
}
