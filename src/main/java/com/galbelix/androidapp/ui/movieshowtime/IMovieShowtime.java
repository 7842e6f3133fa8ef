/*
 * Two callbacks that switch showtimes between nearby and own theaters.
 */
package com.galbelix.androidapp.ui.movieshowtime;

public interface IMovieShowtime {

    void showNearTheaterShowtime();

    void showMyTheaterShowtime();

}
