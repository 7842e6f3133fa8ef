/*
 * Holds the string vocabulary for Localytics analytics (screen names, event names, profile and
 * event attribute keys) and static helpers that turn movie, album and track objects into string
 * attribute maps. Callers record pending movie actions in the public static fields.
 * getMovieMACAttributes and getMovieUserActionAttributes then copy each set value into the map and
 * reset it to null, so the fields must be written before the map is built, and each value is
 * reported once. The builders share addGenres for genre keys and formatDate for release dates. All
 * state is static and shared across the process.
 */
package com.galbelix.androidapp.analytics.localytics;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Release;
import com.galbelix.androidsdk.model.soundtrack.Performer;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.google.android.gms.appindexing.AndroidAppUri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tags for localytics
 */
public class LocalyticsTag {

    /**
     * Attribute key for the app launch source; the VAL_APP_LAUNCH_* constants below are the values
     * paired with it.
     */
    public static final String ATTR_APP_LAUNCH_SOURCE = "Source";
    /**
     * Referrer of the launch (browser or Google app)
     */
    public static final String ATTR_APP_LAUNCH_INDEXING_REFERRER = "AppIndexing Referrer";
    /**
     * URI of the link that launches the app
     */
    public static final String ATTR_APP_LAUNCH_INDEXING_URI = "AppIndexing URI";

    /**
     * Values for ATTR_APP_LAUNCH_SOURCE describing how the app was opened.
     */
    public final static String VAL_APP_LAUNCH_NOTIF = "Notification";
    public static final String VAL_APP_LAUNCH_DIRECT = "Direct";
    public static final String VAL_APP_LAUNCH_APP_INDEXING = "AppIndexing";

    /**
     * Day/month/four-digit-year pattern used by formatDate; the lint suppression covers building a
     * SimpleDateFormat without an explicit locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Screen names
     */
    public static class Screens {
        public static final String HOME = "Home";
        public static final String HOME_SERIES = "Tvshow list";
        public static final String VIDEOS_LIST = "Video list";
        public static final String MY_PROFILE = "Mac";
        public static final String SEARCH = "Search";
        public static final String SETTINGS = "Settings";
        public static final String MOVIE = "Movie details";
        public static final String SERIE = "Tv show details";
        public static final String NEWS_LIST = "News list";
        public static final String NEWS = "News details";
        public static final String SHOWTIME_LIST = "Showtime list";
        public static final String SHOWTIME = "Showtime details";
        public static final String THEATER = "Theater details";
        public static final String THEATER_INFOS = "Theater details infos";
        public static final String THEATER_EVENTS = "Theater details events";
        public static final String CELEBRITY = "Celebrity details";
        public static final String ON_TV = "TV list";
        public static final String PICTURE = "Picture";
        public static final String VIDEO = "Video";
        public static final String PLUS = "Plus";
        public static final String PREMIUM = "Premium_Off";

        public static final String SPOTIFY_ALBUM = "Spotify_Album";
        public static final String SPOTIFY_LIST_ALBUMS = "Spotify_List_Albums";
        public static final String SPOTIFY_PLAYER = "Spotify_Player";
    }

    public static class Events {
        public static final String HP_VIEWED = "hp_viewed";
        public static final String MOVIE_DETAILS = "Movie Details";
        public static final String MOVIE_DETAILS_BACK = "Movie Details Back";
        public static final String MOVIE_MAC = "Movie MAC";
        public static final String MOVIE_USER_ACTIONS = "Movie User Actions";
        public static final String NEWS_DETAILS_BACK = "News Details Back";
        public static final String SERIES_DETAILS_BACK = "Tv show Details Back";
        public static final String THEATER_DETAILS_BACK = "Theater Details Back";
        public static final String TICKET_ORDERED = "Tickets";
        public static final String SPOTIFY_LOG = "Spotify Log";
        public static final String SPOTIFY_PLAYER = "Spotify Player";
        public static final String MAC_DO = "ExposedMcDonalds";
    }

    public static class ProfileAttributes {
        public static final String SUBSCRIBER = "Subscriber";
        public static final String PROSPECT = "Prospect";
        public static final String UNSUBSCRIBER = "Unsubscriber";
        public static final String NOT_SUBSCRIBER = "Not Subscriber";
        public static final String LAST_TICKET_MOVIE = "LastTicket_Movie";
        public static final String LAST_TICKET_THEATER = "LastTicket_Theater";
        public static final String PREMIUM_STATUS = "Premium_Status";
        public static final String SPOTIFY_LOG = "SpotifyLog";
    }

