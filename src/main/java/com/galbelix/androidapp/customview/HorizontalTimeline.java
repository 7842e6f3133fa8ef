package com.galbelix.androidapp.customview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidsdk.model.movie.Movie;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The showtime pages' day picker: one tab per day of the week from the first date; a tap selects the day. The
 * query context (movie, theaters, place, filters) is kept for the page to compare. Written from its callers.
 */
public class HorizontalTimeline extends FrameLayout {

    public interface OnDateSelected {
        void onDateSelected(Date selectedDate, boolean resetTabs);

        void onNoDateSelectable();
    }

    public static final int DAYS = 7;

    private final TabLayout mTabs;
    private OnDateSelected mListener;
    private Date mFirstDate = new Date(), mSelectedDate;
    private boolean mDisplaySelectedDateWhenEmpty, mUsingFilter = true;
    private List<String> mTheaterCodes;
    private double mLatitude, mLongitude;
    private String mCity;
    private Movie mMovie;
    private HashMap<String, Object> mFilters;
    private final List<Date> mDates = new ArrayList<>();

    public HorizontalTimeline(Context context) {
        this(context, null);
    }

    public HorizontalTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new TabLayout(context);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(mTabs, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mSelectedDate = mDates.get(tab.getPosition());
                if (mListener != null) mListener.onDateSelected(mSelectedDate, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refresh();
    }

    /** Rebuilds the day tabs from the first date and keeps the selected day selected. */
    public void refresh() {
        mFilters = mUsingFilter ? new HashMap<>(MovieShowtimeFilterManager.get().getFilter()) : null;
        mDates.clear();
        Calendar day = Calendar.getInstance();
        day.setTime(mFirstDate);
        int selected = 0;
        for (int i = 0; i < DAYS; i++) {
            mDates.add(day.getTime());
            if (sameDay(mSelectedDate, day)) selected = i;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        mTabs.removeAllTabs();
        for (Date date : mDates) {
            mTabs.addTab(mTabs.newTab().setText(DateUtils.formatDateTime(getContext(), date.getTime(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR)), false);
        }
        if (mDates.isEmpty()) {
            if (mListener != null && !mDisplaySelectedDateWhenEmpty) mListener.onNoDateSelectable();
            return;
        }
        TabLayout.Tab tab = mTabs.getTabAt(selected);
        if (tab != null) tab.select();
    }

    private static boolean sameDay(Date date, Calendar day) {
        if (date == null) return false;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) == day.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the timeline has at least one day to pick. */
    public boolean hasOneExploitableDate() {
        return !mDates.isEmpty();
    }

    /** Forgets the query context (movie, theaters, place, filters), so the next update sets it again. */
    public void resetConfigData() {
        mMovie = null;
        mTheaterCodes = null;
        mLatitude = 0;
        mLongitude = 0;
        mCity = null;
        mFilters = null;
    }

    /** Tells the listener again about the selected day, without resetting the tabs. */
    public void reselectTab() {
        if (mListener != null && mSelectedDate != null) mListener.onDateSelected(mSelectedDate, false);
    }

    public void setOnDateSelected(OnDateSelected listener) {
        mListener = listener;
    }

    public void displaySelectedDateWhenEmpty(boolean display) {
        mDisplaySelectedDateWhenEmpty = display;
    }

    public void setUsingFilter(boolean usingFilter) {
        mUsingFilter = usingFilter;
    }

    public void setFirstDate(Date firstDate) {
        mFirstDate = firstDate != null ? firstDate : new Date();
    }

    public Date getSelectedDate() {
        return mSelectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        mSelectedDate = selectedDate;
    }

    public List<String> getTheaterCodes() {
        return mTheaterCodes;
    }

    public void setTheaterCodes(String... codes) {
        mTheaterCodes = codes == null ? null : new ArrayList<>(Arrays.asList(codes));
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public Movie getMovie() {
        return mMovie;
    }

    public void setMovie(Movie movie) {
        mMovie = movie;
    }

    public HashMap<String, Object> getFilters() {
        return mFilters;
    }
}
