/*
 * Holds seen-it counts per content kind (movies, persons, series and series episodes) plus a
 * total. All are ints that default to 0 and have getters only.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class SeenItStatistics implements Serializable{
    public int movie;
    public int person;
    public int series;
    public int seriesepisode;
    public int total;

    public int getMovie() {
        return movie;
    }

    public int getPerson() {
        return person;
    }

    public int getSeries() {
        return series;
    }

    public int getSeriesepisode() {
        return seriesepisode;
    }

    public int getTotal() {
        return total;
    }
}
