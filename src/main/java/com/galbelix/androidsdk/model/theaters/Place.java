/*
 * Serializable holder for one Theater, read and replaced through its getter and setter; Screening
 * keeps one as its place.
 */
package com.galbelix.androidsdk.model.theaters;

import java.io.Serializable;

public class Place implements Serializable {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 2184671791254300859L;

    public Theater theater;

    public Theater getTheater() {
        return theater;
    }

    public void setTheater(Theater theater) {
        this.theater = theater;
    }

}
