package fr.evdevio.mesure.library.android.queue.request;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.evdevio.mesure.library.android.queue.endpoint.Endpoint;
import fr.evdevio.mesure.library.android.queue.network.NetworkState;

/**
 * One measurement hit. Serializable: queued requests are kept in a file until sent. The hit is a
 * GET on the endpoint's base URL with the parameters of {@link #fillParameters}.
 */
public abstract class MeasureRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int taggerId;
    private final String serial;
    private final long timestamp;
    private String sessionId;
    private String authUrl;
    private String measureUrl;
    private String appName;

    protected MeasureRequest(int taggerId, String serial) {
        this.taggerId = taggerId;
        this.serial = serial;
        this.timestamp = System.currentTimeMillis();
    }

    public int getTaggerId() { return taggerId; }
    public String getSerial() { return serial; }
    /** Creation time (device clock, ms). */
    public long getTimestamp() { return timestamp; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getAuthUrl() { return authUrl; }
    public void setAuthUrl(String authUrl) { this.authUrl = authUrl; }
    /** Collect URL overriding the endpoint's, null for the default. */
    public String getMeasureUrl() { return measureUrl; }
    public void setCollectUrl(String url) { this.measureUrl = url; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }

    /** Whether the hit belongs to a session (gets a session id). */
    public abstract boolean hasSession();

    /** Whether the hit ends its session. */
    public abstract boolean closesSession();

    /** The hit's own parameters, in order. */
    protected abstract void fillParameters(Map<String, Object> params);

    public HttpURLConnection createConnection(Endpoint endpoint, String sessionId, long offset) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("serial", serial);
        params.put("session", sessionId);
        params.put("ts", timestamp + offset);
        params.put("app", appName);
        fillParameters(params);
        return NetworkState.open(endpoint.getBaseUrl() + "?" + query(params));
    }

    private static String query(Map<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        Map<String, Object> params = new LinkedHashMap<>();
        fillParameters(params);
        return getClass().getSimpleName() + "{tagger=" + taggerId + ", serial=" + serial + ", session=" + sessionId + ", " + params + '}';
    }
}
