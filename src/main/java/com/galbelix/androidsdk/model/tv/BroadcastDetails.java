/*
 * Wraps a single Broadcast so a response holding it under a broadcast key can be mapped to an
 * object and carried as Serializable.
 */
package com.galbelix.androidsdk.model.tv;

import java.io.Serializable;

/**
 * Represent the "BroadcastDetails" item.
 */
public class BroadcastDetails implements Serializable {

  public static final long serialVersionUID = 3541562985408973042L;
  public Broadcast broadcast;

  public Broadcast getBroadcast() {
    return broadcast;
  }

  public void setBroadcast(Broadcast broadcast) {
    this.broadcast = broadcast;
  }
}
