/*
 * Keeps one process-wide Spotify session in static state and wraps the Web API calls the app makes
 * with it. init reads stored credentials and creates the Volley queue, so it must run before any
 * request. login, changeUser and buildSpotifyAuthIntent start the SDK login screen, and
 * handleActivityResult turns its result into a stored token followed by a profile fetch into
 * mUser. Each user-scoped call first runs checkTokenAndActAccordingly, then builds a GsonRequest
 * with bearer headers and answers through a CallBack. Changes to the token or user reach
 * registered listeners as a UserStatus derived from accessToken and mUser.
 */
package com.galbelix.androidapp.spotify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.spotify.model.AccessToken;
import com.galbelix.androidapp.spotify.model.Album;
import com.galbelix.androidapp.spotify.model.Artist;
import com.galbelix.androidapp.spotify.model.Playlist;
import com.galbelix.androidapp.spotify.model.PlaylistTrack;
import com.galbelix.androidapp.spotify.model.User;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.SoundTrackId;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.sdk.android.authentication.AuthenticationRequest;
import com.spotify.sdk.android.authentication.AuthenticationResponse;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.application.AppsUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ACSpotify {

    public static final String LOG_TAG = ACSpotify.class.getSimpleName();

    /**
     * Request code shared by every login path; handleActivityResult only handles results carrying
     * this code.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Read from resources in init; every AuthenticationRequest is built with it, so login before
     * init has no client ID.
     */
    public static String clientID;

    /**
     * Sent as the Basic credential when asking the token endpoint for a public, user-less token.
     */
    public static String encodedBasicAuth;

    /**
     * Holds either a user token from login or a public token from retrievePublicAccessToken; both
     * go through storeAccessToken and are persisted.
     */
    public static String accessToken;

    /**
     * Null means no usable token: hasTokenExpired treats null as expired.
     */
    public static Date accessTokenExpirationDate;

    /**
     * Only set by a successful refreshUser and cleared by resetUser; getUserStatus needs it
     * non-null to report anything but NOT_CONNECTED.
     */
    public static User mUser;

    /**
     * Created in init; every request in this class is added here, so calls made before init have
     * no queue.
     */
    public static RequestQueue queue;

    public static Gson gson;

    static {
        // Shared Gson with Playlist type adapters registered, so playlists are read and written
        // through them in every request that is given this instance.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Playlist.class, new Playlist.PlaylistDeserializer());
        gsonBuilder.registerTypeAdapter(Playlist.class, new Playlist.PlaylistSerializer());
        gson = gsonBuilder.create();
    }

    /**
     * Package checked by openAlbum and openOrRedirectToStore to choose between launching the app
     * and opening its store page.
     */
    public static String PACKAGE_NAME = "com.spotify.music";

    /**
     * Permissions requested at login; setScopes replaces the whole array and affects only later
     * logins.
     */
    public static String[] scopes = new String[] {"streaming", "user-read-private", "playlist-modify-private"};

    /**
     * Guarded by synchronizing on the list itself in add, remove and fire.
     */
    public static ArrayList<OnUserStatusChangeListener> userStatusChangeListeners = new ArrayList<>();

    /**
     * Adds the track to the playlist with a POST; returns silently when the token check logs the
     * user out or no profile is loaded, and the callback is not invoked then.
     */
    public static void addSongToPlaylist(@NonNull final Context context, @NonNull final Track track, @NonNull String playlistId, final CallBack<Snapshot> callback) {
        if (!checkTokenAndActAccordingly(context)) {
            return;
        }

        if (mUser == null) {
            Log.e(LOG_TAG, "Tried to add a track to a playlist but there was no user.");
            return;
        }

        // Builds a users/{id}/playlists/{playlistId}/tracks URL carrying the track, from the
        // loaded user's ID.
        String url = new SpotifyApi.ApiUriBuilder().users(mUser.getId()).playlists().tracks(playlistId).add(track).build().toString();

        GsonRequest<Snapshot> request = new GsonRequest<>(gson,
                Request.Method.POST,
                url,
                Snapshot.class,
                buildHeaders(),
                null,
                new Response.Listener<Snapshot>() {
                    @Override
                    public void onResponse(Snapshot snapshot) {
                        callback.onSuccess(snapshot);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });

        queue.add(request);
    }

    /**
     * Marks each soundtrack track whose Spotify ID appears in the playlist; it only ever sets the
     * flag to true, so tracks missing from the playlist keep their previous value.
     */
    public static void addPlayListStatus(SoundTrack soundTrack, Playlist playlist) {
        HashMap<String, com.galbelix.androidapp.spotify.model.Track> spotifyTrackHashMap = new HashMap<>();
        // Indexes playlist tracks by ID so each soundtrack track is matched with one map lookup
        // instead of a scan.
        for (PlaylistTrack playlistTrack : playlist.getTracks().getItems()) {
            spotifyTrackHashMap.put(playlistTrack.getTrack().getId(), playlistTrack.getTrack());
        }

        for (Track track : soundTrack.getTracks()) {
            com.galbelix.androidapp.spotify.model.Track spotifyTrack = spotifyTrackHashMap.get(track.getAltId().getSpotifyID());

            if (spotifyTrack != null) {
                track.setInPlaylist(true);
            }
        }
    }

    /**
     * Null and already registered listeners are ignored, so a listener is notified at most once
     * per change.
     */
    public static void addOnUserStatusChangeListener(OnUserStatusChangeListener changeListener) {
        synchronized (userStatusChangeListeners) {
            if (!userStatusChangeListeners.contains(changeListener) && changeListener != null) {
                userStatusChangeListeners.add(changeListener);
            }
        }
    }

    /**
     * Feed every onActivityResult here; returns true when the request code is ours, whatever the
     * outcome, so the caller knows the result was consumed.
     */
    public static boolean handleActivityResult(Context context, int requestCode, int resultCode, Intent intent, final CallBack<User> callback) {
        if (requestCode == REQUEST_CODE) {
            final AuthenticationResponse response = AuthenticationClient.getResponse(resultCode, intent);

            switch (response.getType()) {
                case TOKEN: {
                    // The token is persisted before the profile request so that user() sees a
                    // valid token; the callback receives the user once refreshUser finishes.
                    storeAccessToken(response.getAccessToken(), response.getExpiresIn());
                    refreshUser(context, callback);
                }
                break;

                case ERROR: {
                    callback.onError(new VolleyError());
                    Log.e(LOG_TAG, "Error - could not login to the service");
                }
                break;

                // EMPTY is reported as a cancel, separate from a login error.
                case EMPTY: {
                    callback.onCancel(new VolleyError());
                    Log.e(LOG_TAG, "Error - cancel login");
                }
                break;
            }
            return true;
        }
        return false;
    }

    public static void removeOnUserStatusChangeListener(OnUserStatusChangeListener changeListener) {
        synchronized (userStatusChangeListeners) {
            userStatusChangeListeners.remove(changeListener);
        }
    }

    /**
     * Snapshot the listeners under the lock and notify outside it, so a listener may add or remove
     * listeners during notification without a concurrent modification error.
     */
    public static void fireUserStatusChange() {
        final ArrayList<OnUserStatusChangeListener> listeners;
        synchronized (userStatusChangeListeners) {
            listeners = new ArrayList<>(userStatusChangeListeners);
        }

        for (OnUserStatusChangeListener listener : listeners) {
            // Status is recomputed per listener from the current static state.
            listener.onStatusChange(getUserStatus());
        }
    }

    /**
     * Same request as buildSpotifyAuthIntent but with setShowDialog(true), so the SDK shows its
     * login dialog again and a different account can be picked.
     */
    public static void changeUser(Activity activity) {
        final AuthenticationRequest request = new AuthenticationRequest.Builder(clientID, AuthenticationResponse.Type.TOKEN, SpotifyApi.getRedirectUri(activity))
                .setScopes(scopes).setShowDialog(true).build();

        AuthenticationClient.openLoginActivity(activity, REQUEST_CODE, request);
    }

    public static void checkToken(@NonNull Context context) {
        checkTokenAndActAccordingly(context);
    }

    // A connected user whose token has expired is logged out; returns false in that case.
    public static boolean checkTokenAndActAccordingly(@NonNull Context context) {
        // Not connected returns true so anonymous calls may proceed; e.g. during init mUser is
        // still null, so the profile fetch passes this check.
        if (getUserStatus() == UserStatus.NOT_CONNECTED || !hasTokenExpired()) return true;
        resetUser();
        return false;
    }

    /**
     * POSTs a new playlist owned by the loaded user; skipped silently after logout or when no
     * profile is loaded.
     */
    public static void createPlaylist(final @NonNull Context context, final @NonNull String playlistName, final boolean isPublic, final CallBack<Playlist> callback) {
        if (!checkTokenAndActAccordingly(context)) {
            return;
        }

        if (mUser == null) {
            Log.e(LOG_TAG, "Tried create a playlist but there was no user.");
            return;
        }

        Map<String, String> headers = buildHeaders();
        // buildHeaders returns a fresh map, so adding the content type here does not leak into
        // other requests.
        headers.put("Content-Type", "application/json");

        Playlist playlist = new Playlist();
        playlist.setName(playlistName);
        playlist.setIsPublic(isPublic);

        // Passing a body selects the POST constructor; the Playlist is serialized with the shared
        // gson, so its serializer shapes the JSON.
        final GsonRequest<Playlist> request = new GsonRequest<>(gson,
                new SpotifyApi.ApiUriBuilder().users(mUser.getId()).playlists().build().toString(),
                Playlist.class,
                headers,
                playlist,
                new Response.Listener<Playlist>() {
                    @Override
                    public void onResponse(Playlist playlist) {
                        if (callback != null && playlist != null) {
                            callback.onSuccess(playlist);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "Error while creating the playlist");
                        if (callback != null && error != null) {
                            callback.onError(error);
                        }
                    }
                });
        queue.add(request);
    }

    /**
     * Copies album data into the soundtrack: the first album image only when no cover is set yet,
     * the artist names replacing any existing ones, and preview URLs for tracks whose Spotify ID
     * matches an album track.
     */
    public static void fillACAlbumWithSPTAlbum(@NonNull SoundTrack soundTrack, @NonNull Album album) {
        if (album.getImages() != null && album.getImages().length > 0 && soundTrack.getCover() == null) {
            soundTrack.setCoverFromAlbum(album.getImages()[0].getUrl());
        }

        Artist[] artists = album.getArtists();
        if (artists != null) {
            String[] artistsName = new String[artists.length];

            for (int i = 0; i < artists.length; i++) {
                artistsName[i] = artists[i].getName();
            }

            soundTrack.setArtists(artistsName);
        }

        HashMap<String, com.galbelix.androidapp.spotify.model.Track> spotifyTrackHashMap
                = new HashMap<>();
        // Index by ID so each soundtrack track needs only one lookup; tracks without a match keep
        // their preview URL.
        for (com.galbelix.androidapp.spotify.model.Track track : album.getTracks().getItems()) {
            spotifyTrackHashMap.put(track.getId(), track);
        }

        for (Track track : soundTrack.getTracks()) {
            com.galbelix.androidapp.spotify.model.Track spotifyTrack = spotifyTrackHashMap.get(track.getAltId().getSpotifyID());

            if (spotifyTrack != null) {
                track.setPreviewUrl(spotifyTrack.getPreviewUrl());
            }
        }
    }

    /**
     * Converts seconds to minutes and seconds without padding the minutes, e.g. 125 gives 2 and 5,
     * formatted as "2:05".
     */
    public static String formatShortTrackRuntime(int trackDuration) {
        int notFullyTrackDuration = trackDuration/60;
        return String.format("%d:%02d", notFullyTrackDuration, trackDuration - notFullyTrackDuration * 60);
    }

    /**
     * Same split with two-digit minutes, e.g. 125 gives "02:05"; minutes are not capped, so 3700
     * gives "61:40".
     */
    public static String formatTrackRuntime(int trackDuration) {
        int notFullyTrackDuration = trackDuration/60;
        return String.format("%02d:%02d", notFullyTrackDuration, trackDuration - notFullyTrackDuration * 60);
    }
    
    public static String getAccessToken() {
        return ACSpotify.accessToken;
    }

    public static String getClientID() {
        return ACSpotify.clientID;
    }

    /**
     * Premium users get the full duration; everyone else is capped at 30, e.g. 200 becomes 30
     * while 20 stays 20.
     */
    public static int getTrackRuntime(int trackDuration) {
        return (getUserStatus() == UserStatus.PREMIUM) ? trackDuration : Math.min(trackDuration, 30);
    }

    /**
     * Requires both a token and a loaded user, so a public token alone still reports
     * NOT_CONNECTED.
     */
    public static UserStatus getUserStatus() {
        if (accessToken != null && mUser != null) {
            // Any product value other than PREMIUM or FREE falls through to NOT_CONNECTED.
            switch (mUser.getProduct()) {
                case PREMIUM:
                    return UserStatus.PREMIUM;
                case FREE:
                    return UserStatus.FREE;
            }
        }
        return UserStatus.NOT_CONNECTED;
    }

    /**
     * Compares against the current wall clock in milliseconds; a missing date counts as expired.
     */
    public static boolean hasTokenExpired() {
        return (accessTokenExpirationDate == null || new Date().getTime() > accessTokenExpirationDate.getTime());
    }

    /**
     * Must run once before any other call: it loads credentials, creates the request queue and
     * restores a persisted session.
     */
    public static final void init(Context context) {
        clientID = context.getString(com.galbelix.androidapp.R.string.spotify_client_id);
        encodedBasicAuth = context.getString(R.string.encoded_basic_auth);

        queue = Volley.newRequestQueue(context);

        // A stored expiration still in the future restores the token and reloads the user profile
        // asynchronously.
        accessTokenExpirationDate = UserPreferences.getSpotifyTokenExpirationDate();
        if (!hasTokenExpired()) {
            accessToken = UserPreferences.getSpotifyAccessToken();
            refreshUser(context);
        } else {
            // An expired or missing session is wiped from preferences and memory so it is not
            // restored again.
            UserPreferences.setSpotifyTokenExpirationDate(null);
            UserPreferences.setSpotifyAccessToken(null);
            accessTokenExpirationDate = null;
        }
    }

    /**
     * Premium users need the track to be playable; everyone else needs a preview.
     */
    public static boolean canPlayTrack(Track track) {
        return  (!getUserStatus().equals(UserStatus.PREMIUM) && track.hasPreview()) || (getUserStatus().equals(UserStatus.PREMIUM) && track.isPlayable());
    }

    public static void login(@NonNull Fragment fragment) {
        ACSpotify.login(fragment, null);
    }

    public static void login(@NonNull Fragment fragment, SparseArray<String> customDimensions) {
        // A fragment not attached to an activity cannot start the login screen, so the call is
        // dropped.
        if (fragment.getActivity() == null) {
            return;
        }

        // The screen is tagged only when dimensions are supplied.
        if(customDimensions != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("SpotifyConnect_Webview")
                    .customDimens(customDimensions))
                    .build());
        }
        // The result comes back to the fragment's onActivityResult, which should forward it to
        // handleActivityResult.
        fragment.startActivityForResult(buildSpotifyAuthIntent(fragment.getActivity()), ACSpotify.REQUEST_CODE);
    }

    /**
     * Token-flow login request with the current scopes, without forcing the login dialog.
     */
    public static Intent buildSpotifyAuthIntent(Activity from) {
        return AuthenticationClient.createLoginActivityIntent(from, new AuthenticationRequest.Builder(clientID, AuthenticationResponse.Type.TOKEN, SpotifyApi.getRedirectUri(from)).setScopes(scopes).build());
    }

    public static void login(final @NonNull Activity activity) {
        ACSpotify.login(activity, null);
    }

    public static void login(final @NonNull Activity activity, SparseArray<String> customDimensions) {
        if(customDimensions != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("SpotifyConnect_Webview")
                    .customDimens(customDimensions))
                    .build());
        }
        activity.startActivityForResult(buildSpotifyAuthIntent(activity), ACSpotify.REQUEST_CODE);
    }

    /**
     * Builds a scheme:code URI from the soundtrack ID for the installed app; without the app the
     * user goes to its store page.
     */
    public static void openAlbum(@NonNull final Context context, @NonNull final SoundTrackId soundTrackId) {
        if (AppsUtil.isAppInstalled(context, PACKAGE_NAME)) {
            String uri = soundTrackId.getScheme() + ":" + soundTrackId.getCode();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } else {
            AppsUtil.launchPlayStore(context, PACKAGE_NAME);
        }
    }

    public static void openOrRedirectToStore(@NonNull final Context context) {
        if (AppsUtil.isAppInstalled(context, PACKAGE_NAME)) {
            AppsUtil.launchApp(context, PACKAGE_NAME);
        } else {
            AppsUtil.launchPlayStore(context, PACKAGE_NAME);
        }
    }

    /**
     * GETs one of the user's playlists by ID; no request is made after logout or without a loaded
     * user.
     */
    public static void playlist(@NonNull final Context context, String playlistId, final CallBack<Playlist> callback) {
        if (!checkTokenAndActAccordingly(context)) {
            return;
        }

        if (mUser == null) {
            Log.e(LOG_TAG, "Tried to get the users' playlist but there was no user.");
            return;
        }

        final GsonRequest<Playlist> request = new GsonRequest<>(gson,
                new SpotifyApi.ApiUriBuilder().users(mUser.getId()).playlists().id(playlistId).build().toString(),
                Playlist.class,
                buildHeaders(),
                new Response.Listener<Playlist>() {
                    @Override
                    public void onResponse(Playlist playlist) {
                        if (callback != null && playlist != null) {
                            callback.onSuccess(playlist);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "Error while getting the playlist");
                        if (callback != null && error != null) {
                            callback.onError(error);
                        }
                    }
                });
        queue.add(request);
    }

    public static void refreshUser(Context context) {
        refreshUser(context, null);
    }

    /**
     * Fetches the profile into mUser and notifies status listeners on both success and failure;
     * the optional callback then gets the same result.
     */
    public static void refreshUser(Context context, final CallBack<User> callback) {
        user(context, new CallBack<User>() {
            @Override
            public void onCancel(VolleyError error) {
            }

            @Override
            public void onError(VolleyError error) {
                Log.e(LOG_TAG, "Error - could not get the Spotify User : " + error.getLocalizedMessage());
                fireUserStatusChange();
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSuccess(User user) {
                // mUser is set before listeners fire so they see the new status.
                mUser = user;
                fireUserStatusChange();
                if (callback != null) {
                    callback.onSuccess(user);
                }
            }
        });
    }

    /**
     * Clears the in-memory token and user plus both persisted values, then tells listeners the
     * user is now NOT_CONNECTED.
     */
    public static void resetUser() {
        accessToken = null;
        mUser = null;
        UserPreferences.setSpotifyAccessToken(null);
        UserPreferences.setSpotifyTokenExpirationDate(null);
        fireUserStatusChange();
    }

    /**
     * Requests an app-level token with the client-credentials grant and stores it like a user
     * token, replacing any current token.
     */
    public static void retrievePublicAccessToken(final CallBack<AccessToken> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + encodedBasicAuth);

        // Uses the constructor that creates its own Gson, not the shared one.
        queue.add(new GsonRequest<AccessToken>(Request.Method.POST,
                "https://accounts.spotify.com/api/token",
                AccessToken.class,
                headers,
                new Response.Listener<AccessToken>() {
                    @Override
                    public void onResponse(final AccessToken response) {
                        storeAccessToken(response.getAccessToken(), response.getExpiresIn());
                        if(callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onError(error);
                        }
                    }
                })
        {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                final HashMap<String, String> params = new HashMap<>();
                params.put("grant_type", "client_credentials");
                return params;
            }
        });
    }

    /**
     * Takes effect on the next login request.
     */
    public static void setScopes(final String[] scopes) {
        ACSpotify.scopes = scopes;
    }

    /**
     * expirationTime is in seconds, e.g. 3600 gives now plus 3,600,000 ms; the product is computed
     * in int, so values above 2,147,483 seconds overflow before widening.
     */
    public static void storeAccessToken(final String token, final int expirationTime) {
        ACSpotify.accessToken = token;
        ACSpotify.accessTokenExpirationDate = new Date(new Date().getTime() + expirationTime * 1000);

        UserPreferences.setSpotifyAccessToken(ACSpotify.accessToken);
        UserPreferences.setSpotifyTokenExpirationDate(accessTokenExpirationDate);
    }

    /**
     * Always sends the logged event, then one of free or premium according to the current status,
     * or neither when not connected.
     */
    public static void tagConnection() {
        TagManager.ga().event("SpotifyConnect", "SpotifyConnect_logged").label("SpotifyConnect_logged").tag();

        if (getUserStatus().equals(UserStatus.FREE)) {
            TagManager.ga().event("SpotifyConnect", "SpotifyConnect_free").label("SpotifyConnect_free").tag();
        }

        if (getUserStatus().equals(UserStatus.PREMIUM)) {
            TagManager.ga().event("SpotifyConnect", "SpotifyConnect_premium").label("SpotifyConnect_premium").tag();
        }
    }

    /**
     * GETs the current user's profile; a null response body is not passed on.
     */
    public static void user(@NonNull final Context context, final CallBack<User> callback) {
        if (!checkTokenAndActAccordingly(context)) {
            return;
        }

        final GsonRequest<User> request = new GsonRequest<>(gson,
                new SpotifyApi.ApiUriBuilder().me().build().toString(),
                User.class,
                buildHeaders(),
                new Response.Listener<User>() {
                    @Override
                    public void onResponse(User user) {
                        if (callback != null && user != null) {
                            callback.onSuccess(user);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "Error while getting the product");
                        if (callback != null && error != null) {
                            callback.onError(error);
                        }
                    }
                });
        queue.add(request);
    }

    /**
     * Convenience overload that does nothing for a null playlist.
     */
    public static void addSongToPlaylist(@NonNull final Context context, @NonNull final Track track, Playlist playlist, final CallBack<Snapshot> callback) {
        if (playlist != null) {
            addSongToPlaylist(context, track, playlist.getId(), callback);
        }
    }

    /**
     * Returns a new mutable map each call; without a token no Authorization header is sent.
     */
    public static Map<String, String> buildHeaders() {
        final Map<String, String> headers = new HashMap<>();
        if (accessToken != null) {
            headers.put("Authorization", "Bearer " + accessToken);
        }

        return headers;
    }

    /**
     * Without a valid token, a public token is fetched first. If that fails, only a log line is
     * written and the album callback never runs.
     */
    public static void album(final String id, final CallBack<Album> callback) {
        // Album data needs a token: a missing or expired one is replaced by a public token first,
        // which storeAccessToken then persists as the current token.
        if(accessToken == null || hasTokenExpired()){
            retrievePublicAccessToken(new CallBack<AccessToken>() {
                @Override
                public void onSuccess(AccessToken result) {
                    albumWithoutCheckingToken(id, callback);
                }

                @Override
                public void onCancel(VolleyError error) {

                }

                @Override
                public void onError(VolleyError error) {
                    Log.e(LOG_TAG, "Could not retrieve public access token. " + error);
                }
            });
        }else {
            albumWithoutCheckingToken(id, callback);
        }
    }

    /**
     * Skips any token check; it sends whatever token buildHeaders finds, or none.
     */
    public static void albumWithoutCheckingToken(String albumId, final CallBack<Album> callback) {
        final GsonRequest<Album> request = new GsonRequest<>(gson,
                new SpotifyApi.ApiUriBuilder().album(albumId).build().toString(),
                Album.class,
                buildHeaders(),
                new Response.Listener<Album>() {
                    @Override
                    public void onResponse(Album album) {
                        if (callback != null && album != null) {
                            callback.onSuccess(album);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "Error while getting the album");
                        if (callback != null && error != null) {
                            callback.onError(error);
                        }
                    }
                });
        queue.add(request);
    }

    /**
     * onCancel is only called for an EMPTY login result in handleActivityResult.
     */
    public interface CallBack<T> {
        void onCancel(VolleyError error);
        void onError(VolleyError error);
        void onSuccess(T result);
    }

    public interface OnUserStatusChangeListener {
        void onStatusChange(UserStatus status);
    }

    public static class Snapshot {
        /**
         * Field name matches the JSON key, since Gson maps fields by name.
         */
        public String snapshot_id;

        public String getId() {
            return snapshot_id;
        }
    }

    /**
     * Declared order also gives ordinals from NOT_CONNECTED up to PREMIUM.
     */
    public enum UserStatus {
        NOT_CONNECTED, FREE, PREMIUM,
    }
}
