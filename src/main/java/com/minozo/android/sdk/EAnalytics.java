package com.minozo.android.sdk;

import android.content.Context;
import android.util.Log;

/**
 * The tracking client: one instance, made by the first init. Events are logged, not sent.
 */
public class EAnalytics {

  private static EAnalytics instance;

  private final String host;

  private EAnalytics(String host) {
    this.host = host;
  }

  public static synchronized void init(Context context, String host, boolean debug) {
    if (instance == null) {
      instance = new EAnalytics(host);
    }
  }

  public static EAnalytics getInstance() {
    return instance;
  }

  public void track(EAProperties properties) {
    Log.d("EAnalytics", host + " " + properties.toJSON());
  }
}