    public static class EventAttributes {
        public static final String MOVIE_ID = "movie_id";
        public static final String MOVIE_TITLE = "movie_title";
        public static final String MOVIE_PRODUCTION_YEAR = "movie_production_year";
        public static final String MOVIE_RELEASE_DATE = "movie_release_date";
        public static final String MOVIE_DISTRIBUTOR = "movie_distributor";
        /**
         * Prefix, not a full key: addGenres appends each genre's get$() value, so a movie yields
         * one genre_ key per genre.
         */
        public static final String MOVIE_GENRE = "genre_";
        public static final String MOVIE_SOURCE = "source";

        public static final String MOVIE_ACTION_WANT_TO_SEE = "wantosee";
        public static final String MOVIE_ACTION_FAN = "fan";
        public static final String MOVIE_ACTION_RATE = "rate";
        public static final String MOVIE_ACTION_COMMENT = "comment";
        public static final String MOVIE_ACTION_PLAY_VIDEO = "play_video";
        public static final String MOVIE_ACTION_PLAY_PHOTO = "play_photo";
        public static final String MOVIE_ACTION_SHARE = "share";
        public static final String MOVIE_ACTION_PLAY_SPOTIFY_ALBUM = "play_spotify_album";
        public static final String MOVIE_ACTION_PLAY_SPOTIFY_TRACK = "play_spotify_track";

        /**
         * Same string as MOVIE_ID, so ticket maps and movie maps share the movie_id key.
         */
        public static final String TICKETS_MOVIE_ID = "movie_id";
        public static final String TICKETS_THEATER_ID = "theater_id";
        public static final String TICKETS_TOTAL_PRICE = "total_price";
        public static final String TICKETS_TOTAL_TICKETS = "total_ticket";
        public static final String SPOTIFY_LOG = "log";

        /**
         * Keys for getSpotifyPlayAttributes; SPOTIFY_MOVIE_GENRE is a prefix handled the same way
         * as MOVIE_GENRE.
         */
        public static final String SPOTIFY_MOVIE_ID = "id";
        public static final String SPOTIFY_MOVIE_TITLE = "title";
        public static final String SPOTIFY_MOVIE_GENRE = "genre_";
        public static final String SPOTIFY_ALBUM_ID_AC = "album_id_ac";
        public static final String SPOTIFY_ALBUM_TITLE = "album_title";

        public static final String SPOTIFY_ALBUM_ID_SPOTIFY = "album_id_spotify";
        public static final String SPOTIFY_TRACK_ID_AC = "track_id_ac";
        public static final String SPOTIFY_TRACK_ID_SPOTIFY = "track_id_spotify";
        public static final String SPOTIFY_ARTIST_NAME = "artist_name";
        public static final String SPOTIFY_ARTIST_ID_AC = "artist_id_ac";

        public static final String SPOTIFY_ARTIST_ID_SPOTIFY = "artist_id_spotify";
    }

    /**
     * Pending movie actions, where null means nothing is pending; getMovieMACAttributes reads and
     * clears these first four fields.
     */
    public static Boolean movieWantToSee = null;
    public static Boolean movieFan = null;
    public static Double movieRate = null;
    public static Boolean movieComment = null;
    /**
     * Pending user-action values, read by getMovieUserActionAttributes and cleared only when they
     * are non-empty.
     */
    public static String movieVideoPlayed = null;
    public static String moviePhotoSeen = null;
    public static String sharedSocialNetwok = null;
    public static String movieSpotifyAlbumPlayed = null;
    public static String movieSpotifyTrackPlayed = null;

    /**
     * Process-wide flag flipped once by canSendMacdoEventAndConsume; nothing in this class resets
     * it.
     */
    public static boolean hasMacDoEventAlreadySent = false;

    /**
     * Turns a flag into the YES/NO strings used as attribute values by getMovieMACAttributes.
     */
    public static String getBooleanRepresentation(boolean value) {
        return value ? "YES" : "NO";
    }

    /**
     * @return true on the first call only, false afterwards
     */
    public static boolean canSendMacdoEventAndConsume() {
        // Setting the flag inside this branch is what makes every later call fall through to
        // false.
        if(!hasMacDoEventAlreadySent) {
            hasMacDoEventAlreadySent = true;
            return true;
        }
        return false;
    }

