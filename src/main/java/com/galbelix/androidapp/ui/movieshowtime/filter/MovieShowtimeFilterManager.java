/*
 * Keeps the current showtime filter in one shared instance and converts it into request
 * parameters. FilterActivity reads and writes it through the setters, and callers can use
 * isFiltered to show a filter badge or getFilter to build a query. filterEquals compares the
 * current parameters against an earlier map, so callers can tell whether a reload is needed. Null
 * and "all" both count as no filter in every group.
 */
package com.galbelix.androidapp.ui.movieshowtime.filter;

import android.text.TextUtils;

import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilter.Card;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilter.Format;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilter.Version;

import java.util.HashMap;

public class MovieShowtimeFilterManager {
    public static final String FILTER_INTENT_ACTION = "FILTER_INTENT_ACTION";
    public MovieShowtimeFilter mShowtimeFilter;

    public static final String MEMBERCARD = "membercard";
    /**
     * Created lazily by get on first use. There is no locking, so the check and the assignment are
     * not atomic across threads.
     */
    public static MovieShowtimeFilterManager INSTANCE;

    public MovieShowtimeFilterManager() {
        mShowtimeFilter = new MovieShowtimeFilter();
    }

    public static MovieShowtimeFilterManager get() {
        if (INSTANCE == null) {
            INSTANCE = new MovieShowtimeFilterManager();
        }
        return INSTANCE;
    }

    /**
     * True when at least one group holds a value other than null, empty or "all".
     */
    public boolean isFiltered() {
        return isVersionFiltered() || isFormatFiltered() || isCardFiltered();
    }

    public boolean isVersionFiltered() {
        return !TextUtils.isEmpty(mShowtimeFilter.getVersion())
                && !mShowtimeFilter.getVersion().equals(Version.ALL);
    }

    public void setVersion(@Version String version) {
        mShowtimeFilter.setVersion(version);
    }

    /**
     * The argument is dereferenced, so it must not be null; a null stored value just gives false.
     */
    public boolean isVersion(@Version String version) {
        return version.equals(mShowtimeFilter.getVersion());
    }

    public boolean isFormatFiltered() {
        return !TextUtils.isEmpty(mShowtimeFilter.getFormat()) && !mShowtimeFilter.getFormat()
                .equals(Format.ALL);
    }

    public void setFormat(@Format String format) {
        mShowtimeFilter.setFormat(format);
    }

    public boolean isFormat(@Format String format) {
        return format.equals(mShowtimeFilter.getFormat());
    }

    public boolean isCardFiltered() {
        return !TextUtils.isEmpty(mShowtimeFilter.getCard()) && !mShowtimeFilter.getCard()
                .equals(Card.ALL);
    }

    public void setCard(@Card String card) {
        mShowtimeFilter.setCard(card);
    }

    public boolean isCard(@Card String card) {
        return card.equals(mShowtimeFilter.getCard());
    }

    public boolean isVo() {
        return mShowtimeFilter.isVo();
    }

    public boolean isVf() {
        return mShowtimeFilter.isVf();
    }

    /**
     * Returns a fresh map on each call. Version adds at most one key, with VO taking precedence,
     * and format and card are added only when set. For example, version "vo", format "imax" and
     * card "all" give {oversion=1, display=imax}.
     */
    public HashMap<String, Object> getFilter() {
        HashMap<String, Object> hashMap = new HashMap<>();

        if (mShowtimeFilter.isVo()) {
            hashMap.put("oversion", "1");
        } else if (mShowtimeFilter.isVf()) {
            hashMap.put("version", "6001");
        }
        if (!TextUtils.isEmpty(mShowtimeFilter.getFormat()) && !Format.ALL.equals(mShowtimeFilter.getFormat())) {
            hashMap.put("display", mShowtimeFilter.getFormat());
        }
        // isCardFiltered already excludes "all", so the second test never changes the result.
        if (isCardFiltered() && !Card.ALL.equals(mShowtimeFilter.getCard())) {
            hashMap.put(MEMBERCARD, mShowtimeFilter.getCard());
        }

        return hashMap;
    }
    /**
     * Sets all three values to null, which every check treats the same as "all".
     */
    public void clear() {
        mShowtimeFilter.setFormat(null);
        mShowtimeFilter.setVersion(null);
        mShowtimeFilter.setCard(null);
    }

    public String getVersion() {
        return mShowtimeFilter.getVersion();
    }

    public String getFormat() {
        return mShowtimeFilter.getFormat();
    }

    public String getCard() {
        return mShowtimeFilter.getCard();
    }

    /**
     * Compares by size and then key by key, rebuilding the current map each time. For example,
     * current {display=3d} against {} fails on size, and {display=3d} against {display=imax} fails
     * on the value.
     */
    public boolean filterEquals(HashMap<String, Object> filterHashMap) {
        HashMap<String, Object> currentFilter = getFilter();

        if (currentFilter == null && filterHashMap == null) {
            return true;
        } else if (currentFilter == null || filterHashMap == null) {
            return false;
        }

        if (currentFilter.size() != filterHashMap.size()) {
            return false;
        }

        for (String s : currentFilter.keySet()) {
            if (!filterHashMap.containsKey(s)) {
                return false;
            }

            if (!filterHashMap.get(s).equals(currentFilter.get(s))) {
                return false;
            }
        }

        return true;
    }
}
