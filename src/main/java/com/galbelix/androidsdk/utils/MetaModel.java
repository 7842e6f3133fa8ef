/*
 * Maps MODEL_TYPE values to empty beans, to model names for the My Galbelix and REST sides, and
 * back from backend strings, ordinals and link text. getModelTypeMyAc is the base name, and
 * getRestModelName pluralises it. getTypeFromString undoes the renames done by getModelTypeMyAc
 * for "series", "SeriesSeason" and "SeriesEpisode". isCountryLocal checks a country code against
 * the active GalbelixConfig locale.
 */
package com.galbelix.androidsdk.utils;

import android.util.Log;

import com.galbelix.androidsdk.app.GalbelixConfig;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;

import fr.teltaria.android.application.DeviceData;

/**
 * Helpers mapping model types to beans, names and Galbelix links
 */
public class MetaModel {

    /**
     * Enums of galbelix MODEL_TYPE
     */
    public enum MODEL_TYPE {
        /**
         * Declaration order sets each constant's ordinal, which getTypeFromInt relies on, so
         * inserting or reordering constants changes what an index resolves to.
         */
        movie, tvserie {
            /**
             * tv series are named in plural form
             */
            @Override
            public String toString() {
                // Only toString changes, so tvserie.name() stays "tvserie" while string matching
                // in getTypeFromString uses "tvseries".
                return "tvseries";
            }
        }, person, news, feature, media, episode, season, theater, tvchannel, user, awards,
        product, theatershowtime, boxOffice, formatList, review, activity, parentSeason,
        participation, screening, theaterEvent, broadcast, channelDetail, disqusResponse,
        miniBean,
        relationship, opinion,
        usertheater, broadcast_movie, social_action, program, playlist, playlistitem, slide,
        movieDetails, movieShowTime, videoList,
        movieCasting,
        photoWall,
        trivia,
        movieSimilar,
        tvserieSeasons,
        tvserieDetails,
        movieNews,
        netflix,
        vod, festival,
        city, festival_list,
        company,
        easterEgg;

        /**
         * Uses name(), not toString(), so tvserie gives "tvserie" here, unlike the "tvseries" its
         * toString returns.
         */
        public String queryCode() {
            return this.name();
        }
    }

    /**
     * Build a {@link MainBean} of the correct type belonging to the {@link MODEL_TYPE} <br/>
     * All possible {@link MODEL_TYPE} are not supported
     * @param m_type the model type
     * @return the corresponding bean
     */
    public static MainBean buildBeanFromType(MODEL_TYPE m_type){

        // Switching on a null m_type throws NullPointerException, because Java switches on enums
        // dereference the value.
        switch (m_type){
            // Both opinion and review produce a Review, so 12 constants map to 11 bean classes.
            case opinion:
            case review:
                return new Review();
            case social_action:
                return new ITarget();
            case usertheater:
                return new UserTheater();
            case relationship:
                return new Relationship();
            case movie:
                return new Movie();
            case tvserie:
                return new Series();
            case person:
                return new PersonFull();
            case news:
                return new News();
            case season:
                return new Season();
            case episode:
                return new Episode();
            case theater:
                return new Theater();
            // Not supported
            case movieDetails:
            case playlistitem:
            case feature:
            case tvserieDetails:
            case movieNews:
            case parentSeason:
            case movieShowTime:
            case media:
            case awards:
            case tvchannel:
            case user:
            case product:
            case theatershowtime:
            case screening:
            case theaterEvent:
            case movieSimilar:
            case boxOffice:
            case formatList:
            case activity:
            case participation:
            case program:
            case playlist:
            case slide:
            case channelDetail:
            case broadcast_movie:
            case broadcast:
            case disqusResponse:
            case tvserieSeasons:
            case videoList:
            case movieCasting:
            case trivia:
            case photoWall:
            case netflix:
            case vod:
            case festival:
            case city:
            case festival_list:
            case company:
            case easterEgg:
            case miniBean:
                // Every other constant is listed explicitly and returns null, so callers must
                // handle a null bean.
                return null;
        }
        // Needed because the compiler does not treat an enum switch as exhaustive, even though
        // every constant is listed.
        return null;
    }

