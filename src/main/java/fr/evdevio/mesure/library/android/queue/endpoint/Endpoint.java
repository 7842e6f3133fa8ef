/*
 * Holds where metrics go and whether sending is allowed: the access level decides from the sent
 * flag, which markSent sets after a successful send, and the base URL falls back to a built-in
 * default when unset.
 */
package fr.evdevio.mesure.library.android.queue.endpoint;

/**
 * Represents an endpoint tu send metrics
 */
public class Endpoint {
    /**
     * Example: RESTRICTED returns true before the first markSent and false after it; FULL and
     * DENIED ignore the flag.
     */
    public enum AccessLevel {
        FULL {
            @Override
            public boolean allows(boolean sent) {
                return true;
            }
        },
        RESTRICTED {
            @Override
            public boolean allows(boolean sent) {
                return !sent;
            }
        },
        DENIED {
            @Override
            public boolean allows(boolean sent) {
                return false;
            }
        };
        public abstract boolean allows(boolean sent);
    }

    public String serial;

    public AccessLevel accessLevel;
    public String endpointUrl;
    private String baseUrl;
    public boolean persistent;


    private boolean sent;

    public static Endpoint create(String serial) {
        // Full-access, persistent endpoint used by SessionCache whenever the auth request yields
        // no usable endpoint.
        return new Endpoint(serial, AccessLevel.FULL, "https://prof.estat.com/m/web/", true);
    }

    public void markSent() {
        sent = true;
    }

    public Endpoint(String serial, AccessLevel accessLevel, String endpointUrl) {
        this(serial, accessLevel, endpointUrl, false);
    }

    private Endpoint(String serial, AccessLevel accessLevel, String endpointUrl, boolean persistent) {
        this.serial = serial;
        this.accessLevel = accessLevel;
        this.endpointUrl = endpointUrl;
        this.persistent = persistent;
        this.sent = false;
    }

    public boolean isAllowed() {
        return accessLevel.allows(sent);
    }

    public void setBaseUrl(String baseUrl) {
        // Appends a trailing slash, so a value ending in web becomes web/; null is stored as is.
        if (baseUrl != null && !baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        // Null or empty falls back to the built-in default URL.
        return (baseUrl == null || baseUrl.isEmpty()) ? "https://mesure.streaming.estat.com/m/web/" : baseUrl;
    }
}
