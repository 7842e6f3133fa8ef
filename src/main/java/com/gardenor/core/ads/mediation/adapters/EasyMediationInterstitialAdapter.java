/*
 * Tries a chain of interstitial adapters in order, with one adapter per non-null argument entry.
 * loadInterstitials drives the chain by index. Each attempt wraps the caller's listener and relays
 * load, failure, click and dismiss events to it on the main thread. When an adapter reports
 * onNoInterstitialToLoad, the chain moves to index + 1, and once the index passes the end the
 * caller gets onNoInterstitialToLoad itself. The click handler and destroy are passed on to the
 * adapters in the list.
 */
package com.gardenor.core.ads.mediation.adapters;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.interfaces.EasyInterstitialArgs;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;
import com.gardenor.core.ads.smart.adapters.EasySmartInterstitialAdapter;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.views.EasySASInterstitialManager;
import com.gardenor.util.thread.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class EasyMediationInterstitialAdapter extends EasyInterstitialBaseAdapter {
    private static final String TAG = "MediationAdapter";

    /**
     * List order is the fallback order used by loadInterstitials; the constructor fills it.
     */
    protected List<EasyInterstitialBaseAdapter> mAdapters = new ArrayList<>();

    public EasyMediationInterstitialAdapter(Context context, EasyMediationArgs easyMediationArgs) {
        super(context);

        // Null entries are skipped, so an index here may not match the position in the argument
        // list; with no adapters, the first load reports no interstitial straight away.
        for (EasyInterstitialArgs interstitalArgs : easyMediationArgs.interstitalArgs()) {
            if (interstitalArgs != null) {
                mAdapters.add(interstitalArgs.createInterstitialAdapter(context));
            }
        }
    }

    @Override
    public void doLoadInterstitial(@NonNull Context activity, @NonNull EasyInterstitialListener listener) {
        // Every new load restarts the chain at the first adapter.
        loadInterstitials(activity, 0, listener);
    }

    /** Handles the clicks of the Smart interstitials among its adapters. */
    public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialManager.EasySASInterstitialView> adClickHandler) {
        // Only Smart interstitial adapters receive the handler; the others are passed over.
        for (EasyInterstitialBaseAdapter adapter : mAdapters) {
            if (adapter instanceof EasySmartInterstitialAdapter) {
                ((EasySmartInterstitialAdapter) adapter).setAdClickHandler(adClickHandler);
            }
        }
    }

    public List<EasyInterstitialBaseAdapter> getAdapters() {
        return mAdapters;
    }

    public void loadInterstitials(@NonNull final Context activity, final int index, @NonNull final EasyInterstitialListener listener) {
        // Example with two adapters: index 0 is tried, then index 1 if 0 had nothing, and index 2
        // ends the chain by posting onNoInterstitialToLoad to the main thread.
        if (index >= mAdapters.size()) {
            ThreadUtil.postInMainThread(listener::onNoInterstitialToLoad);
        } else {
            mAdapters.get(index).loadInterstitial(activity, new EasyInterstitialListener() {

                // Set only by this wrapper's onInterstitialLoaded, so clicks and dismissals from
                // an adapter that never loaded are dropped.
                private boolean mLoaded;

                @Override
                public Boolean canShowInterstitial() {
                    // Answered on the calling thread, unlike the other callbacks, because the
                    // caller needs the returned value.
                    return listener.canShowInterstitial();
                }

                @Override
                public void onAppEventReceived(@NonNull String name, @NonNull String info) {
                    ThreadUtil.postInMainThread(() -> {
                        if (listener != null) {
                            listener.onAppEventReceived(name, info);
                        }
                    });
                }

                @Override
                public void onInterstitialDismissed(int attempts) {
                    if (mLoaded) {
                        ThreadUtil.postInMainThread(() -> listener.onInterstitialDismissed(attempts));
                    }
                }

                @Override
                public void onInterstitialFailed(Exception e) {
                    // A failure is logged and relayed but does not advance the chain; only
                    // onNoInterstitialToLoad moves to the next adapter.
                    Log.w(TAG, e);
                    ThreadUtil.postInMainThread(() -> listener.onInterstitialFailed(e));
                }

                @Override
                public void onInterstitialLoaded() {
                    mLoaded = true;
                    ThreadUtil.postInMainThread(listener::onInterstitialLoaded);
                }

                @Override
                public void onInterstitialClicked() {
                    if (mLoaded) {
                        ThreadUtil.postInMainThread(listener::onInterstitialClicked);
                    }
                }

                @Override
                public void onNoInterstitialToLoad() {
                    // Not posted: the next adapter's load starts on whichever thread reported the
                    // empty result.
                    loadInterstitials(activity, index + 1, listener);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each child adapter is destroyed after the base cleanup, whether or not it ever loaded.
        for (EasyInterstitialBaseAdapter adapter : mAdapters) {
            adapter.onDestroy();
        }
    }
}
