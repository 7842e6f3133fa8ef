/*
 * Formats durations as two-digit hours and minutes. Inputs may be seconds as a string or int, or
 * minutes as an int. Every path ends in String.format with a pattern from getFormat, except
 * runtimeToMinutes, which uses the shared two-digit DecimalFormat with a colon.
 */
package com.galbelix.androidsdk.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Locale;

public class StringUtilsSdk {

    public static final int FORMAT_SHORT = 1;
    public static final int FORMAT_LONG = 2;

    public static String runtimeToSimpleHours(int runtime) {
        return formatMinutesToTime(runtime, FORMAT_SHORT);
    }

    public static String runtimeToHoursWithoutMin(String runtime) {
        return formatSecondsToTime(runtime, FORMAT_SHORT);
    }

    public static String runtimeToHours(String runtime) {
        return formatSecondsToTime(runtime, FORMAT_LONG);
    }

    public static String formatSecondsToTime(String seconds) {
        return formatSecondsToTime(seconds, FORMAT_SHORT);
    }

    public static String formatSecondsToTime(String seconds, int format) {
        // Only null and the exact text "0" give null. "00" parses to 0 and gives "00h00", and
        // non-numeric text makes parseInt throw NumberFormatException.
        if (seconds == null || seconds.equals("0")) return null;
        return formatSecondsToTime(Integer.parseInt(seconds), format);
    }

    public static String formatHoursMinutes(int hours, int minutes) {
        return formatHoursMinutes(hours, minutes, FORMAT_SHORT);
    }

    public static String formatSecondsToTime(int seconds) {
        return formatSecondsToTime(seconds, FORMAT_SHORT);
    }

    public static String formatSecondsToTime(int seconds, int format) {
        // Leftover seconds are dropped. For example, 3725 gives 1 hour and 2 minutes, "01h02" in
        // the short format.
        Integer hours = seconds / 3600;
        Integer minutes = (seconds % 3600) / 60;
        return formatHoursMinutes(hours, minutes, format);
    }

    public static String formatHoursMinutes(int hours, int minutes, int format) {
        return String.format(getFormat(format), hours, minutes);
    }


    public static String formatMinutesToTime(int minutes, int format) {
        if (minutes == 0) return null;
        // Zero minutes gives null. For example, 135 splits into 2 and 15, giving "02h15", or
        // "02h15 min" in the long format.
        return formatHoursMinutes(minutes / 60, minutes % 60, format);

    }

    public static String getFormat(int format) {
        // Under a German default locale, the format argument is ignored and the Std./Min. pattern
        // is always used.
        if (TextUtils.equals(Locale.getDefault().getLanguage(), Locale.GERMAN.getLanguage())) {
            return "%1$02d Std. %2$02d Min.";
        } else {
            switch (format) {
                case FORMAT_SHORT:
                    return "%1$02dh%2$02d";
                case FORMAT_LONG:
                    return "%1$02dh%2$02d min";
                default:
                    return "%1$02dh%2$02d";
            }
        }
    }


    public static String getUtf8String(String s) {
        try {
            // Encoding to UTF-8 and decoding back returns the same text for well-formed strings. A
            // null s throws NullPointerException.
            byte[] bytes = s.getBytes("UTF8");
            return new String(bytes, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }



    public static final DecimalFormat df = new DecimalFormat("00");

    public static String runtimeToMinutes(int runtime){
        // Zero gives null. For example, 95 gives "01:35" through the "00" DecimalFormat.
        if(runtime == 0){return null;}
        Integer hours = runtime / 60;
        Integer minutes = runtime % 60;
        return df.format(hours) + ":" + df.format(minutes);

    }
}
