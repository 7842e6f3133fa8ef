/*
 * Serializable fan counters: a total plus counts for movies, series and persons, exposed through
 * getters.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class FanStatistics implements Serializable {
    public int total;
    public int movie;
    public int series;
    public int person;

    public int getMovie() {
        return movie;
    }

    public int getPerson() {
        return person;
    }

    public int getSeries() {
        return series;
    }

    public int getTotal() {
        return total;
    }
}
