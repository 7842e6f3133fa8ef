// Stand-in for Spotify Android SDK (old authentication library): not served here; only the members the app calls.
package com.spotify.sdk.android.authentication;

public class AuthenticationResponse {
    public enum Type { TOKEN, CODE, ERROR, EMPTY, UNKNOWN }

    private final Type type;
    private final String accessToken;
    private final int expiresIn;

    AuthenticationResponse(Type type, String accessToken, int expiresIn) {
        this.type = type;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public Type getType() { return type; }

    public String getAccessToken() { return accessToken; }

    public int getExpiresIn() { return expiresIn; }
}
