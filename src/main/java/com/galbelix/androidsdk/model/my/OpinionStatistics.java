/*
 * Groups opinion counts by content kind, with one OpinionDetailStatistics per kind plus a total
 * entry, and is reached through Statistics.getOpinion. Fields are public and have no setters here.
 * Each getter returns its field as it is, so any kind that was never filled in stays null.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class OpinionStatistics implements Serializable {
    public OpinionDetailStatistics movie;
    public OpinionDetailStatistics program;
    public OpinionDetailStatistics series;
    public OpinionDetailStatistics seriesseason;
    public OpinionDetailStatistics total;
    public OpinionDetailStatistics tvshow;
    public OpinionDetailStatistics tvshowseason;

    public OpinionDetailStatistics getMovie() {
        return movie;
    }

    public OpinionDetailStatistics getProgram() {
        return program;
    }

    public OpinionDetailStatistics getSeries() {
        return series;
    }

    public OpinionDetailStatistics getSeriesSeason() {
        return seriesseason;
    }

    public OpinionDetailStatistics getTotal() {
        return total;
    }

    public OpinionDetailStatistics getTvShow() {
        return tvshow;
    }

    public OpinionDetailStatistics getTvShowSeason() {
        return tvshowseason;
    }
}
