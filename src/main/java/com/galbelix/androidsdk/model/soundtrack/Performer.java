package com.galbelix.androidsdk.model.soundtrack;

import java.io.Serializable;

/**
 * Artist of a track or album.
 */
public class Performer implements Serializable {

    public String code;
    public String name;
    public SoundTrackId altId;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public SoundTrackId getAltId() {
        return altId;
    }
}