    /**
     * Return the Galbelix model of the type <br/>
     * @param mType the model type
     * @return the model name MyGalbelix side
     */
    public static String getModelTypeMyAc(MODEL_TYPE mType){
        // A null type gives a null name rather than an exception.
        if(mType == null){
            return null;
        }

        // Four types are renamed. For example, review gives "opinion" and episode gives
        // "SeriesEpisode".
        switch (mType){
            case review:
                return "opinion";
            case tvserie:
                return "series";
            case season:
                return "SeriesSeason";
            case episode:
                return "SeriesEpisode";
            default:
                // Other types fall back to toString, e.g. movie gives "movie".
                return mType.toString();
        }
    }

    /**
     * Build the corresponding {@link String}-formatted rest model name
     * @param mType the model type
     * @return the rest name
     */
    public static String getRestModelName(MODEL_TYPE mType){
        // For example, movie becomes "movies", review becomes "opinions" via "opinion", and season
        // becomes "SeriesSeasons".
        String modelName = getModelTypeMyAc(mType);
        // Names already ending in "s" are kept, so tvserie stays "series" instead of becoming
        // "seriess".
        if(modelName.endsWith("s")){
            return modelName;
        }else{
            return modelName+"s";
        }
    }

    /**
     * Get the {@link MODEL_TYPE} from Galbelix url
     * @param galbelixUrl the Galbelix link
     * @return the associated {@link MODEL_TYPE}
     */
    public static MODEL_TYPE getTypeFromGalbelixUrl(String galbelixUrl) {
        // Branches are tested in order and the first substring match wins. For example, a link
        // containing both "series" and "episode" resolves to episode, because "episode" is tested
        // first.
        if(galbelixUrl.contains("monallocine")){
            // no support
            return null;
        }else if(galbelixUrl.contains("appsettings")) {
            // no support
            return null;
        }else if(galbelixUrl.contains("movie") ||
                galbelixUrl.contains("film") ||
                galbelixUrl.contains("peliculas") ||
                galbelixUrl.contains("kritiken") ||
                galbelixUrl.contains("filmes") ) {
            // Any link containing "movie" stops here, including one that also contains "showtime"
            // or "theater".
            return MODEL_TYPE.movie;
        }else if(galbelixUrl.contains("person") ||
                galbelixUrl.contains("personne") ||
                galbelixUrl.contains("actores") ||
                galbelixUrl.contains("personen") ||
                galbelixUrl.contains("personalidades")) {
            return MODEL_TYPE.person;
        }else if(galbelixUrl.contains("episode")) {
            // Tested before the series keywords so that episode links are not classified as
            // tvserie.
            return MODEL_TYPE.episode;
        }else if(galbelixUrl.contains("tvseries") ||
                galbelixUrl.contains("series") ||
                galbelixUrl.contains("serien")) {
            // Reached only when none of the movie, person or episode keywords appear.
            return MODEL_TYPE.tvserie;
        }else if(galbelixUrl.contains("news") ||
                galbelixUrl.contains("article") ||
                galbelixUrl.contains("noticias") ||
                galbelixUrl.contains("nachrichten")) {
            return MODEL_TYPE.news;
        }else if(galbelixUrl.contains("movieshowtime")) {
            return MODEL_TYPE.movie;
        }else if(galbelixUrl.contains("seance")) {
            // A link containing "seance" and no earlier keyword resolves to theater, the same
            // result as the branch below.
            return MODEL_TYPE.theater;
        }else if(galbelixUrl.contains("theater") ||
                galbelixUrl.contains("programacao") ||
                galbelixUrl.contains("salle_gen_csalle") ||
                galbelixUrl.contains("kinoprogramm") ||
                galbelixUrl.contains("cines") ||
                galbelixUrl.contains("showtime")) {
            return MODEL_TYPE.theater;
        }else if(galbelixUrl.contains("feature") ||
                galbelixUrl.contains("dossiers") ||
                galbelixUrl.contains("specials") ||
                galbelixUrl.contains("especiales") ||
                galbelixUrl.contains("especiais")) {
            return MODEL_TYPE.feature;
        }else if(galbelixUrl.contains("video")) {
            // Video and photo links both resolve to media.
            return MODEL_TYPE.media;
        }else if(galbelixUrl.contains("photo")) {
            return MODEL_TYPE.media;
        }else if(galbelixUrl.contains("awards")) {
            return MODEL_TYPE.awards;
        }else if(galbelixUrl.contains("usertheater")) {
            return MODEL_TYPE.usertheater;
        }else if(galbelixUrl.contains("broadcast_movie")) {
            return MODEL_TYPE.broadcast_movie;
        } else if (galbelixUrl.equals("netflix")) {
            return MODEL_TYPE.netflix;
        } else {
            // Links that match no keyword, like those rejected at the top, give null.
            return null;
        }
    }

