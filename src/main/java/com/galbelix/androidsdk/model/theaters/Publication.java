/*
 * Keeps start, end and modification dates as raw strings and turns each into a Date on first
 * request, storing it in a matching cache field so later calls skip parsing. parseDate tries the
 * date-time format first and falls back to the date-only format.
 */
package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class Publication implements Serializable {
    /**
     * Serial
     */
    public static final long serialVersionUID = -4937970162272759703L;

    public String dateEnd;
    public String dateStart;

    public Date   dateStartCache;
    public Date   dateEndCache;
    public Date   modificationDateCache;

    public Date getDateEnd() {
        if (dateEndCache == null && dateEnd != null) {
            dateEndCache = parseDate(dateEnd);
        }
        return dateEndCache;
    }

    public Date getDateStart() {
        if (dateStartCache == null && dateStart != null) {
            dateStartCache = parseDate(dateStart);
        }
        return dateStartCache;
    }

    /**
     * 0 stands for a start date that is missing or failed to parse.
     */
    public long getDateStartLong() {
        return getDateStart() == null ? 0 : getDateStart().getTime();
    }

    public Date getModificationDate() {
        // modificationDate is declared at the end of the class but follows the same lazy pattern
        // as the other two dates.
        if (modificationDateCache == null && modificationDate != null) {
            modificationDateCache = parseDate(modificationDate);
        }
        return modificationDateCache;
    }

    /**
     * Returns null when both formats reject the string; the caller then caches nothing, so the
     * next call tries parsing again.
     */
    public Date parseDate(String dateAsString) {
        Date parsedDate = null;
        try {
            parsedDate = ModelDateUtils.sdfYYMMddThhmmss.parse(dateAsString);
        } catch (ParseException e) {
            try {
                parsedDate = ModelDateUtils.sdfyyyyMMdd.parse(dateAsString);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        return parsedDate;
    }

    /**
     * Only the string changes; a start date already held in dateStartCache keeps being returned.
     */
    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String modificationDate;
}
