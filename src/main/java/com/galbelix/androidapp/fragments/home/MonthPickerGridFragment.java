package com.galbelix.androidapp.fragments.home;

import android.view.View;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.view.SlidingMonthSpinner;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Calendar fragment to display movies per month. We are also using the
 * n1 menu relocalise pattern here to specify which movies are to be loaded.
 */
public class MonthPickerGridFragment extends DatePickerGridFragment<SlidingMonthSpinner> {

    /**
     * Optional lower bound for the spinner. It is applied only when the spinner is extracted, so
     * set it before the view is created.
     */
    public Calendar mMinDate;

    /**
     * Creates a new InstanceFragment associated to its Navigation N1.
     *
     * @param clickedMenu Clicked Navigation N1 menu.
     * @return A new configured ListFragment.
     */
    public static GridFragment getInstance(NavigationN1 clickedMenu, TagMap brandParams, int navN1Index) {
        MonthPickerGridFragment monthPickerFragment = new MonthPickerGridFragment();
        GridFragment.Config fragmentConfig = GridFragment.buildConfig(clickedMenu, brandParams, navN1Index);
        GridFragment.configureFragment(monthPickerFragment, fragmentConfig);

        return monthPickerFragment;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.header_month_picker;
    }

    @Override
    public void fillParams(HashMap<String, Object> hashMap) {
        // Sends the selected month under the "month" key, formatted with sdfYYMM.
        hashMap.put("month", ModelDateUtils.sdfYYMM.format(getSpinnerSelection()));
    }

    public void setMinDate(Calendar calendar) {
        mMinDate = calendar;
    }

    @Override
    public SlidingMonthSpinner extractSpinnerFromHeader(View pickerView) {
        SlidingMonthSpinner pickerSpinner = (SlidingMonthSpinner) pickerView.findViewById(R.id.spinner);
        // A null value leaves the spinner's own minimum in place.
        if (mMinDate != null) {
            pickerSpinner.setMinDate(mMinDate);
        }
        return pickerSpinner;
    }
}
