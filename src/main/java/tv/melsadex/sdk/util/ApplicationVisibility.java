package tv.melsadex.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tells when the screen is locked/turned off (app hidden) and unlocked (app visible). */
public class ApplicationVisibility {

    public interface VisibilityListener {
        void onApplicationVisible();

        void onApplicationHidden();
    }

    private final Context context;
    private VisibilityListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (listener == null) return;
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onApplicationHidden();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                listener.onApplicationVisible();
            }
        }
    };

    public ApplicationVisibility(Context context, VisibilityListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        if (listener == null) return;
        listener = null;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
