package com.galbelix.androidapp.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.app.GalbelixConfig;
import com.galbelix.androidsdk.model.GenericGalbelixBean;

import fr.teltaria.android.application.DeviceData;

public class StringUtilsAc {

    /**
     * get a 2 digits format from the number
     * 1 --> "01"
     * 10 --> "10"
     *
     * @param number int
     * @return String
     */
    public static String getTwoDigit(int number) {
        // Only values below 10 get padded: 7 gives "07" and 123 gives "123".
        if (number >= 10) {
            return "" + number;
        } else {
            return "0" + number;
        }
    }

    /**
     * get a 2 digits format from the number
     * "1" --> "01"
     * "10" --> "10"
     *
     * @param number String
     * @return String
     */
    public static String getTwoDigit(String number) {
        // Null or non-numeric input comes back unchanged, so "abc" gives "abc" and null gives
        // null.
        try {
            return getTwoDigit(Integer.parseInt(number));
        } catch (Exception e) {
            // return the number not modified
            return number;
        }
    }

    public static String booleanToYesNo(Context context, int booleanAsInt) {
        return booleanToYesNo(context, booleanAsInt, R.string.GLOBAL_yes, R.string.GLOBAL_no);
    }

    public static String booleanToYesNo(Context context, int booleanAsInt, @StringRes int idYes, @StringRes int idNo) {
        // Any non-zero value counts as yes, including -1 and 2.
        String yesNo = 0 == booleanAsInt ? context.getResources().getString(idNo) : context.getResources().getString(idYes);
        return yesNo;
    }

    /**
     * Build a formatted message,
     * replacing all occurrences of indicator by pieces in an array
     *
     * @param message    The text message
     * @param indicator  String template
     * @param textPieces Array of pieces to use to fill the placeholders in the text message
     * @return The message modified with the pieces, and tweaked with grammar for French, Spanish and German
     */
    public static String buildTextMessage(String message, String indicator, String[] textPieces) {
        String builtString = message;
        int len = indicator.length();
        int idx;
        // Each piece replaces the first indicator still left, in array order. Extra pieces are
        // ignored, and extra indicators stay in the text. Example: "%s de %s" with {"a", "le
        // film"} becomes "a de le film", and then " du film" after the French rule.
        for (int i = 0; i < textPieces.length; i++) {
            idx = builtString.indexOf(indicator);
            if (idx != -1)
                builtString = builtString.substring(0, idx).concat(textPieces[i]).concat(builtString.substring(idx + len));
        }

        // Grammar runs after substitution because the contractions form across the boundaries
        // between pieces. The search strings include spaces, so only whole words match.
        if (GalbelixConfig.isFrench()) {
            builtString = applyGrammar(builtString, " de le ", " du ");
        }

        if (GalbelixConfig.isSpanish()) {
            builtString = applyGrammar(builtString, " de el ", " del ");
        }

        if (GalbelixConfig.isGerman()) {
            // "von die" and "von das" are rewritten before "von den". The first rewrite yields
            // "von der", which none of the later rules match.
            builtString = applyGrammar(builtString, " von die ", " von der ");
            builtString = applyGrammar(builtString, " von das ", " von dem ");
            builtString = applyGrammar(builtString, " von den ", " von dem ");
        }

        return builtString;
    }

    /**
     * Tweak a built message with grammar rules
     *
     * @param message The message to modify
     * @param search  The string to look for in the message
     * @param replace The string to replace when search is found
     * @return The message modified with grammar rules
     */
    public static String applyGrammar(String message, String search, String replace) {
        String builtString = message;
        int searchLength = search.length();
        int trouve = builtString.indexOf(search);

        // Scanning restarts from the start after every replacement, so every occurrence gets
        // replaced, including one formed by an earlier replacement.
        while (trouve != -1) {
            builtString = builtString.substring(0, trouve).concat(replace)
                    .concat(builtString.substring(trouve + searchLength));
            trouve = builtString.indexOf(search);
        }
        return builtString;
    }

