/*
 * Counts down whole seconds with an Android CountDownTimer, writing the seconds left to registered
 * TextViews and DonutProgress views on each tick and calling listeners once when time runs out.
 * Every constructor starts the timer at once. Milliseconds left are saved on each tick, so cancel
 * followed by restart resumes from the last tick, while stop also drops all views and listeners.
 * Late registrations are seeded with the saved time, or told at once if the countdown has already
 * finished.
 */
package tv.melsadex.sdk.adContent.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.views.componentView.DonutProgress;

public class CountdownManager {

    private SkipCountDownTimer timer;
    /**
     * Milliseconds left as of the last tick; it starts at seconds*1000 and is what restart and the
     * add methods read.
     */
    private int remaining;
    private int interval;
    @Nullable
    private CopyOnWriteArrayList<CountdownListener> listeners;
    @Nullable
    private Set<TextView> textViews;
    @Nullable
    private Set<DonutProgress> progressViews;
    private boolean finished;
    private boolean stopped;

    public CountdownManager(int seconds) {
        // Ticks every 100 ms with nothing to display; the view constructors tick every 10 ms.
        this(seconds, 100, null, null, null);
    }

    public CountdownManager(int seconds, @Nullable TextView view, CountdownListener listener) {
        this(seconds, 10, view, null, listener);
    }

    public CountdownManager(int seconds, DonutProgress view, CountdownListener listener) {
        this(seconds, 10, null, view, listener);
    }

    private CountdownManager(int seconds, int interval, @Nullable TextView view, @Nullable DonutProgress progressView, @Nullable CountdownListener listener) {
        this.interval = interval;
        // 5 seconds gives 5000; above about 2,147,483 seconds the int product overflows.
        remaining = seconds * 1000;
        timer = new SkipCountDownTimer(remaining, this.interval);
        listeners = new CopyOnWriteArrayList<>();
        textViews = new HashSet<>();
        progressViews = new HashSet<>();

        if (view != null) {
            textViews.add(view);
        }

        if (progressView != null) {
            progressViews.add(progressView);
        }
        if (listener != null) {
            listeners.add(listener);
        }

        // Shows the full count before the first tick arrives.
        setTextViewsText(seconds);
        updateProgressViews(seconds, remaining);

        stopped = false;

        timer.start();
    }

    /**
     * Resumes from the last saved tick with a new timer and does nothing unless remaining is
     * positive. It does not cancel the current timer, so call cancel or stop first.
     */
    public void restart() {
        if (remaining > 0) {
            timer = new SkipCountDownTimer(remaining, interval);
            timer.start();
            stopped = false;
        }
    }

    /**
     * Unlike cancel, this forgets every view and listener, so a later restart counts silently and
     * no listener hears the finish.
     */
    public void stop() {
        timer.cancel();
        if (textViews != null) {
            textViews.clear();
        }
        if (progressViews != null) {
            progressViews.clear();
        }
        if (listeners != null) {
            listeners.clear();
        }
        stopped = true;
    }

    public void addTextView(TextView view, CountdownListener listener) {
        // Removing first keeps a repeated add of the same pair from registering the listener
        // twice, since the listener list allows duplicates.
        removeView(view, listener);
        if (listeners == null || textViews == null) {
            ConsoleLog.v("CountdownManager", "SkipCountdown not initialized");
            listener.onCountdownFinished();

            return;
        }
        // After the finish the listener is called at once and the view is not registered.
        if (finished) {
            listener.onCountdownFinished();
            return;
        }

        // Integer division floors, so 4300 ms left shows 4.
        view.setText(Integer.toString(remaining / 1000));
        textViews.add(view);
        listeners.add(listener);
    }

    public void addProgress(DonutProgress progress, CountdownListener listener) {
        if (listeners == null || progressViews == null) {
            ConsoleLog.v("CountdownManager", "SkipCountdown not initialized");
            listener.onCountdownFinished();
            return;
        }

        if (finished) {
            listener.onCountdownFinished();
            return;
        }

        progress.setText(Integer.toString(remaining / 1000));
        progress.setProgress(remaining);
        progressViews.add(progress);
        listeners.add(listener);
    }

    /**
     * Keeps views, listeners and remaining, so restart can resume.
     */
    public void cancel() {
        timer.cancel();
    }

    private void setTextViewsText(int s) {
        if (textViews != null) {
            for (TextView view : textViews) {
                view.setText(String.valueOf(s));
            }
        }
    }

    private void updateProgressViews(int s, long msLeft) {
        if (progressViews != null) {
            for (DonutProgress view : progressViews) {
                view.setText(String.valueOf(s));
                view.setProgress(msLeft);
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void removeView(TextView view, CountdownListener listener) {
        if (listeners != null && textViews != null) {
            if (!textViews.isEmpty()) {
                textViews.remove(view);
            }
            if (!listeners.isEmpty()) {
                listeners.remove(listener);
            }
        }
    }

    public boolean containsTextView(TextView view) {
        return textViews != null && textViews.contains(view);
    }

    /**
     * Inner rather than static, so it can write the outer counter's state.
     */
    public class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            finished = true;
            if (listeners == null) {
                return;
            }
            // Iteration runs over a snapshot of the CopyOnWriteArrayList, so removing inside the
            // loop is allowed; each listener fires once and the list ends empty.
            for (CountdownListener listener : listeners) {
                listener.onCountdownFinished();
                listeners.remove(listener);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            remaining = (int) millisUntilFinished;
            // Rounds up, so 4300 ms shows 5 and 4000 shows 4.
            int seconds = (int) Math.ceil(millisUntilFinished / 1000.0);

            setTextViewsText(seconds);
            updateProgressViews(seconds, millisUntilFinished);
        }
    }
}
