package com.galbelix.androidsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Class for all information related to date management
 */
public class ModelDateUtils {

    public static SimpleDateFormat myFormat;
    public static SimpleDateFormat sdfYYMMddThhmmssZ;
    public static SimpleDateFormat sdfYYMMddThhmmss;
    public static SimpleDateFormat sdfHHmmSpan;
    public static SimpleDateFormat sdfyyyyMMdd;
    public static SimpleDateFormat sdfddMMyyyy;
    public static SimpleDateFormat sdfddMMMMyyyy;
    public static SimpleDateFormat sdfddmmyyyyPointed;
    public static SimpleDateFormat sdfYYMM;
    public static SimpleDateFormat sdfYYMMdd;
    public static SimpleDateFormat sdfYYMMddhhmm;
    public static SimpleDateFormat sdfHHhmm;

    /**
     * Every format field stays null until init runs, so it must be called before any of them is
     * used.
     */
    public static void init(Locale locale) {
        sdfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", locale);
        sdfddMMyyyy = new SimpleDateFormat("dd/MM/yyyy", locale);
        sdfddMMMMyyyy = new SimpleDateFormat("dd MMMM yyyy", locale);
        // The 'Z' is a quoted literal, so no zone offset is read or written; values are taken in
        // the format's own time zone.
        sdfYYMMddThhmmssZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        sdfYYMMddThhmmss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        sdfYYMMddhhmm = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        sdfYYMMdd = new SimpleDateFormat("yyyy-MM-dd", locale);
        sdfYYMM = new SimpleDateFormat("yyyy-MM", locale);
        sdfHHmmSpan = new SimpleDateFormat("HH:mm", locale);
        sdfddmmyyyyPointed = new SimpleDateFormat("dd.MM.yyyy", locale);
        sdfHHhmm = new SimpleDateFormat("HH'h'mm", locale);
        // Same instance as sdfYYMMddThhmmssZ, not a separate format.
        myFormat = sdfYYMMddThhmmssZ;
    }


    /**
     * Construit le format des argument de requete de la maniere suivante:<br/>
     * <fonction>p<p>d
     *
     * @param fonction valeur de l'argument pre-defini par galbelix
     * @param p        valeur associee a la periode
     * @return format final de la periode
     */
    public static String getRangeDate(String fonction, int p) {
        StringBuilder builder = new StringBuilder();
        // Example: getRangeDate("x", 7) gives "xp7d".
        builder.append(fonction).append("p").append(p).append("d");
        return builder.toString();
    }

    /**
     * Both dates are truncated to midnight first, so the result counts whole calendar days: a date
     * two days back gives 2, tomorrow gives -1.
     */
    public static int getNbDayFromNow(Date date) {
        Date today = getTodayDate();
        // Positionne la date a 00h00
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long diff = today.getTime() - cal.getTime().getTime();
        return (int) Math.round(diff / (double) (24 * 60 * 60 * 1000));
    }

    /**
     * Determine aujourd'hui sous forme de Date pour manipulation plus simple
     * avec l'heure a minuit
     *
     * @return Date d'aujourd'hui avec l'heure a minuit
     */
    public static Date getTodayDate() {
        // Midnight in the default time zone of the device.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

}
