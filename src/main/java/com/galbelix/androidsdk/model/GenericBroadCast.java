/*
 * Wraps one Broadcast in a serializable holder with a plain getter and setter.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.tv.Broadcast;

import java.io.Serializable;

public class GenericBroadCast implements Serializable {

    public Broadcast broadcast;

    public Broadcast getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(Broadcast broadcast) {
        this.broadcast = broadcast;
    }

}
