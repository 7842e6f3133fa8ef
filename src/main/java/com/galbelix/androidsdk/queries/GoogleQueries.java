/*
 * Exchanges an authorization code for an access token at Google's OAuth 2.0 token endpoint. The
 * grant is posted as a URL-encoded form, and the reply is parsed into a GoogleTokenResponse.
 */
package com.galbelix.androidsdk.queries;

import com.android.volley.Request;
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;

import fr.teltaria.android.query.QueryCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Convenience class to perform Request API queries to Google.
 */
public class GoogleQueries {

  /**
   * Request and get an access token from the authorization code.
   */
  public static void getAccessTokenFromGoogle(String code, String clientId, String clientSecret, QueryCallback<GoogleTokenResponse> callback) {
    Map<String, String> params = new HashMap<>(1);
    // The authorization_code grant type asks the endpoint to trade the one-time code, together
    // with the client's id and secret, for tokens.
    params.put("grant_type", "authorization_code");
    params.put("client_id", clientId);
    params.put("client_secret", clientSecret);
    params.put("redirect_uri", "");
    params.put("code", code);
    GalbeLixAPI.getInstance().jsonVolleyClient.sendUrlEncoded(9876, Request.Method.POST, "https://www.googleapis.com/oauth2/v4/token", params, callback, GalbeLixClient.typeGoogleToken);
  }
}