    /**
     * Get MODEL_TYPE using string send by backend <br/>
     * @param modelType the model type
     * @return the corresponding {@link MODEL_TYPE}
     */
    public static MODEL_TYPE getTypeFromString(String modelType) {
        // Matches are case-insensitive against toString(), so "TVSERIES" resolves to tvserie while
        // "tvserie" does not match here.
        MODEL_TYPE[] all = MODEL_TYPE.values();
        for (MODEL_TYPE type : all) {
            if (type.toString().equalsIgnoreCase(modelType)) {
                return type;
            }
        }

        // Some model types can not be compared with enum literal
        if("series".equalsIgnoreCase(modelType)){
            // Reverse mappings of the names produced by getModelTypeMyAc, so "SeriesSeason"
            // resolves to season. The name "opinion" already matched the opinion constant in the
            // first loop.
            return MODEL_TYPE.tvserie;
        } else if ("seriesseason".equalsIgnoreCase(modelType)) {
            return MODEL_TYPE.season;
        } else if ("seriesepisode".equalsIgnoreCase(modelType)) {
            return MODEL_TYPE.episode;
        } else if("program".equalsIgnoreCase(modelType)){
            return MODEL_TYPE.program;
        }

        // Tried last: any SocialActionType name, compared case-insensitively, collapses to
        // social_action.
        SocialActionType[] socialActionTypes = SocialActionType.values();
        for (SocialActionType type : socialActionTypes) {
            if (type.toString().equalsIgnoreCase(modelType)) {
                // All social action types map to the same model type
                return MODEL_TYPE.social_action;
            }
        }

        // A null or unknown string reaches this point and returns null, because
        // equalsIgnoreCase(null) is false at every comparison above.
        if(DeviceData.DEBUG) {
            Log.i("INFO", "type not found : " + modelType);
        }
        return null;
    }

    /**
     * Get MODEL_TYPE from its ordinal <br/>
     * @param index the model type ordinal
     * @return the corresponding {@link MODEL_TYPE}
     */
    public static MODEL_TYPE getTypeFromInt(int index) {
        MODEL_TYPE[] values = MODEL_TYPE.values();
        // An index outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return values[index];
    }

    /**
     * A missing country counts as local.
     */
    public static boolean isCountryLocal(GenericGalbelixBean country){
        // Returns true before getCode is called, so a null bean is never dereferenced.
        if(country == null){
            return true;
        }

        return isCountryLocal(country.getCode());
    }

    public static boolean isCountryLocal(String countryCode) {
        // True only when the active locale flag and its paired code both match. A code that
        // belongs to another locale, or a null code, gives false.
        return (GalbelixConfig.isFrench() && "5001".equals(countryCode)) ||
                (GalbelixConfig.isBrasilian()  && "5028".equals(countryCode)) ||
                (GalbelixConfig.isGerman()  && "5129".equals(countryCode)) ||
                (GalbelixConfig.isSpanish() && "5017".equals(countryCode));
    }
}
