/*
 * Models a playlist and provides Gson adapters that map it to and from JSON by hand. The
 * serializer writes id, public and name, and writes tracks only when there are tracks; the
 * deserializer reads those keys back and parses tracks with its generic type kept.
 */
package com.galbelix.androidapp.spotify.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Playlist extends SpotifyEntity {

    /**
     * These are the JSON keys shared by both adapters; "public" differs from the field name
     * isPublic, so Gson's reflection alone would not map it.
     */
    public static final String JSONKEY_NAME = "name";
    public static final String JSONKEY_PUBLIC = "public";
    public static final String JSONKEY_TRACKS = "tracks";

    public boolean isPublic;
    public String name;
    public Paging<PlaylistTrack> tracks;

    public String getName() {
        return name;
    }

    public Paging<PlaylistTrack> getTracks() {
        return tracks;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTracks(Paging<PlaylistTrack> tracks) {
        this.tracks = tracks;
    }

    public static class PlaylistSerializer implements JsonSerializer<Playlist> {

        @Override
        public JsonElement serialize(Playlist src, Type typeOfSrc, JsonSerializationContext context) {
            // A fresh default Gson, not the context, serializes the tracks paging, so adapters
            // registered on the caller's Gson are not applied to it.
            Gson gson = new Gson();
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("id", src.getId());
            jsonObject.addProperty(JSONKEY_PUBLIC, src.isPublic());
            jsonObject.addProperty(JSONKEY_NAME, src.getName());

            Paging<PlaylistTrack> tracks = src.getTracks();
            // A null paging, null items or zero items leaves the tracks key out of the JSON.
            if (tracks != null && src.getTracks().getItems() != null && src.getTracks().getItems().length > 0) {

                Type pagingPlaylistTracksType = new TypeToken<Paging<PlaylistTrack>>() {
                }.getType();
                jsonObject.add(JSONKEY_TRACKS, gson.toJsonTree(src.getTracks(), pagingPlaylistTracksType));
            }

            return jsonObject;
        }
    }

    public static class PlaylistDeserializer implements JsonDeserializer<Playlist> {

        @Override
        public Playlist deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Gson gson = new Gson();

            // The anonymous TypeToken subclass keeps the Paging<PlaylistTrack> type argument,
            // which erasure would otherwise lose, so Gson builds PlaylistTrack items.
            Type pagingPlaylistTracksType = new TypeToken<Paging<PlaylistTrack>>() {
            }.getType();

            JsonObject jsonObject = json.getAsJsonObject();
            Playlist playlist = new Playlist();

            // The id, public and name members must be present, since a missing one yields null and
            // the chained getter then throws.
            playlist.setId(jsonObject.get("id").getAsString());
            playlist.setIsPublic(jsonObject.get(JSONKEY_PUBLIC).getAsBoolean());
            playlist.setName(jsonObject.get(JSONKEY_NAME).getAsString());

            Paging<PlaylistTrack> tracksPaging = gson.fromJson(jsonObject.getAsJsonObject(JSONKEY_TRACKS), pagingPlaylistTracksType);
            playlist.setTracks(tracksPaging);

            return playlist;
        }
    }
}
