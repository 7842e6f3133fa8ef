/*
 * Restricts the day spinner to a given list of dates. The arrows move to the previous or next
 * entry in mDates rather than by calendar day, and the picker is bounded by the first and last
 * entries. setDates sets each date to noon and drops those before the current selection. Entries
 * can then be matched to selectedItem by Date equality.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gardenor.util.context.ContextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SlidingSpecificDaySpinner extends SlidingDaySpinner {

	// Field
	// ================================================================================

	public List<Date> mDates;

	// Constructor
	// ================================================================================

	public SlidingSpecificDaySpinner(Context context) {
		super(context);
	}

	public SlidingSpecificDaySpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingSpecificDaySpinner(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// With this constructor the list starts as today alone, so both arrows are off.
		mDates = Collections.singletonList(now.getTime());
	}

	// SlidingSpinner methods
	// ================================================================================

	@Override
	public void selectItem(int dayDiff) {
		// Looks up the selected noon Date in mDates; e.g. with three dates and the middle one
		// selected, +1 picks index 2, and a further +1 gives 3, which is out of range and ignored.
		int index = mDates.indexOf(selectedItem.getTime());
		index += dayDiff;
		if (index < 0 || index >= mDates.size()) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(mDates.get(index));
		selectItem(calendar);
	}

	@Override
	public boolean leftEnabledForSelectedItem(Calendar item) {
		// Uses selectedItem rather than item; the base selectItem assigns selectedItem before
		// asking, so both are the same there. If mDates is null, as during the parent constructor,
		// or the selection is not in it, the arrow is off.
		boolean res = false;

		if (mDates != null) {
			int index = mDates.indexOf(selectedItem.getTime());
			if (index != -1) {
				if (index > 0)
					res = true;
			}
		}

		return res;
	}

	@Override
	public boolean rightEnabledForSelectedItem(Calendar item) {
		boolean res = false;

		if (mDates != null) {
			int index = mDates.indexOf(item.getTime());
			if (index != -1) {
				if (index + 1 < mDates.size())
					res = true;
			}
		}

		return res;
	}

	@Override
	public void clickOnSpinner() {

		FragmentActivity activity = ContextUtil.scanForActivity(getContext());

		if (activity == null) {
			return;
		}

		Date mindate;
		Date maxdate = null;

		// Without dates, the lower bound is the current time and no upper bound is passed;
		// otherwise the first and last entries are the bounds, following the list order that
		// setDates keeps as given.
		if (mDates == null || mDates.isEmpty()) {
			mindate = new Date();
		} else {
			mindate = mDates.get(0);
			maxdate = mDates.get(mDates.size() - 1);
		}

		TimePickerFragment myFrag = new TimePickerFragment(selectedItem,
				mindate, maxdate);
		myFrag.setListener(this);
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		myFrag.show(fragmentManager, "time_picker");
	}

	// Public methods
	// ================================================================================

	public void setDates(List<Date> dates) {
		mDates = new ArrayList<Date>(dates.size());

		Calendar calendar = Calendar.getInstance();
		for (Date date : dates) {
			calendar.setTime(date);
			initCalendarTime(calendar);
			// Keeps dates on or after the selected day: with today selected, yesterday 9:00, today
			// 18:00 and tomorrow 8:00 become today noon and tomorrow noon.
			if (!calendar.before(selectedItem)) {
				mDates.add(calendar.getTime());
			}
		}
		// Select first item if it's not found in list
		if (!mDates.contains(selectedItem.getTime()) && !mDates.isEmpty()) {
			// The first kept date is selected with the usual slide; an empty result leaves the
			// selection as it is.
			calendar.setTime(mDates.get(0));
			selectItem(calendar);
		}
	}

}
