package com.galbelix.androidapp.spotify.model;

import com.google.gson.annotations.SerializedName;

/** The Spotify accounts service token answer; written from its callers. */
public class AccessToken {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
