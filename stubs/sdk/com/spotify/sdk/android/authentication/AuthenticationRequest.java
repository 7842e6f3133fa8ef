// Stand-in for Spotify Android SDK (old authentication library): not served here; only the members the app calls.
package com.spotify.sdk.android.authentication;

public class AuthenticationRequest {
    public final String clientId, redirectUri;
    public final AuthenticationResponse.Type responseType;
    public final String[] scopes;
    public final boolean showDialog;

    AuthenticationRequest(Builder b) {
        clientId = b.clientId;
        responseType = b.responseType;
        redirectUri = b.redirectUri;
        scopes = b.scopes;
        showDialog = b.showDialog;
    }

    public static class Builder {
        private final String clientId, redirectUri;
        private final AuthenticationResponse.Type responseType;
        private String[] scopes;
        private boolean showDialog;

        public Builder(String clientId, AuthenticationResponse.Type responseType, String redirectUri) {
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public Builder setScopes(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest(this);
        }
    }
}
