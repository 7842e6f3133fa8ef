/*
 * Analytics labels for where a link to the external home app was triggered. ACHome.openACHome tags
 * them as the click label, and DISCOVER_MODAL also names the modal's screen view.
 */
package com.galbelix.androidapp.achome;

public interface AcHomeSource {

    String HOMEPAGE = "Homepage_Cinema_ACHome";
    String HOMEPAGE_VOD_BLOCK_TABLET = "Discover_ACHome_Homepage";
    String HOMEPAGE_VOD_BLOCK_SMARTPHONE = "Discover_ACHome_Cinema_Main";
    String VOD = "VOD_ACHome";
    String PLUS = "Plus_VOD_ACHome";
    String ON_TV = "Cinema_OnTV_ACHome";
    String BEST_RATED = "Cinema_BestRated_ACHome";
    String DISCOVER_MODAL = "Discover_ACHome_MoviePage";
    String SEE_AGAIN = "Movie_Page_SeeAgain_ACHome";
    String SEE_AGAIN_BLOCK = "Movie_Page_ACHome";
    String SERIE = "TVSeries_Page_ACHome";
    String SERIES = "TVSeries_ACHome";

}
