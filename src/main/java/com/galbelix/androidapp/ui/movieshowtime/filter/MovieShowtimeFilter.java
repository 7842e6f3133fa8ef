/*
 * Holds the three raw filter values: version, format and member card. The nested StringDef
 * annotations list the allowed strings so that lint can check the setters' callers. Each group has
 * "all" for no filtering. A field that is null also means unfiltered for the manager.
 */
package com.galbelix.androidapp.ui.movieshowtime.filter;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MovieShowtimeFilter {
    /**
     * Retained only in source: the constants are plain strings at runtime and are not checked.
     */
    @StringDef({Version.ALL, Version.VO, Version.VF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Version {
        String ALL = "all";
        String VO = "vo";
        String VF = "vf";
    }

    @StringDef({Format.ALL, Format.ANALOG, Format.IMAX, Format.DIGITAL, Format.IMAX_3D, Format._3D})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
        String ALL = "all";
        String ANALOG = "analog";
        String IMAX = "imax";
        String DIGITAL = "digital";
        String IMAX_3D = "imax3d";
        String _3D = "3d";
    }

    @StringDef({Card.ALL, Card.LE_PASS, Card.UGC_ILLIMITE, Card.CINE_CHEQUE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Card {
        String ALL = "all";
        String LE_PASS = "lepass";
        String UGC_ILLIMITE = "ugcillimite";
        String CINE_CHEQUE = "cinecheque";
    }

    /**
     * Null until set, and reset to null by the manager's clear; null and "all" are both treated as
     * no filter.
     */
    public String version;
    public String format;
    public String card;

    /**
     * Compares with the constant on the left, so a null version returns false instead of throwing.
     */
    public boolean isVo() {
        return Version.VO.equals(version);
    }

    public boolean isVf() {
        return Version.VF.equals(version);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getVersion() {
        return version;
    }

    public String getFormat() {
        return format;
    }

    public String getCard() {
        return card;
    }
}
