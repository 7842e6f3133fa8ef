/*
 * Shows a Smart interstitial as soon as it loads and turns the manager's callbacks into calls on
 * the app's interstitial listener. loadInterstitial creates the manager once under a static lock,
 * resets the previous state, installs a fresh callback listener and starts loading. A ready ad is
 * shown at once, and when a load listener is given, a timer closes the ad after its duration.
 * Failure, click, dismissal and timeout each close the manager and cancel the timer on the main
 * thread before notifying the listener. A dismissal that arrives after the timer has fired is
 * ignored.
 */
package com.gardenor.core.ads.smart.adapters;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdStatus;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.gardenor.core.ads.exceptions.EasyNoArgsException;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.smart.helpers.EasySASInterstitialListener;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.views.EasySASInterstitialManager;
import com.gardenor.util.thread.ThreadUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.Nullable;

public class EasySmartInterstitialAdapter extends EasyInterstitialBaseAdapter {
    public static final String TAG = "SmartInterAdapter";
    public EasySmartArgs mEasySmartArgs;
    /**
     * The lock is static, so every instance of this adapter shares it.
     */
    public static final Object AD_VIEW_LOCK = new Object();

    public EasySASInterstitialManager mInterstitialManager;
    public EasySASAdClickHandler<EasySASInterstitialManager.EasySASInterstitialView> mAdClickHandler;
    /**
     * The timer that closes a shown ad after its duration; reset sets it back to null before each
     * load.
     */
    public Timer mTimeoutTimer;
    /**
     * Set from the timer thread when the duration elapses; reset clears it before each load.
     */
    public boolean mTimeout;
    public AtomicBoolean mDismissed = new AtomicBoolean(false);

    public EasySmartInterstitialAdapter(@NonNull Context appContext, @NonNull EasySmartArgs smartArgs) {
        super(appContext);
        this.mEasySmartArgs = smartArgs;
    }

    /**
     * The timer is cancelled first, so a timeout that has not started yet will not run after the
     * close.
     */
    public void close() {
        cancelTimeOutTimer();
        if(mInterstitialManager != null) {
            mInterstitialManager.close();
        }
    }