    public static String getCaption(Context context, GenericGalbelixBean genericMedia) {
        String caption;
        // A non-numeric code throws NumberFormatException. Codes 14029 to 14031 fall through to
        // the bean's own value. For 14001 and 14004 the text depends on the app package.
        switch (Integer.parseInt(genericMedia.getCode())) {
            case 14001:
                if (context.getApplicationContext().getPackageName().equals("de.filmstarts.android")) {
                    caption = context.getString(R.string.MOVIE_not_suitable);
                } else {
                    caption = context.getString(R.string.MOVIE_forbidden);
                }
                break;
            case 14002:
                caption = context.getString(R.string.MOVIE_forbidden);
                break;
            case 14004:
                if (context.getApplicationContext().getPackageName().equals("de.filmstarts.android")) {
                    caption = context.getString(R.string.MOVIE_porn);
                } else {
                    caption = context.getString(R.string.MOVIE_forbidden);
                }
                break;
            case 14005:
                caption = context.getString(R.string.MOVIE_porn);
                break;
            case 14045:
            case 14044:
                caption = context.getString(R.string.MOVIE_not_suitable);
                break;
            case 14035:
                caption = context.getString(R.string.MOVIE_warning);
                break;
            case 14031:
            case 14030:
            case 14029:
            default:
                caption = genericMedia.getValue();
                break;
        }
        return caption;
    }

    public static int getCaptionLogoResource(GenericGalbelixBean genericMedia){
        String packageName = DeviceData.get().getDefaultContext().getApplicationContext().getPackageName();
        // 0 means no logo. It is returned for this package and for any unlisted code, so callers
        // must treat 0 as no drawable.
        if (packageName.equals("de.filmstarts.android")){
            return 0;
        }

        switch(Integer.parseInt(genericMedia.getCode())) {
            case 14044:
                return R.drawable.ic_age_12;
            case 14045:
                return R.drawable.ic_age_16;
            case 14004:
                return R.drawable.ic_age_18;
            case 14031:
                return R.drawable.ic_age_10;
            case 14030:
                return R.drawable.ic_age_6;
            case 14029:
                return R.drawable.ic_age_3;
            case 14002:
                return R.drawable.ic_age_16;
            case 14001:
                return R.drawable.ic_age_12;
            case 14005:
                return R.drawable.ic_age_adult;
            default:
                return 0;
        }
    }

    /**
     * Return the Million String associated with given int
     * @param resources Context used to get the resources
     * @param nbSell number of sells or other millions
     * @return String
     */
    public static String getMillions (Context resources, int nbSell) {
        // Integer division truncates, so 2,500,000 gives 2 millions.
        int mNbMillions = nbSell / 1000000;

        if (nbSell < 1000000) {
            // Below one million the number is grouped with the default locale's separator, e.g.
            // 123456 gives "123,456" in English.
            String countStr = String.format("%,d", nbSell);
            return countStr;
        } else {
            return resources.getResources().getQuantityString(R.plurals.GLOBAL_millions, mNbMillions, mNbMillions);
        }
    }


    /**
     * Build string "a / b km" from distance in km (double value)
     * @param distance in km (double input value)
     * @return string a/b km where a and b are int with one digit precision
     */
    public static String distanceStringFromKmDouble(double distance) {
        // Examples: 0.4567 gives 46 and "460m", 0.997 gives "1 km", 3.46 gives "3.5km", 12.6 gives
        // "13km". The thresholds at 0.995 and 9.95 keep rounding from printing "1000m" or
        // "10.0km".
        long dist100 = Math.round(distance * 100);

        if(distance < 1.0 - 0.005) //Below 0.995 : m precision
            return dist100 * 10 + "m";
        else if(distance <= 1.0)//Between 0.995 and 1
            return 1 + " km";
        else if(distance < 10.0 - 0.05) //Between 1 and 9.95 : one decimal precision
            return (double)Math.round(distance * 10) / 10. + "km";
        else //Greater than 9.95
            return Math.round(distance) + "km";
    }

    /**
     * Input is in metres. At 1000 and above it switches to km, so 1500 gives "1.5km". Below that
     * it is rounded, so 999.6 gives "1000 m".
     */
    public static String distanceStringFromMDouble(double dist) {
        if(dist >= 1000)
            return distanceStringFromKmDouble(dist / 1000);
        else
            return Math.round(dist) + " m";
    }
}
