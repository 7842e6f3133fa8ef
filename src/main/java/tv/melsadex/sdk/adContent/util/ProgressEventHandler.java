/*
 * Reports each newly completed whole second of a repeating Handler loop. start posts the first run
 * right away, each run adds intervalMillis to elapsed and reposts itself while running, and stop
 * removes the pending run. elapsed is never reset, so start after stop continues the count.
 */
package tv.melsadex.sdk.adContent.util;

import android.os.Handler;

import androidx.annotation.NonNull;

public class ProgressEventHandler {

    protected Handler handler;
    private Listener listener;
    private double elapsed;
    private long intervalMillis;
    private int seconds;
    private boolean running;

    public ProgressEventHandler(@NonNull Listener listener, long intervalMillis) {
        handler = new Handler();
        this.elapsed = 0;
        this.seconds = 0;
        this.running = false;
        this.listener = listener;
        this.intervalMillis = intervalMillis;
    }

    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    public int getSeconds() {
        return seconds;
    }

    public void start() {
        if (handler == null) {
            handler = new Handler();
        }
        // Keeps a second start from posting a parallel loop.
        if (running) {
            return;
        }
        running = true;
        handler.post(tickRunnable);
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Time is summed per run rather than read from a clock, and the first run counts a
            // full interval immediately.
            elapsed = elapsed + intervalMillis;
            notifyListener();
            if (handler != null && running) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    private void notifyListener() {
        // Reports only when the floor passes the last value: with a 1500 ms interval, the runs at
        // 1500 and 3000 report 1 and 3, skipping 2.
        if ((int) (elapsed / 1000) > seconds) {
            seconds = (int) (elapsed / 1000);
            if (listener != null) {
                listener.onSecondElapsed(seconds);
            }
        }
    }

    public interface Listener {
        void onSecondElapsed(int seconds);
    }
}
