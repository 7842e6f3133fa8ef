/*
 * Caches, per tagger and serial, the endpoint and session id obtained from one auth request, plus
 * the offset between the server clock and the local clock. A lookup that misses calls
 * retrieveAuth, which ends by storing both an endpoint and a session id, falling back to a default
 * full-access endpoint and a random id when the request fails or its body cannot be parsed.
 * RequestSender reads these values at enqueue and send time and removes a session id when a
 * request closes its session.
 */
package fr.evdevio.mesure.library.android.queue.endpoint;

import fr.evdevio.mesure.library.android.queue.network.NetworkState;
import fr.evdevio.mesure.library.android.queue.device.Logger;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * cache for retrieving server Time from the auth web service
 * and the session and access level
 */
public class SessionCache {


    /**
     * Server date minus local time: a server 1000 ms ahead gives 1000. Stays 0 until a response
     * carries a date.
     */
    private final static AtomicLong serverOffset = new AtomicLong();
    private final static ConcurrentHashMap<CacheKey, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final static ConcurrentHashMap<CacheKey, String> sessionIds = new ConcurrentHashMap<>();

    public static long getOffset() {
        return serverOffset.get();
    }

    /**
     * A miss runs retrieveAuth, which also replaces the cached endpoint with a new one whose sent
     * flag is false; this happens after every closed session.
     */
    public static synchronized String getOrCreateSessionId(int tagger, String serial,String baseUrl) {
        String sessionId = findSessionId(tagger, serial);

        if (sessionId == null) {
            sessionId = refreshSessionId(tagger, serial, baseUrl);
        }
        return sessionId;
    }

    /**
     * Synchronized with getOrCreateSessionId, so a single auth request fills both maps and the
     * other call then finds its value cached.
     */
    public static synchronized Endpoint getOrCreateEndpoint(int tagger, String serial,String baseUrl) {
        Endpoint endpoint = findEndpoint(tagger, serial);
        if (endpoint == null) {
            endpoint = refreshEndpoint(tagger, serial, baseUrl);
        }

        return endpoint;
    }

    private static AuthResult parseAuth(String serial, String txt) {
        AuthResult result = null;
        // Splits on both | and =, so the body must be three key=value pairs. Example:
        // access=FULL|host=h|cmsVI="42" gives [access, FULL, host, h, cmsVI, "42"], level FULL,
        // endpoint URL h, session id 42.
        String[] parts = txt.split("([\\|=])");
        if (parts.length == 6) {
            if (
                    parts[0].equalsIgnoreCase("access")
                            && parts[2].equalsIgnoreCase("host")
                            && parts[4].equalsIgnoreCase("cmsVI")) {
                // An unknown level throws IllegalArgumentException, which retrieveAuth catches
                // before falling back to defaults.
                Endpoint.AccessLevel level = Endpoint.AccessLevel.valueOf(parts[1].toUpperCase(Locale.ROOT));
                String endpointUrl = parts[3];
                String sessionId = parts[5].replace("\"", "");

                result = AuthResult.of(new Endpoint(serial, level, endpointUrl), sessionId);
            }
        }

        return result;
    }

    private static String randomSessionId() {
        Random rand = new SecureRandom();
        // Decimal string of a random long, which may be negative.
        return String.valueOf(rand.nextLong());
    }

    private static void putSessionId(int tagger, String serial, String sessionId) {

        sessionIds.put(CacheKey.of(tagger, serial), sessionId);
    }

    public static String removeSessionId(int tagger, String serial) {
        return sessionIds.remove(CacheKey.of(tagger, serial));
    }

    public static String findSessionId(int tagger, String serial) {
        return sessionIds.get(CacheKey.of(tagger, serial));
    }

    public static Endpoint findEndpoint(int tagger, String serial) {
        Endpoint result;
        result = endpoints.get(CacheKey.of(tagger, serial));

        return result;
    }

    private static void putEndpoint(int tagger, String serial, Endpoint endpoint) {
        endpoints.put(CacheKey.of(tagger, serial), endpoint);
    }

    private static String refreshSessionId(int tagger, String serial,String baseUrl) {
        retrieveAuth(tagger, serial, baseUrl);
        return findSessionId(tagger, serial);
    }

    private static Endpoint refreshEndpoint(int tagger, String serial, String baseUrl) {
        retrieveAuth(tagger, serial, baseUrl);
        return findEndpoint(tagger, serial);
    }

    private static void retrieveAuth(int tagger, String serial, String baseUrl) {
        Logger.info(String.format(Locale.getDefault(), "retrieveAuthAndSession for tagger %d and serial %s", tagger, serial));
        AuthResult result = null;
        InputStream is = null;
        NetworkState.HttpResult resultTransport = null;
        try {
            resultTransport = NetworkState.execute(NetworkState.openAuthConnection(baseUrl, serial), null, null);
            long existing = resultTransport.serverDate;
            // A response without a date leaves the previous offset in place.
            if (existing > 0) {
                serverOffset.set(existing - System.currentTimeMillis());
            }

            // Only 200 and 401 bodies are parsed; any other status falls through to the defaults
            // below.
            if (resultTransport.statusCode == 200 || resultTransport.statusCode == 401) {
                is = resultTransport.stream;
                if (is != null) {
                    try {
                        result = SessionCache.parseAuth(serial, NetworkState.readString(is));
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    } finally {
                        is.close();
                    }
                }

            }
        } catch (IOException | KeyManagementException | NoSuchAlgorithmException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        Endpoint endpoint = null;

        // The default endpoint is used when nothing was parsed, so a failed auth still yields full
        // access.
        if ((result == null) || ((endpoint = result.endpoint) == null)) {
            endpoint = Endpoint.create(serial);
        }

        String sessionId = null;

        if ((result == null) || ((sessionId = result.sessionId) == null)) {
            sessionId = randomSessionId();
        }
        // Overwrites any cached entries for the key.
        putEndpoint(tagger, serial, endpoint);
        SessionCache.putSessionId(tagger, serial, sessionId);
    }

    /**
     * Map key comparing tagger and serial, with a null serial allowed. Example hash for tagger 5
     * and null serial: 31 * (31 * 1 + 5) + 0 = 1116.
     */
    public static class CacheKey {
        private int tagger;
        private String serialKey;

        private CacheKey(int tagger, String serialKey) {
            this.tagger = tagger;
            this.serialKey = serialKey;
        }

        public static CacheKey of(int tagger, String serial) {
            return new CacheKey(tagger, serial);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            CacheKey other = (CacheKey) obj;
            if (tagger != other.tagger)
                return false;
            if (serialKey == null) {
                if (other.serialKey != null)
                    return false;
            } else if (!serialKey.equals(other.serialKey))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + tagger;
            result = prime * result + ((serialKey == null) ? 0 : serialKey.hashCode());
            return result;
        }

    }

    /**
     * Pairs the endpoint and session id parsed from one auth response.
     */
    public static class AuthResult {
        public Endpoint endpoint;
        public String sessionId;

        private AuthResult() {
        }

        public static AuthResult of(Endpoint endpoint, String sessionId) {
            AuthResult result = new AuthResult();
            result.endpoint = endpoint;
            result.sessionId = sessionId;
            return result;
        }
    }
}
