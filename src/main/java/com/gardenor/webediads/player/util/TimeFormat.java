/*
 * Formats and parses playback times, shared through a lazily created instance. The date formatters
 * use GMT so that a duration parsed as a time of day is not shifted by the device's zone.
 * stringForTime renders milliseconds as a clock string.
 */
package com.gardenor.webediads.player.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormat {

    public static TimeFormat instance = null;
    public SimpleDateFormat sec, minSec, hourMinSec;

    public TimeFormat() {
        sec = new SimpleDateFormat("s");
        sec.setTimeZone(TimeZone.getTimeZone("GMT"));

        minSec = new SimpleDateFormat("mm:ss");
        minSec.setTimeZone(TimeZone.getTimeZone("GMT"));

        hourMinSec = new SimpleDateFormat("HH:mm:ss");
        hourMinSec.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Lazy creation; no synchronisation, so concurrent first calls can build separate instances.
     */
    public static TimeFormat getInstance() {
        if (instance == null) {
            instance = new TimeFormat();
        }
        return instance;
    }

    public Date hourMinSecFromString(String date) throws ParseException {
        return hourMinSec.parse(date);
    }

    public long millisecToSec(long milliseconds) {
        return milliseconds / 1000;
    }

    /**
     * For example, 3725000 ms gives 3725 s: 5 seconds, 2 minutes and 1 hour, so "1:02:05". 65000
     * ms has no hours and gives "01:05".
     */
    public String stringForTime(long timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Widens to long and uses the same formatting.
     */
    public String stringForTime(int timeMs) {
        return stringForTime((long) timeMs);
    }
}
