package tv.melsadex.logger;

import android.content.Context;

/**
 * SDK usage events (name plus key/value pairs). No collect URL is configured in this project, so
 * events are written to the console log only.
 */
public class RemoteLog {
    private static RemoteLog instance;
    public Context context;

    public static synchronized RemoteLog getInstance() {
        if (instance == null) instance = new RemoteLog();
        return instance;
    }

    public static synchronized RemoteLog getInstance(Context context) {
        RemoteLog log = getInstance();
        if (context != null) log.context = context.getApplicationContext();
        return log;
    }

    /** keyValues alternate keys and values. */
    public void sendEvent(String name, boolean sampled, Object... keyValues) {
        StringBuilder sb = new StringBuilder(name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        ConsoleLog.d("RemoteLog", sb.toString());
    }
}
