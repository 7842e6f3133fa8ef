/*
 * Turns an Android countdown into a one-shot timeout: the tick interval equals the whole duration,
 * ticks do nothing, and finishing sets a flag before calling the subclass's onTimeout.
 */
package tv.melsadex.utils;

import android.os.CountDownTimer;

public abstract class TimeoutCountdownTimer extends CountDownTimer {

    private boolean timedOut = false;

    public TimeoutCountdownTimer(int milliSeconds) {
        super(milliSeconds, milliSeconds);
    }

    @Override
    public void onFinish() {
        // Set before the callback so isTimeout already reads true inside onTimeout.
        timedOut = true;
        onTimeout();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    public abstract void onTimeout();

    public boolean isTimeout() {
        return timedOut;
    }
}
