/*
 * Holds the fixed strings for calling the Spotify Web API and its token endpoint, plus a fluent
 * builder chain that assembles request URIs. ApiUriBuilder starts from BASE_URL, and every later
 * builder receives the same Uri.Builder and appends to it. Each step therefore only adds path
 * segments, and build() reads the accumulated result. For example, new
 * ApiUriBuilder().users("u").playlists().tracks("p").add(t).build() yields BASE_URL plus
 * users/u/playlists/p/tracks with a uris query parameter.
 */
package com.galbelix.androidapp.spotify;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.soundtrack.Track;

import java.util.ArrayList;

/**
 * Spotify Api configuration project
 */

public class SpotifyApi {

    public static final String BASE_URL = "https://api.spotify.com/v1/";

    public static final String TOKEN_URL = "https://accounts.spotify.com/api/token";

    public static final String SCOPE_USER_READ_PRIVATE = "user-read-private";
    public static final String SCOPE_PLAYLIST_MODIFY_PRIVATE = "playlist-modify-private";
    public static final String SCOPE_STREAMING = "streaming";

    public static final String REDIRECT_URI = "spotifyauth://callback";

    public static final String PRODUCT_OPEN = "open";
    public static final String PRODUCT_FREE = "free";
    public static final String PRODUCT_PREMIUM = "premium";

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    public static final String CONTENT_TYPE_JSON = "application/json";

    public static final String GRANT_TYPE = "grant_type";

    public static final String CLIENT_CREDENTIALS = "client_credentials";

    public static final String PATH_ALBUMS = "albums";
    public static final String PATH_PLAYLISTS = "playlists";
    public static final String PATH_TRACKS = "tracks";

    public static final String PATH_ME = "me";
    public static final String PATH_USERS = "users";

    public static final String PARAM_URIS = "uris";

    /**
     * Custom Uri Builder to handle Apis paths
     */

    static class UriBuilder {

        /**
         * Shared with every builder derived from this one, and appends change it in place. Calling
         * two branches on the same root stacks both paths, e.g. me() then album("x") gives
         * me/albums/x.
         */
        public Uri.Builder mInnerBuilder;

        public UriBuilder(Uri.Builder innerBuilder) {
            mInnerBuilder = innerBuilder;
        }

        public Uri build() {
            return mInnerBuilder.build();
        }
    }

    public static class ApiUriBuilder extends UriBuilder {

        public ApiUriBuilder() {
            super(Uri.parse(BASE_URL).buildUpon());
        }

        /**
         * Each of these methods hands the shared inner builder to the next stage, which appends
         * its own segments in its constructor.
         */
        public ApiAlbumUriBuilder album(String id) {
            return new ApiAlbumUriBuilder(mInnerBuilder, id);
        }

        public ApiMeUriBuilder me() {
            return new ApiMeUriBuilder(mInnerBuilder);
        }

        public ApiUsersUriBuilder users(String id) {
            return new ApiUsersUriBuilder(mInnerBuilder, id);
        }

    }


    static class ApiAlbumUriBuilder extends UriBuilder {

        /**
         * Created by ApiUriBuilder.album and yields albums/{id}.
         */
        private ApiAlbumUriBuilder(Uri.Builder innerBuilder, String id) {
            super(innerBuilder
                    .appendPath(PATH_ALBUMS)
                    .appendPath(id));
        }
    }


    static class ApiMeUriBuilder extends UriBuilder {

        private ApiMeUriBuilder(Uri.Builder innerBuilder) {
            super(innerBuilder
                    .appendPath(PATH_ME));
        }
    }


    static class ApiUsersUriBuilder extends UriBuilder {

        private ApiUsersUriBuilder(Uri.Builder innerBuilder, String id) {
            super(innerBuilder
                    .appendPath(PATH_USERS)
                    .appendPath(id));
        }

        public ApiUsersPlaylistsApiBuilder playlists() {
            return new ApiUsersPlaylistsApiBuilder(mInnerBuilder);
        }
    }

    static class ApiUsersPlaylistsApiBuilder extends UriBuilder {

        private ApiUsersPlaylistsApiBuilder(Uri.Builder innerBuilder) {
            super(innerBuilder
                    .appendPath(PATH_PLAYLISTS));
        }

        /**
         * Appends one segment and returns the same builder, so playlists().id("p") addresses a
         * single playlist.
         */
        public ApiUsersPlaylistsApiBuilder id(String id) {
            mInnerBuilder.appendPath(id);
            return this;
        }


        /**
         * Appends the playlist id before the tracks segment, giving playlists/{id}/tracks.
         */
        public ApiUsersPlaylistsTracksApiBuilder tracks(String id) {
            id(id);
            return new ApiUsersPlaylistsTracksApiBuilder(mInnerBuilder);
        }

    }


    static class ApiUsersPlaylistsTracksApiBuilder extends UriBuilder {

        /**
         * Filled in call order by add and joined by build.
         */
        public ArrayList<String> tracksUris;

        public ApiUsersPlaylistsTracksApiBuilder(Uri.Builder innerBuilder) {
            super(innerBuilder
                    .appendPath(PATH_TRACKS));

            tracksUris = new ArrayList<>();
        }


        public ApiUsersPlaylistsTracksApiBuilder add(Track... tracks) {
            // A null or empty argument leaves the list unchanged; otherwise each track adds its
            // Spotify URI.
            if (tracks != null && tracks.length != 0) {
                for (Track track : tracks) {
                    tracksUris.add(track.getSpotifyUri());
                }
            }
            return this;
        }

        public Uri build() {
            // With no tracks the uris parameter is left out; otherwise the URIs are joined with
            // commas, e.g. two tracks give uris=uri1,uri2 before Uri.Builder encodes it. The
            // parameter is appended again on each call.
            if (!tracksUris.isEmpty()) {
                mInnerBuilder.appendQueryParameter(PARAM_URIS, TextUtils.join(",", tracksUris));
            }
            return super.build();
        }

    }

    /**
     * Reads the redirect URI from the app's string resources through the given context.
     */
    public static String getRedirectUri(Context context) {
        return context.getString(R.string.spotify_redirect_uri);
    }
}
