/*
 * Dialog fragment that shows a DatePickerDialog opening on defaultDate, limited by the optional
 * minDate and maxDate, and hands the chosen day to an OnCalendarSetListener as a Calendar. The
 * three dates are written to the saved-instance bundle. When the fragment is recreated through the
 * no-argument constructor, defaultDate is null and onCreateDialog reads the dates back from that
 * bundle. The listener is not saved, so it has to be set again after recreation.
 */
package com.galbelix.androidapp.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.utils.OtherUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public OnCalendarSetListener listener;
    public Calendar defaultDate;
    public Date maxDate;
    public Date minDate;

    /**
     * Used when the fragment is recreated; the dates then come from the saved bundle.
     */
    public TimePickerFragment() {
    }

    public TimePickerFragment(Calendar defaultDate) {
        this(defaultDate, null);
    }

    /**
     * minDate is passed on as null.
     */
    public TimePickerFragment(Calendar defaultDate, Date maxDate) {
        this(defaultDate, null, maxDate);
    }

    public TimePickerFragment(Calendar defaultDate, Date minDate, Date maxDate) {
        this.defaultDate = defaultDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public OnCalendarSetListener getListener() {
        return listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("defaultDate", defaultDate);
        outState.putSerializable("minDate", minDate);
        outState.putSerializable("maxDate", maxDate);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved dates are read only when no default date was given, so dates passed to a
        // constructor take precedence. Either the constructor or the bundle has to supply
        // defaultDate.
        if (defaultDate == null && savedInstanceState != null) {
            defaultDate = (Calendar) savedInstanceState.getSerializable("defaultDate");
            minDate = (Date) savedInstanceState.getSerializable("minDate");
            maxDate = (Date) savedInstanceState.getSerializable("maxDate");
        }
        // Use the given default date as the initial date in the picker
        int year = defaultDate.get(Calendar.YEAR);
        int month = defaultDate.get(Calendar.MONTH);
        int day = defaultDate.get(Calendar.DAY_OF_MONTH);

        // Truncates the passed Calendar itself to midnight, so the caller's object changes.
        // Midnight matters for the minimum below: minDate on the 5th at 10:00 with the 5th as
        // default is not before the 5th at 00:00, so the minimum becomes the 5th at 00:00 and the
        // 5th stays selectable.
        defaultDate.set(Calendar.MILLISECOND, 0);
        defaultDate.set(Calendar.SECOND, 0);
        defaultDate.set(Calendar.MINUTE, 0);
        defaultDate.set(Calendar.HOUR_OF_DAY, 0);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog =  new DatePickerDialog(OtherUtils.getDatePickerDialogContext(getContext()), this, year, month, day);

        // The minimum is the earlier of minDate and the default day, e.g. minDate 3rd and default
        // 5th gives the 3rd.
        if(minDate != null){
            if(minDate.before(defaultDate.getTime())) {
                datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            }
            else {
                datePickerDialog.getDatePicker().setMinDate(defaultDate.getTimeInMillis());
            }
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }

        return datePickerDialog;
    }

    /**
     * Calendar.getInstance starts at the current moment, so the result keeps the current time of
     * day and only year, month and day are replaced, with the month zero-based as in Calendar.
     * Nothing is reported when no listener is set.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        if (listener != null) {
            listener.onCalendarSet(c);
        }
    }

    public void setListener(OnCalendarSetListener listener) {
        this.listener = listener;
    }

    public interface OnCalendarSetListener {
        public void onCalendarSet(Calendar c);
    }
}
