package com.galbelix.androidapp.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.DatePicker;

import com.gardenor.util.context.ContextUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Steps through months. Left is disabled on or before the current day; right is always enabled.
 */
public class SlidingMonthSpinner extends SlidingSpinner<Calendar>
{
	/**
	 * Optional lower bound for the date picker. Null means no bound.
	 */
	public Calendar mMinDate;
	
	// Field
	// ================================================================================
	
	/** The current day. Anterior days are disabled. */
	public Calendar now;
	
	public SimpleDateFormat sdf;
	
	// Constructor
	// ================================================================================
	
	public SlidingMonthSpinner(Context context) {
		this(context, null);
	}
	
	public SlidingMonthSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public SlidingMonthSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Uses the default locale: the full month name followed by a four-digit year.
		sdf = new SimpleDateFormat("MMMM yyyy");
		now = Calendar.getInstance();
		initCalendarTime(now);
		selectedItem = now;
		tabText[visibleTab].setText(textForSelectedItem(now));
		leftImage.setEnabled(leftEnabledForSelectedItem(now));
	}

	// SlidingSpinner methods
	// ================================================================================
	
	public String textForSelectedItem(Calendar item) {
		return sdf.format(item.getTime());
	}

	public int directionForSelectedItem(Calendar item) {
		return (int) Math.signum(item.compareTo(selectedItem));
	}

	public boolean leftEnabledForSelectedItem(Calendar item) {
		// Compares the full date and time, not just the month. A later day of the current month
		// therefore still enables left.
		return item.compareTo(now) > 0;
	}
	
	public boolean rightEnabledForSelectedItem(Calendar item) {
		return true;
	}

	public void selectItem(int monthDiff) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(selectedItem.getTime());
		// Calendar.add clamps the day to the target month's length. For example, January 31 plus
		// one month gives February 28 or 29.
		calendar.add(Calendar.MONTH, monthDiff);
		selectItem(calendar);
	}
	
	@Override
	public void clickOnSpinner() {
		try {
			Activity activity = ContextUtil.scanForActivity(getContext());
			if (activity == null) {
				return;
			}
			// Uses the platform FragmentManager, because this TimePickerFragment extends
			// android.app.DialogFragment. No listener is set; onDateSet calls this spinner's
			// selectItem directly.
			TimePickerFragment myFrag = new TimePickerFragment(this, selectedItem);
			myFrag.show(activity.getFragmentManager(), "time_picker");
		} catch (Exception e) {
		}
	}
	
	@Override
	public void selectItem(Calendar item) {
		// Reset hours and minutes and seconds to avoid hour shift when day selected (after changing time zone)
		initCalendarTime(item);
		super.selectItem(item);
	}
	
	public void setMinDate(Calendar date){
		mMinDate = date;
	}
	
	/**
	 * Static with a no-argument constructor, so the framework can re-create it after a restart.
	 * It reads mMinDate from, and calls selectItem on, the spinner that showed it.
	 */
	@SuppressLint("ValidFragment")
	public static class TimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

		public SlidingMonthSpinner spinner;
		public Calendar defaultDate;
		
		public TimePickerFragment() {
		}

		public TimePickerFragment(SlidingMonthSpinner spinner, Calendar defaultDate){
			super();
			this.spinner = spinner;
			this.defaultDate = defaultDate;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Re-created by the framework after a restart, it has no spinner to report to, so it
			// closes instead of showing.
			if (spinner == null) {
				setShowsDialog(false);
				dismissAllowingStateLoss();
			}
		}
		
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the given date as the default values for the picker
			final Calendar c = defaultDate;
			int year = c.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, matching DatePickerDialog's month argument.
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			// Create a new instance of DatePickerDialog and return it
			DatePickerDialog dpDialog =  new DatePickerDialog(getActivity(), this, year, month, day);
			if (spinner.mMinDate != null){
				dpDialog.getDatePicker().setMinDate(spinner.mMinDate.getTimeInMillis());
			}
			return dpDialog;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Starts from the current instant. The time fields are then reset to noon by
			// selectItem.
			Calendar c = Calendar.getInstance();
			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, month);
			c.set(Calendar.DAY_OF_MONTH, day);
			spinner.selectItem(c);
		}
	}
	
	// Animator.AnimatorListener implementation
	// ================================================================================
	
	@Override
	public void onAnimationEnd(Animator animation)
	{
		super.onAnimationEnd(animation);
	}
	
	// Private methods
	// ================================================================================
	
	private void initCalendarTime(Calendar calendar) {
		// It's better to set noon hours when moving anterior/posterior date in
		// case shift 'day saving time' browse theater (let's imagine Asia 0:00
		// is an American at 12pm)
		calendar.set(Calendar.HOUR_OF_DAY, 12);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}
}
