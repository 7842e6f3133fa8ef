/*
 * Builds and posts a request for one ad. The ad URL is taken from the BuildConfigData template,
 * and its placeholders are filled with site, page, format, timestamp, targeting, a device id and
 * the WebView user agent. The device id and encoded user agent are computed on the first
 * getSmartAd call and then kept in static fields for every later request. The POST body is a
 * single form field, "jsonMessage", that holds a SmartAdPost serialized with the shared Gson.
 */
package com.galbelix.androidsdk.queries;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.ads.SmartAdPost;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.android.volley.Request;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Smart ad queries
 */
public class SmartAdQueries {
    final public static char TARGET_SEP_CHAR = ';';
    final public static String TARGET_SEP = TARGET_SEP_CHAR + "";

    /**
     * Process-wide cache, filled together only when tempUUID is null. Setting tempUUID by hand
     * therefore stops tempUserAgent from being filled.
     */
    public static String tempUUID, tempUserAgent;

    /**
     * Returns the MD5 digest as lowercase hex, 32 characters. input.getBytes() uses the platform
     * default charset.
     */
    public static String getMD5Hash(String input) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(input.getBytes());
        byte[] digest = md5.digest();

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF turns a negative byte into a value from 0 to 255. The zero pad
            // keeps every byte at two digits, e.g. byte 10 gives "0a", not "a".
            String strOctet = Integer.toHexString(digest[i] & 0XFF);
            if (strOctet.length() < 2)
                hexString.append("0");

            hexString.append(strOctet);
        }

        return hexString.toString();
    }

    /**
     * Any exception while reading or hashing ANDROID_ID falls back to a random id kept in the
     * shared preferences.
     */
    public static String getUID(Context c) {
        try {
            return getMD5Hash(Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferences sp = DeviceData.get().getPreferences();
            // The random id is written only once, so later fallbacks return the same value, and
            // commit() writes it before the method returns.
            if(!sp.contains("ANDROID_ID_SMART_AD")){
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("ANDROID_ID_SMART_AD", "ANDROID_ID" + new Random().nextInt(Integer.MAX_VALUE));
                edit.commit();
            }

            return sp.getString("ANDROID_ID_SMART_AD", "0000000000000000");
        }

    }

    /**
     * Creates a throwaway WebView only to read its user agent string and then destroys it. Any
     * failure is swallowed, and the placeholder string is returned instead.
     */
    public static String getUserAgent(Context c) {
        String us = "unkownUserAgent";
        try {
            WebView wv = new WebView(c.getApplicationContext());
            us = wv.getSettings().getUserAgentString();
            wv.destroy();
        } catch (Exception e) {
        }
        return us;
    }

    public static String getTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyhhmmss");
        return sdf.format(new Date());
    }

    public static final String URL_SEP = ",";

    public static void getSmartAd(int queryID, Context c, int siteId, String pageId, int zoneId, String parameters, QueryCallback<SmartAdAnswer> q) {
        getSmartAd(queryID, c, siteId, pageId, zoneId, parameters, false, q);
    }

    /**
     * The caller supplies the targeting string, which is substituted as-is into the {target}
     * placeholder. pageId and parameters must be non-null, since String.replace throws on a null
     * replacement.
     */
    public static void getSmartAd(int queryID, Context c, int siteId, String pageId,
                                  int zoneId, String parameters, boolean protocolHttps,
                                  QueryCallback<SmartAdAnswer> q) {
        if (tempUUID == null) {
            tempUUID = getUID(c);

            try {
                // The user agent is URL-encoded once before caching. If encoding fails, an empty
                // string is cached and used from then on.
                tempUserAgent = URLEncoder.encode(getUserAgent(c), "utf-8");
            } catch (UnsupportedEncodingException e) {
                tempUserAgent = "";
                e.printStackTrace();
            }
        }

        String adUrl = BuildConfigData.get().getSMART_AD_URL();

        if (protocolHttps) {
            // When HTTPS is requested, every "/M/" segment in the template becomes "/S/".
            adUrl = adUrl.replace("/M/", "/S/");
        }

        String url = new String(adUrl)
                .replace("{siteId}", "" + siteId)
                .replace("{pageId}", pageId)
                .replace("{formatId}", "" + zoneId)
                .replace("{timestamp}", getTimestamp())
                .replace("{target}", parameters)
                .replace("{uuid}", tempUUID)
                .replace("{useragent}", tempUserAgent);

        // The body carries only the language from BuildConfigData.
        SmartAdPost pdv = new SmartAdPost();
        pdv.setLanguage(BuildConfigData.get().LOCALE());
        String jsonMessage = GalbeLixAPI.getInstance().jsonVolleyClient.getGson().toJson(pdv);

        final Map<String, String> params = new HashMap<>(1);
        params.put("jsonMessage", jsonMessage);

        GalbeLixAPI.getInstance().jsonVolleyClient.sendUrlEncoded(queryID, Request.Method.POST, url, params, q, GalbeLixClient.typeSmartAdAnswer);


    }
}
