/*
 * Holds shared SimpleDateFormat instances, built once by init, for the app's date displays,
 * reached through a lazily created singleton. It also formats a date as the yesterday, today or
 * tomorrow string when it falls on one of those calendar days. The format fields stay null until
 * init is called, so get() alone does not make them usable.
 */
package com.galbelix.androidapp.application;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.InterUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocaleManager {

    public static LocaleManager localeManager;

    public SimpleDateFormat sdfHHmm;
    public SimpleDateFormat sdfddMMyyyy;
    public SimpleDateFormat sdfddMMyyyyProfile;

    public SimpleDateFormat sdfddMMMyyyy;
    public SimpleDateFormat sdfMMMMyyyy;
    public SimpleDateFormat sdfddMMMMyyyy;

    public SimpleDateFormat sdfddddMMMMyyyyhhmm;
    public SimpleDateFormat sdfddddMMMMyyyy;
    public SimpleDateFormat sdfddddMMMMhhmm;

    public SimpleDateFormat sdfddddMMMhhmm;
    public SimpleDateFormat sdfddddMMM;

    public SimpleDateFormat yyyymmddHHmm;
    public SimpleDateFormat sdfYYMMdd;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static LocaleManager get() {
        if (localeManager == null) {
            localeManager = new LocaleManager();
        }
        return localeManager;
    }

    public static String getStringLongDate(Context context, Date date) {
        // Days other than yesterday, today and tomorrow use the default locale's LONG date style.
        DateFormat dateFmt = SimpleDateFormat.getDateInstance(DateFormat.LONG);
        return getStringLongDate(context, date, dateFmt);
    }

    /**
     * @return SimpleDateFormat "HH'h'mm"
     */
    public SimpleDateFormat getSdfHHmm() {
       return sdfHHmm;
    }

    /**
     * init localeManager
     */
    public void init(com.galbelix.archibien.app.GalbelixApplication context) {
        // Patterns take the default locale at init time, so month and day names follow the device
        // language then; the quoted 'h' is literal text, e.g. 14:05 prints as 14h05.
        sdfHHmm = new SimpleDateFormat("HH'h'mm");
        sdfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
        sdfddMMyyyyProfile = new SimpleDateFormat("dd-MM-yyyy");

        sdfddMMMyyyy = new SimpleDateFormat("dd MMM yyyy");
        sdfddMMMMyyyy = new SimpleDateFormat("dd MMMM yyyy");
        sdfddddMMMMyyyyhhmm = new SimpleDateFormat("EEEE dd MMMM yyyy HH'h'mm");
        sdfddddMMMMyyyy = new SimpleDateFormat("EEEE dd MMMM yyyy");
        sdfddddMMMMhhmm = new SimpleDateFormat("EEEE dd MMMM HH'h'mm");

        sdfMMMMyyyy = new SimpleDateFormat("MMMM yyyy");

        // Only this pattern depends on the app: when InterUtils.isFilmstarts returns true, 14:05
        // prints as 14:05 Uhr, otherwise as 14h05.
        sdfddddMMMhhmm = new SimpleDateFormat(InterUtils.isFilmstarts(context) ? "EEEE dd MMM HH':'mm 'Uhr'" : "EEEE dd MMM HH'h'mm");
        sdfddddMMM = new SimpleDateFormat("EEEE dd MMM");
        // Here MM is month and mm is minutes, so a time of 14:05 ends the string with -14-05.
        yyyymmddHHmm = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        sdfYYMMdd = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Compares both year and day-of-year with yesterday, today and tomorrow in the default time
     * zone; checking the year too makes the year boundary work, e.g. the last day of a year
     * matches yesterday when today is the first day of the next.
     */
    public static String getStringLongDate(Context context, Date date, DateFormat dateFmt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Auj
        Calendar todayCal = Calendar.getInstance();
        // Hier
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DATE, -1);
        // Demain
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DATE, 1);

        if (calendar.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.GLOBAL_date_yesterday);
        } else if (calendar.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.GLOBAL_date_today);
        } else if (calendar.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == tomorrowCal.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.GLOBAL_date_tomorrow);
        } else {
            // Any other day, past or future, is formatted with the given formatter.
            return dateFmt.format(date);
        }
    }
}
