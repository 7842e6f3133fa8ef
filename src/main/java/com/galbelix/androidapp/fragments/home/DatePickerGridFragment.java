package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.view.SlidingSpinner;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Grid with a date spinner header. The selected date is added to the request parameters, and
 * changing it reloads the grid.
 */
public abstract class DatePickerGridFragment<S extends SlidingSpinner<Calendar>> extends GridFragment implements SlidingSpinner.OnItemSelectedListener {

    public S mDateSpinner;
    public View mDatePickerHeaderView;

    @Override
    public HashMap<String, Object> getChoicesParams(NavigationN1 clickedMenu) {
        HashMap<String, Object> hashMap = super.getChoicesParams(clickedMenu);

        // Add the date parameter of the selected picker value
        fillParams(hashMap);
        return hashMap;
    }

    public Date getSpinnerSelection() {
        // Valid only after onCreateView has assigned mDateSpinner.
        return mDateSpinner.getSelectedItem().getTime();
    }

    @Override
    public void initializeHeaderView() {
        super.initializeHeaderView();
        // Relies on onCreateView having inflated mDatePickerHeaderView before this runs.
        mHeaderView.addView(mDatePickerHeaderView);
    }

    @Override
    public void itemSelected(Object selectedItem) {
        reloadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // mHeaderView supplies layout params only. The header is attached later in
        // initializeHeaderView.
        mDatePickerHeaderView = inflater.inflate(getHeaderLayoutId(), mHeaderView, false);
        mDateSpinner = extractSpinnerFromHeader(mDatePickerHeaderView);
        // Every selection change reloads the grid through itemSelected.
        mDateSpinner.setItemChangedListener(this);
        return rootView;
    }

    /**
     * This is called to retrieve the actual date picker from the inflated mDatePickerHeaderView
     */
    abstract public S extractSpinnerFromHeader(View mDatePickerHeaderView);

    /**
     * This is called to add the extra expected parameters for this scheduled grid fragment
     * e.g. the mMonth parameter for movies scheduled for a given month
     */
    abstract public void fillParams(HashMap<String, Object> hashMap);

    /**
     * @return The layout resource id for this picker
     */
    abstract public int getHeaderLayoutId();
}
