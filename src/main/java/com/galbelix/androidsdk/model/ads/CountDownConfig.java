/*
 * Holds the settings of one countdown campaign as plain strings and, in the constructor, turns the
 * end-date string into a Date with a shared formatter using the pattern yyyy-MM-dd HH:mm:ss. If
 * parsing fails, the error is only logged and date stays null, so callers of getDate must handle
 * null. ProfileHabillage.getCountdownConfig builds instances from profile fields, and only when
 * the end-date field is non-empty.
 */
package com.galbelix.androidsdk.model.ads;

import android.util.Log;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class CountDownConfig
{
    public static final String LOG_TAG = CountDownConfig.class.getSimpleName();
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static
    {
        // Pins the formatter to UTC so a string such as 2018-05-01 12:00:00 means the same instant
        // on every device, whatever the default time zone.
        FORMATTER.setTimeZone(new SimpleTimeZone(SimpleTimeZone.UTC_TIME, "UTC"));
    }

    public String campaignName, imagePhoneUrl, imageTabLeftUrl, imageTabRightUrl, dateString, phoneBackgroundUrl, tabBackgroundUrl, text, textColor, lettersColor;

    public Date date;

    public CountDownConfig(String campaignName, String imagePhoneUrl, String imageTabLeftUrl, String imageTabRightUrl, String dateString,
                           String phoneBackgroundUrl, String tabBackgroundUrl, String text, String textColor, String lettersColor)
    {
        this.campaignName = campaignName;
        this.imagePhoneUrl = imagePhoneUrl;
        this.imageTabLeftUrl = imageTabLeftUrl;
        this.imageTabRightUrl = imageTabRightUrl;
        this.dateString = dateString;
        this.text = text;
        this.phoneBackgroundUrl = phoneBackgroundUrl;
        this.tabBackgroundUrl = tabBackgroundUrl;
        this.textColor = textColor;
        this.lettersColor = lettersColor;
        try
        {
            this.date = FORMATTER.parse(this.dateString);
        }
        catch (ParseException e)
        {
            Log.e(LOG_TAG, "Could not parse countdown date");
        }
    }

    @Nullable
    public Date getDate()
    {
        return date;
    }
}
