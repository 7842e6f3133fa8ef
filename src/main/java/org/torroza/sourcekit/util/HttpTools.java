package org.torroza.sourcekit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLConnection;

import org.torroza.sourcekit.vast.model.WebediadsCookies;

/** HTTP connections of the ad player; keeps the ad server's id cookie ("wid") across runs. */
public class HttpTools {
    public static final int TIMEOUT_MS = 10000;
    private static final String PREFS = "sourcekit_http";
    public static String version = "";
    public static String wid;

    public static void init(Context context, String libVersion) {
        version = libVersion;
        if (!(CookieHandler.getDefault() instanceof CookieManager)) {
            CookieHandler.setDefault(new CookieManager());
        }
        wid = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(WebediadsCookies.WEBEDIADS_ID, null);
    }

    /** Opens the URL, with cookie placeholders replaced by the stored wid. */
    public static URLConnection makeURLConnection(URL url) throws IOException {
        URL target = new URL(WebediadsCookies.rewriteUrlWithWIDValues(url.toString(), wid));
        URLConnection connection = target.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", System.getProperty("http.agent", "") + " sourcekit/" + version);
        return connection;
    }

    /** Stores the wid cookie received from the ad server, if any. */
    public static void recordWID(Context context) {
        if (context == null || !(CookieHandler.getDefault() instanceof CookieManager)) return;
        for (HttpCookie cookie : ((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies()) {
            if (WebediadsCookies.WEBEDIADS_ID.equals(cookie.getName()) && !cookie.hasExpired()) {
                wid = cookie.getValue();
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                prefs.edit().putString(WebediadsCookies.WEBEDIADS_ID, wid).apply();
                return;
            }
        }
    }
}