    @Override
    public void loadInterstitial(Context appContext, EasyInterstitialListener adsInterstitialLoadListener) {
        synchronized (AD_VIEW_LOCK) {
            // The manager is created once, with the placement taken from the args at that time,
            // and is reused by every later load.
            if (this.mInterstitialManager == null) {
                this.mInterstitialManager = new EasySASInterstitialManager(appContext, this.mEasySmartArgs.toSASAdPlacement());
            }
        }

        // Missing or incomplete args fail on the main thread with EasyNoArgsException, and no ad
        // is requested.
        if(mEasySmartArgs == null || !mEasySmartArgs.isRequiredDataSet()) {
            ThreadUtil.postInMainThread(() -> {
                close();
                if(adsInterstitialLoadListener != null) {
                    adsInterstitialLoadListener.onInterstitialFailed(new EasyNoArgsException());
                }
            });
        } else {
            // reset clears the previous ad's timer and timeout flag, so they cannot act on this
            // load.
            reset();
            try {
                mInterstitialManager.setAdClickHandler(mAdClickHandler);
                // A new callback listener is set on every load, and it captures this call's load
                // listener.
                mInterstitialManager.setInterstitialListener(new EasySASInterstitialListener() {
                    @Override
                    public void onInterstitialAdLoaded(SASInterstitialManager interstitialManager, SASAdElement adElement) {
                        Log.i(TAG, "Interstitial loaded");
                        ThreadUtil.postInMainThread(
                                () -> {
                                    try {
                                        SASAdStatus adStatus = mInterstitialManager.getAdStatus();
                                        // Only a READY ad is shown. NOT_AVAILABLE and EXPIRED go
                                        // to the failure path, and any other status does nothing.
                                        if (adStatus == SASAdStatus.READY) {
                                            mInterstitialManager.show();
                                            EasySmartInterstitialAdapter.this.onInterstitialLoaded();

                                            if (adsInterstitialLoadListener != null) {
                                                adsInterstitialLoadListener.onInterstitialLoaded();

                                                // Dismiss the interstitial once the ad duration has elapsed
                                                long duration = adElement.getAdDuration();
                                                // Timer delays are in milliseconds, so a duration of
                                                // 5000 closes the ad 5000 ms after it is shown. A
                                                // duration of 0 times out at once, and a negative
                                                // duration sets no timer.
                                                if (duration >= 0) {
                                                    mTimeoutTimer = new Timer();
                                                    mTimeoutTimer.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            // The flag is set before the close is posted, so a
                                                            // dismissal callback that arrives afterwards finds
                                                            // it set and stays silent.
                                                            mTimeout = true;
                                                            ThreadUtil.postInMainThread(() -> {
                                                                close();
                                                                if (adsInterstitialLoadListener != null) {
                                                                    adsInterstitialLoadListener.onInterstitialDismissed(4);
                                                                }
                                                            });
                                                        }
                                                    }, duration);
                                                }
                                            }
                                        } else if (adStatus == SASAdStatus.NOT_AVAILABLE || adStatus == SASAdStatus.EXPIRED) {
                                            // These statuses count as having no ad, so the
                                            // listener gets onNoInterstitialToLoad without
                                            // onInterstitialFailed.
                                            onInterstitialAdFailedToLoad(interstitialManager, new SASNoAdToDeliverException());
                                        }
                                    } catch (Exception e) {
                                        // An exception while showing the ad or notifying the
                                        // listener is reported as a load failure.
                                        onInterstitialAdFailedToLoad(interstitialManager, e);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onInterstitialAdFailedToLoad(SASInterstitialManager interstitialManager, Exception e) {
                        Log.i(TAG, "Interstitial loading failed (" + e.getMessage() + ")");

                        ThreadUtil.postInMainThread(
                                () -> {
                                    close();
                                    if(adsInterstitialLoadListener != null) {
                                        // Having no ad is not reported as a failure;
                                        // onNoInterstitialToLoad follows in both cases.
                                        if(!(e instanceof SASNoAdToDeliverException)) {
                                            adsInterstitialLoadListener.onInterstitialFailed(e);
                                        }
                                        adsInterstitialLoadListener.onNoInterstitialToLoad();
                                    }
                                }
                        );

                    }

                    @Override
                    public void onInterstitialAdClicked(@Nullable SASInterstitialManager interstitialManager) {
                        super.onInterstitialAdClicked(interstitialManager);

                        ThreadUtil.postInMainThread(
                                () -> {
                                    // A click closes the ad before the listener hears of it.
                                    close();
                                    if (adsInterstitialLoadListener != null) {
                                        adsInterstitialLoadListener.onInterstitialClicked();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onInterstitialAdDismissed(@Nullable SASInterstitialManager interstitialManager) {
                        super.onInterstitialAdDismissed(interstitialManager);
                        ThreadUtil.postInMainThread(
                                () -> {
                                    // After a timeout the dismissal is ignored, because the timer
                                    // path already closed the ad and reported the dismissal.
                                    if(!mTimeout) {
                                        close();
                                        if (adsInterstitialLoadListener != null) {
                                            adsInterstitialLoadListener.onInterstitialDismissed(3);
                                        }
                                    }
                                }
                        );
                    }
                });

                // Loading starts only after the handler and listener are set, so the callbacks are
                // in place before it begins.
                mInterstitialManager.loadAd();
            } catch (Exception e) {
                // Errors thrown while setting up or starting the load are reported as failures,
                // without onNoInterstitialToLoad.
                ThreadUtil.postInMainThread(
                        () -> {
                            close();
                            if (adsInterstitialLoadListener != null) {
                                adsInterstitialLoadListener.onInterstitialFailed(e);
                            }
                        }
                );
            }
        }
    }

    private void reset() {
        synchronized (AD_VIEW_LOCK) {
            if(mInterstitialManager != null) {
                mInterstitialManager.reset();
            }
            // The old timer is cancelled and dropped, and a new one is made only when the next ad
            // is shown.
            cancelTimeOutTimer();
            mTimeoutTimer = null;
            mTimeout = false;
            mDismissed.set(false);
        }
    }

    private void cancelTimeOutTimer() {
        if(mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            // purge removes the cancelled tasks from the timer's queue.
            mTimeoutTimer.purge();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first, so a timeout that has not started yet will not run after
        // the manager is destroyed.
        cancelTimeOutTimer();
        if(mInterstitialManager != null) {
            mInterstitialManager.onDestroy();
        }
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialManager.EasySASInterstitialView> adClickHandler) {
        // The handler is applied to the manager at the next load.
        this.mAdClickHandler = adClickHandler;
    }
}
