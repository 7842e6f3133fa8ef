package fr.evdevio.mesure.library.android.queue.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/** Connectivity checks and the HTTP calls of the library. */
public class NetworkState {
    public static final int TIMEOUT_MS = 10000;

    public static class HttpResult {
        public int statusCode;
        /** Response body (error body for a failed status); the caller closes it. */
        public InputStream stream;
        /** Server "Date" header in ms, 0 when absent. */
        public long serverDate;
    }

    public static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) {
        return isConnected(context);
    }

    public static HttpURLConnection open(String url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, null, null);
            ((HttpsURLConnection) connection).setSSLSocketFactory(tls.getSocketFactory());
        }
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    /** Auth call of a serial; throws when no auth URL is configured. */
    public static HttpURLConnection openAuthConnection(String baseUrl, String serial) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        if (baseUrl == null || baseUrl.isEmpty()) throw new IOException("No auth url");
        String sep = baseUrl.contains("?") ? "&" : "?";
        return open(baseUrl + sep + "serial=" + URLEncoder.encode(serial == null ? "" : serial, "UTF-8"));
    }

    /** Sends the body (when not null) and returns status, body stream and server date. */
    public static HttpResult execute(HttpURLConnection connection, String body, String contentType) throws IOException {
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            if (contentType != null) connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        HttpResult result = new HttpResult();
        result.statusCode = connection.getResponseCode();
        result.serverDate = connection.getHeaderFieldDate("Date", 0);
        result.stream = result.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return result;
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