    /**
     * Formats with the shared DATE_FORMAT; a null date is not checked here, so
     * getDetailedMovieAttributes tests the release date before calling.
     */
    public static String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    /**
     * Maps the theater tag keys to their screen names
     *
     * @return the theater specific tags
     */
    public static HashMap<String, String> getTheaterTagMap() {
        // Builds a new map on every call, mapping tag keys to the same strings as Screens.THEATER,
        // THEATER_INFOS and THEATER_EVENTS.
        HashMap<String, String> tagMap = new HashMap<>();
        tagMap.put("FICHE_Salle_view_theater_page", "Theater details");
        tagMap.put("FICHE_Salle_view_theater_page_infos", "Theater details infos");
        tagMap.put("FICHE_Salle_view_theater_page_events", "Theater details events");

        return tagMap;
    }

    @Nullable
    public static Map<String, String> getDetailedMovieAttributes(Movie movie, String source) {
        // A null movie returns null rather than an empty map, so callers must check before
        // sending.
        if(movie == null) {
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        // Id, title and production year are put even when they are null, since HashMap accepts
        // null values.
        attributes.put(EventAttributes.MOVIE_ID, movie.getId());
        attributes.put(EventAttributes.MOVIE_TITLE, movie.getTitle());
        attributes.put(EventAttributes.MOVIE_PRODUCTION_YEAR, movie.getProductionYear());
        Release release = movie.getRelease();
        if(release != null) {
            // Release date and distributor are optional: their keys are left out, not set empty,
            // when absent.
            if(release.getReleaseDate() != null) {
                attributes.put(EventAttributes.MOVIE_RELEASE_DATE, formatDate(release.getReleaseDate()));
            }
            if(release.getDistributor() != null) {
                // Prefers the distributor's short name and falls back to the full name when the
                // short one is null.
                attributes.put(EventAttributes.MOVIE_DISTRIBUTOR, release.getDistributor().getNameShort() != null ? release.getDistributor().getNameShort() : release.getDistributor().getName());
            }
        }
        addGenres(attributes, EventAttributes.MOVIE_GENRE, movie);
        // A null source leaves the source key out.
        if(source != null) {
            attributes.put(EventAttributes.MOVIE_SOURCE, source);
        }

        return attributes;
    }

    /**
     * Get movie's MAC event attributes items
     * @param movie mandatory, if null return null
     * @return null if movie is null
     */
    @Nullable
    public static Map<String, String> getMovieMACAttributes(Movie movie) {
        if(movie == null) {
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put(EventAttributes.MOVIE_ID, movie.getId());

        // Each pending action is copied and then reset, so a second call with no new actions
        // yields only movie_id. Example: movieFan = true and movieRate = 4.0 give movie_id,
        // fan=YES and rate=4.0, and leave both fields null.
        if(movieWantToSee != null) {
            attributes.put(EventAttributes.MOVIE_ACTION_WANT_TO_SEE, getBooleanRepresentation(movieWantToSee));
            movieWantToSee = null;
        }
        if(movieFan != null) {
            attributes.put(EventAttributes.MOVIE_ACTION_FAN, getBooleanRepresentation(movieFan));
            movieFan = null;
        }
        if(movieRate != null) {
            // String.valueOf on the Double gives its decimal text, so 3.5 becomes "3.5" and a
            // whole 4 becomes "4.0".
            attributes.put(EventAttributes.MOVIE_ACTION_RATE, String.valueOf(movieRate));
            movieRate = null;
        }
        if(movieComment != null) {
            attributes.put(EventAttributes.MOVIE_ACTION_COMMENT, getBooleanRepresentation(movieComment));
            movieComment = null;
        }
        return attributes;
    }

    @Nullable
    public static Map<String, String> getMovieUserActionAttributes(Movie movie) {
        // A null movie returns before any field is read, so every pending value stays in place for
        // a later call.
        if(movie == null) {
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put(EventAttributes.MOVIE_ID, movie.getId());

        // TextUtils.isEmpty treats null and "" alike; an empty string is neither reported nor
        // cleared, and only non-empty values are reset to null after being copied.
        if(!TextUtils.isEmpty(movieVideoPlayed)) {
            attributes.put(EventAttributes.MOVIE_ACTION_PLAY_VIDEO, movieVideoPlayed);
            movieVideoPlayed = null;
        }
        if(!TextUtils.isEmpty(movieSpotifyAlbumPlayed)) {
            attributes.put(EventAttributes.MOVIE_ACTION_PLAY_SPOTIFY_ALBUM, movieSpotifyAlbumPlayed);
            movieSpotifyAlbumPlayed = null;
        }
        if(!TextUtils.isEmpty(movieSpotifyTrackPlayed)) {
            attributes.put(EventAttributes.MOVIE_ACTION_PLAY_SPOTIFY_TRACK, movieSpotifyTrackPlayed);
            movieSpotifyTrackPlayed = null;
        }
        if(!TextUtils.isEmpty(moviePhotoSeen)) {
            attributes.put(EventAttributes.MOVIE_ACTION_PLAY_PHOTO, moviePhotoSeen);
            moviePhotoSeen = null;
        }
        if(!TextUtils.isEmpty(sharedSocialNetwok)) {
            attributes.put(EventAttributes.MOVIE_ACTION_SHARE, sharedSocialNetwok);
            sharedSocialNetwok = null;
        }
        return attributes;
    }

    @Nullable
    public static Map<String, String> getSpotifyPlayAttributes(GenericMultimedia multimedia, SoundTrack album, Track track) {
        // Returns null only when all three inputs are null; any non-null input produces a map
        // holding just that object's keys.
        if(multimedia == null && track == null && album == null) {
            return null;
        }

        HashMap<String, String> attributes = new HashMap<>();
        if(multimedia != null) {
            attributes.put(EventAttributes.SPOTIFY_MOVIE_ID, multimedia.getId());
            attributes.put(EventAttributes.SPOTIFY_MOVIE_TITLE, multimedia.getTitle());
            addGenres(attributes , EventAttributes.SPOTIFY_MOVIE_GENRE, multimedia);
        }
        if(album != null) {
            // Album keys carry both getCode() and the Spotify id taken from getAltId(), so the
            // event holds both identifiers for the same album.
            attributes.put(EventAttributes.SPOTIFY_ALBUM_TITLE, album.getTitle());
            attributes.put(EventAttributes.SPOTIFY_ALBUM_ID_AC, album.getCode());
            String spotifyAlbumId = album.getAltId().getSpotifyID();
            attributes.put(EventAttributes.SPOTIFY_ALBUM_ID_SPOTIFY, spotifyAlbumId);
        }
        if(track != null) {
            attributes.put(EventAttributes.SPOTIFY_TRACK_ID_AC, track.getCode());
            attributes.put(EventAttributes.SPOTIFY_TRACK_ID_SPOTIFY, track.getAltId().getSpotifyID());
            // Only the first performer is reported; a null or empty list leaves out all three
            // artist keys.
            List<Performer> performers = track.getPerformer();
            if(performers != null && !performers.isEmpty()) {
                Performer performer = performers.get(0);
                attributes.put(EventAttributes.SPOTIFY_ARTIST_NAME, performer.getName());
                attributes.put(EventAttributes.SPOTIFY_ARTIST_ID_AC, performer.getCode());
                String spotifyArtistId = performer.getAltId().getSpotifyID();
                attributes.put(EventAttributes.SPOTIFY_ARTIST_ID_SPOTIFY, spotifyArtistId);
            }
        }
        return attributes;
    }

    @Nullable
    public static String getSpotifyStatusValue(ACSpotify.UserStatus userStatus) {
        // FREE and PREMIUM map to their own strings; every other status falls to the default
        // "not_connected".
        switch (userStatus) {
            case FREE:
                return "free";
            case PREMIUM:
                return "premium";
            default:
                return "not_connected";

        }
    }

    /**
     * Classifies the launch URI by scheme. http and https give "Browser", android-app gives
     * "Google App" or "Unknown" depending on the package, and any other scheme gives an empty
     * string.
     */
    public static String getReferrerString(Uri uri) {
        // check the scheme to get the referrer string
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
            return "Browser";
        } else if (uri.getScheme().equals("android-app")) {
            // AndroidAppUri parses the android-app URI so the package named in it can be compared.
            String uriPackageName = AndroidAppUri.newAndroidAppUri(uri).getPackageName();
            // Putting the constant first in equals sends a null package name to the "Unknown"
            // branch.
            if("com.google.android.googlequicksearchbox".equals(uriPackageName)) {
                return "Google App";
            } else {
                return "Unknown";
            }
        } else {
            return "";
        }
    }

    /**
     * Writes one key per genre, built from genrePrefix plus the bean's get$() value and mapped to
     * "1". For example, a get$() of X under prefix genre_ gives genre_X=1. Genres with the same
     * get$() collapse into one key, and a null map, multimedia or genre list adds nothing.
     */
    public static void addGenres(HashMap<String, String> attributes, String genrePrefix, GenericMultimedia multimedia) {
        if(attributes != null && multimedia != null){
            List<GenericGalbelixBean> genre = multimedia.getGenre();
            if (genre != null && !genre.isEmpty()) {
                for (GenericGalbelixBean bean : genre) {
                    attributes.put(genrePrefix + bean.get$(), "1");
                }
            }
        }
    }

}
