/*
 * Pairs a scheme with a code; Track joins them as scheme:code to build its URI.
 */
package com.galbelix.androidsdk.model.soundtrack;

import java.io.Serializable;

public class SoundTrackId implements Serializable{

	public String scheme;
    public String code;

    public String getCode() {
        return code;
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * Returns the part after the first colon, so "a:b:c" gives "b"; a code without a colon, or
     * null, is returned unchanged.
     */
    public String getSpotifyID() {
        return code!=null && code.contains(":")?code.split(":")[1]:code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
