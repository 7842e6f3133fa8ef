/*
 * Describes one weekday's opening hours as begin and end time strings, and converts them to Dates
 * that fall in the current week on that weekday. getHourDate parses a time, copies its hour and
 * minute onto today with seconds cleared, then moves it to the calendar weekday. End times before
 * 10 h are pushed one day later.
 */
package com.galbelix.androidsdk.model;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class OpeningHour implements Serializable {

    public int day;
    public String beginHour;
    public String endHour;

    public String getBeginHour() {
        return beginHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public int getDay() {
        return day;
    }

    @Nullable
    public Date getHourDate(String sHour) {
        Date resDate = null;
        try {
            // The parsed Date carries only the time of day; its date part is replaced below. A
            // parse failure prints the trace and returns null.
            resDate = ModelDateUtils.sdfHHmmSpan.parse(sHour);

            Calendar calDate = Calendar.getInstance();
            calDate.setTime(resDate);

            Calendar resCal = Calendar.getInstance();
            resCal.setTime(new Date());
            resCal.set(Calendar.HOUR_OF_DAY, calDate.get(Calendar.HOUR_OF_DAY));
            resCal.set(Calendar.MINUTE, calDate.get(Calendar.MINUTE));
            resCal.set(Calendar.SECOND, 0);
            // Setting DAY_OF_WEEK moves the date within the current calendar week, which depends
            // on the locale's first day of the week.
            resCal.set(Calendar.DAY_OF_WEEK, getCalendarDay());
            resDate = resCal.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resDate;
    }

    @Nullable
    public Date getBeginHourDate(){
        return beginHour == null ? null : getHourDate(beginHour);
    }

    @Nullable
    public Date getEndHourDate(){
        Date endDate = endHour == null ? null : getHourDate(endHour);
        if (endDate == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        // A closing hour before 10, such as 02:00, is read as after midnight and moved to the next
        // day.
        if(cal.get(Calendar.HOUR_OF_DAY) < 10){
            cal.set(Calendar.DAY_OF_YEAR,cal.get(Calendar.DAY_OF_YEAR)+1);
        }
        return cal.getTime();
    }

    public int getCalendarDay(){
        // Maps a 1 (Monday) to 7 (Sunday) day number onto Calendar constants. For example, 1 gives
        // 2 (Calendar.MONDAY) and 7 gives 1 (Calendar.SUNDAY).
        return day==7?1:day+1;
    }
}
