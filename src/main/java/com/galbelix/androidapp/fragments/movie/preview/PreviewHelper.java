/*
 * Static checks that decide whether a movie gets in-app preview, presale or presale-ticket
 * handling, by looking up its id in the id lists held by DataManager.get(). A null movie gives
 * false, though the list is still fetched first.
 */
package com.galbelix.androidapp.fragments.movie.preview;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidsdk.model.movie.Movie;

import java.util.List;

public class PreviewHelper {

    public static boolean isInAppProfilePreview(Movie movie) {
        List<String> movieIds = DataManager.get().getPreviewMovieIds();
        return (movie != null && movieIds.contains(movie.getId()));
    }

    public static boolean isInAppProfilePresale(Movie movie) {
        List<String> movieIds = DataManager.get().getPresaleMovieIds();
        return (movie != null && movieIds.contains(movie.getId()));
    }

    public static boolean hasPresaleTicket(Movie movie) {
        List<String> movieIds = DataManager.get().getPresaleTicketMovieIds();
        return (movie != null && movieIds.contains(movie.getId()));
    }

    public static boolean showPreviewTicketNative(Movie movie) {
        // Needs both membership in the presale ticket list and a ticket sale object.
        return (movie != null && PreviewHelper.hasPresaleTicket(movie) && movie.getTicketSale() != null);
    }
}
