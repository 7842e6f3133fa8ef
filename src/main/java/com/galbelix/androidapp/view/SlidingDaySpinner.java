/*
 * Shows one calendar day at a time in the sliding spinner, starting on today. The arrows step by
 * whole days, and tapping the label opens a date picker. Every Calendar is set to noon by
 * initCalendarTime before it becomes selectedItem, so comparisons against now work per day. The
 * left arrow is off on today and earlier, so stepping back stops at today, while the right arrow
 * stays on. A date can also come from the activity's intent extras, or back from the picker
 * through onCalendarSet.
 */
package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.application.LocaleManager;
import com.gardenor.util.context.ContextUtil;

import java.util.Calendar;
import java.util.Date;

public class SlidingDaySpinner extends SlidingSpinner<Calendar> implements TimePickerFragment.OnCalendarSetListener {

	// Field
	// ================================================================================
	
	/** The current day. Anterior days are disabled. */
	public Calendar now;

	// Constructor
	// ================================================================================
	
	public SlidingDaySpinner(Context context) {
		this(context, null);
	}
	
	public SlidingDaySpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public SlidingDaySpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// now is taken here and set to noon, and left arrow enablement is compared against this
		// value.
		now = Calendar.getInstance();
		initCalendarTime(now);
		selectedItem = now;
		tabText[visibleTab].setText(textForSelectedItem(now));
		leftImage.setEnabled(leftEnabledForSelectedItem(now));
	}
	
	// SlidingSpinner methods
	// ================================================================================
	
	public String textForSelectedItem(Calendar item) {
		return LocaleManager.getStringLongDate(getContext(), item.getTime());
	}

	public int directionForSelectedItem(Calendar item) {
		// Math.signum turns compareTo into -1, 0 or +1; e.g. tomorrow noon against today noon
		// gives +1, so the new tab slides in from the right.
		return (int) Math.signum(item.compareTo(selectedItem));
	}

	public boolean leftEnabledForSelectedItem(Calendar item) {
		// Strictly after now: on today itself compareTo is 0, so the left arrow is off and the
		// user cannot step to yesterday.
		return item.compareTo(now) > 0;
	}
	
	public boolean rightEnabledForSelectedItem(Calendar item) {
		return true;
	}

	public void selectItem(int dayDiff) {
		// Works on a fresh Calendar so the instance held in selectedItem is not shifted in place;
		// adding -1 to the 1st of a month rolls back to the last day of the previous month.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(selectedItem.getTime());
		calendar.add(Calendar.DAY_OF_MONTH, dayDiff);
		selectItem(calendar);
	}
	
	@Override
	public void clickOnSpinner() {
		try {
			FragmentActivity activity = ContextUtil.scanForActivity(getContext());
			if (activity == null) {
				return;
			}
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			// The picker's result comes back through onCalendarSet because this spinner is
			// registered as its listener.
			TimePickerFragment myFrag = new TimePickerFragment(selectedItem);
			myFrag.setListener(this);
			myFrag.show(fragmentManager, "time_picker");
		} catch (Exception e) {
		}
	}
	
	/**
	 * The Calendar passed in is changed in place to noon, so callers see their own instance
	 * modified.
	 */
	@Override
	public void selectItem(Calendar item) {
		// Reset hours and minutes and seconds to avoid hour shift when day selected (after changing time zone)
		initCalendarTime(item);
		super.selectItem(item);
	}
	
	public void initDateFromActivity(FragmentActivity activity) {
		if (activity == null) return;
		if (activity.getIntent() == null ) return;
		Bundle bundle = activity.getIntent().getExtras();
		// Only an extra stored under this key is used and it is read as a Date; without it the
		// spinner keeps today.
		if (bundle != null && bundle.containsKey("INTENT_SHOWTIME_DATE")){
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime((Date) bundle.get("INTENT_SHOWTIME_DATE"));
			selectItem(calendar);
		}
	}

	// OnCalendarSetListener implementation
	// ================================================================================
	@Override
	public void onCalendarSet(Calendar date)
	{
		selectItem(date);
	}
	
	// Animator.AnimatorListener implementation
	// ================================================================================
	
	@Override
	public void onAnimationEnd(Animator animation)
	{
		// Keeps the base behaviour: the finished animation is cleared and selectedItem is reported
		// to the listener.
		super.onAnimationEnd(animation);
	}
	
	// Calendar helpers
	// ================================================================================
	
	public void initCalendarTime(Calendar calendar) {
		// It's better to set noon hours when moving anterior/posterior date in
		// case shift 'day saving time' browse theater (let's imagine Asia 0:00
		// is an American at 12pm)
		calendar.set(Calendar.HOUR_OF_DAY, 12);
		// Minutes down to milliseconds are zeroed too, so two calendars of the same day compare
		// equal and give equal Dates, which the specific-day subclass relies on.
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}
}
