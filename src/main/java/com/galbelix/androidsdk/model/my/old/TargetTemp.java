/*
 * Holds the target of an activity as one of three optional references, movie, series or person,
 * and turns whichever is present into a single MainBean through getEntity.
 */
package com.galbelix.androidsdk.model.my.old;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;

import java.io.Serializable;

public class TargetTemp implements Serializable {

    /**
     * UID for serialisation
     */
    public static final long serialVersionUID = -8963585351624634175L;
    public Movie movie;
    public Series tvseries;
    public Person person;

    @Deprecated
    public boolean isTvSerie() {
        return movie == null && person == null;
    }

    public void setTvseries(Series tvserie) {
        this.tvseries = tvserie;
    }

    /**
     * Checks movie first, then person, then tvseries, so if several are set the movie wins; a
     * person is copied into a new PersonFull carrying its title as real name, code and poster, and
     * null comes back when all three are empty.
     */
    public MainBean getEntity() {
        if (movie != null) {
            return movie;
        } else if (person != null) {
            PersonFull persf = new PersonFull();
            persf.setRealName(person.getTitle());
            persf.setCode(person.getCode());
            persf.setPicturePoster(person.getPoster());
            return persf;
        } else if (tvseries != null) {
            return tvseries;
        }
        return null;
    }


    public Movie getMovie() {
        return movie;
    }

    public Person getPerson() {
        return person;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public Series getTvseries() {
        return tvseries;
    }

    /**
     * Writes the same tvseries field as setTvseries.
     */
    public void setSeries(Series series) {
        this.tvseries = series;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

}
