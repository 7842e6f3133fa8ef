/*
 * Serializable set of collection counters: a total plus one count per kind of item. The public
 * fields are read through getters.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class CollectionStatistics implements Serializable {
    public int total;
    public int movie;
    public int series;
    public int seriesepisode;
    public int seriesseason;
    public int tvshow;
    public int tvshowseason;
    public int program;
    public int person;
    public int opinion;

    public int getMovie() {
        return movie;
    }

    public int getOpinion() {
        return opinion;
    }

    public int getPerson() {
        return person;
    }

    public int getProgram() {
        return program;
    }

    public int getSeries() {
        return series;
    }

    /**
     * The getter names are camel-cased while the fields are all lower case, so a deserializer must
     * match the field names, not the getters.
     */
    public int getSeriesEpisode() {
        return seriesepisode;
    }

    public int getSeriesSeason() {
        return seriesseason;
    }

    public int getTotal() {
        return total;
    }

    public int getTvShow() {
        return tvshow;
    }

    public int getTvShowSeason() {
        return tvshowseason;
    }


}
