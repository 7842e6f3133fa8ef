package com.galbelix.androidsdk.model.location;

import java.io.Serializable;

/**
 * A place found by the location search; its code is the city's geocode.
 */
public class Location implements Serializable {

    public int code;
    public String name;

    public int getCode() {
        return code;
    }
}
