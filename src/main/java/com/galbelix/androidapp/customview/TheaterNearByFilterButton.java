/*
 * Supplies FilterButton with a fixed one-value filter list and a string-resource title for the
 * nearby-theaters choice. The four constructors only forward to the superclass, so the view can be
 * built in code or inflated from XML with style attributes.
 */
package com.galbelix.androidapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;

public class TheaterNearByFilterButton extends FilterButton implements View.OnClickListener {

    public TheaterNearByFilterButton(Context context) {
        super(context);
    }

    public TheaterNearByFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TheaterNearByFilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TheaterNearByFilterButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    @NonNull
    public Integer[] getFilters() {
        // A new one-element array is built on every call, so callers may modify the result without
        // affecting later calls.
        return new Integer[] {2};
    }

    @Override
    public int getButtonTitle() {
        return R.string.filter_theaters_near_by;
    }
}
