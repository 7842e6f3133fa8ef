/*
 * Abstract base for the app's location sources: it keeps two lists of weakly held listeners, one
 * kept across dispatches and one emptied by each dispatch, plus a main-thread Handler that watches
 * a pending query for a timeout. Subclasses implement requestLocation(Context, long) and
 * getLastLocSynchronous. They call startTimeoutChecker when a query starts, endLocation when it
 * ends, and sendListeners with a fix or with null. A null dispatch means timeout or no location
 * and reaches listeners as locationTimeout. When location is off, popupNoLocationNeeded shows a
 * settings dialog at most once per REASK_GEOLOC window, storing the time in shared preferences.
 */
package com.galbelix.androidapp.application;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ACLocationManager.ACLocationListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.application.DeviceData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Gere la recuperation de la geoloc
 */
public abstract class BaseLocationManager {
    public static final String TAG = "ACLocationManager";
    public final static String KEY_LAST_POPUP = "KEY_LAST_POPUP";

    /**
     * Five minutes in ms (1000*60*5); a query started longer ago than this no longer counts as
     * running in isGeolocRunning.
     */
    public final static long QUERY_TOO_OLD = 1000 * 60 * 5;
    /**
     * Default maxAge for requests: a last known fix younger than 10 minutes (600000 ms) is
     * dispatched without starting a new query.
     */
    public final static long TIME_CACHE_OK = 1000 * 60 * 10; // time static for cache geoloc
    /**
     * Milliseconds the polling handler allows after startCheckTimeout before it ends the query and
     * dispatches null.
     */
    public final static long TIMEOUT = 10000;
    /**
     * 600000 ms, compared against the KEY_LAST_POPUP timestamp in isPopupNoLocationNeeded.
     */
    public final static long REASK_GEOLOC = 1000L * 60 * 10; // After this time, we reask geoloc to user by a static popup

    /**
     * Listeners kept across dispatches; held weakly, so a collected listener is dropped on the
     * next pass instead of being kept alive by the manager.
     */
    public List<WeakReference<ACLocationListener>> geolocListeners = new ArrayList<>(5);
    /**
     * Listeners served by exactly one dispatch and then removed, whether they received a fix or a
     * timeout.
     */
    public List<WeakReference<ACLocationListener>> geolocListenersOnce = new ArrayList<>(5);

    /**
     * Shared timer state for the pending query; its dateRequestingUpdate is zero while no query is
     * pending.
     */
    public TimeoutChecker timeoutChecker = new TimeoutChecker();

    /**
     * Check if localization popup is needed
     *
     * @return true if the popup was last shown longer ago than REASK_GEOLOC
     */
    public static boolean isPopupNoLocationNeeded() {
        long last = DeviceData.get().getPreferences().getLong(KEY_LAST_POPUP, 0L);
        // With no stored value the default 0 makes the difference the whole epoch time, so the
        // first call returns true; after a popup at time T it returns false until more than 10
        // minutes past T.
        boolean reaskGeoLoc = (System.currentTimeMillis() - last > REASK_GEOLOC);
        return reaskGeoLoc;
    }


    public BaseLocationManager() {
    }

    public abstract Location getLastLocSynchronous();

    /**
     * Adds to the one-shot list and starts no query, so the listener waits for whatever dispatch
     * comes next; unlike requestLocation it does not drop an earlier entry for the same listener.
     */
    public void addSilentListener(ACLocationListener acLocationListener) {
        geolocListenersOnce.add(new WeakReference<>(acLocationListener));
    }

    /**
     * Clearing the start time makes the polling handler stop at its next message without
     * dispatching; subclasses extend this to stop their own updates.
     */
    public void endLocation() {
        timeoutChecker.queryEnd();
    }

    public List<WeakReference<ACLocationListener>> getGeolocListeners() {
        return geolocListeners;
    }

    public List<WeakReference<ACLocationListener>> getGeolocListenersOnce() {
        return geolocListenersOnce;
    }

    public boolean isGeolocRunning() {
        return timeoutChecker.isGeolocRunning();
    }

    /**
     * Asked for geolocation if needed
     *
     * @return True if the popup is displayed
     */
    public boolean popupNoLocationNeeded(Context context, PendingIntent intentSolution) {
        // localization not activated
        if (context != null && isPopupNoLocationNeeded()) {
            // A failure to build or show the dialog is only reported, and the method still returns
            // true as if the popup were showing.
            try {
                showSettingsAlert(context, intentSolution);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return true;
        } else {
            // Silent
            sendListeners(null);
        }
        // Reached when context was null or a popup was shown within the last 10 minutes; every
        // listener has then already been sent a timeout.
        return false;
    }


    /**
     * Removes only from the persistent list, so a listener waiting in the one-shot list still
     * receives the next dispatch; i steps back after each removal so the element shifted into slot
     * i is still checked.
     */
    public void removeListener(ACLocationListener acLocationListener) {
        // the list holds weak references, so match on the referenced listener
        for (int i = 0; i < geolocListeners.size(); i++) {
            WeakReference<ACLocationListener> reference = geolocListeners.get(i);
            if (reference != null && reference.get() == acLocationListener) {
                geolocListeners.remove(i);
                i--;
            }
        }
    }

    /**
     * Subclasses start a query here: dispatch a cached fix younger than maxAge, join a running
     * query, or start a new one; the result says whether a dispatch is pending or done.
     */
    abstract public boolean requestLocation(Context context, long maxAge);

    public boolean requestLocation(Context context, ACLocationListener acLocationListener, boolean once) {
        return requestLocation(context, acLocationListener, TIME_CACHE_OK, once);
    }

    public boolean requestLocation(Context context, ACLocationListener acLocationListener, long maxAge, boolean once) {
        if (once) {
            // Drops cleared references and any earlier entry for the same listener, so registering
            // A twice leaves a single entry for A; i is decremented after each removal so no
            // element is skipped.
            for (int i = 0; i < geolocListenersOnce.size(); i++) {
                ACLocationListener locationListener = geolocListenersOnce.get(i).get();
                if (locationListener == null) {
                    geolocListenersOnce.remove(i);
                    i--;
                } else if (locationListener == acLocationListener) {
                    geolocListenersOnce.remove(i);
                    i--;
                }
            }
            geolocListenersOnce.add(new WeakReference<>(acLocationListener));
        } else {
            for (int i = 0; i < geolocListeners.size(); i++) {
                ACLocationListener locationListener = geolocListeners.get(i).get();
                if (locationListener == null) {
                    geolocListeners.remove(i);
                    i--;
                } else if (locationListener == acLocationListener) {
                    geolocListeners.remove(i);
                    i--;
                }
            }
            geolocListeners.add(new WeakReference<>(acLocationListener));
        }
        // The listener is registered before the query starts because a fresh cached fix may be
        // dispatched synchronously inside this call.
        return requestLocation(context, maxAge);
    }

    public boolean requestLocation(Context context) {
        return requestLocation(context, TIME_CACHE_OK);
    }

    /**
     * send listeners asked location measured
     *
     * @param location location with information acquired like latitude, longitude, accuracy
     */
    public void sendListeners(Location location) {
        // Persistent listeners are served in place; a null or cleared reference is removed and i
        // stepped back. A null location calls locationTimeout instead of locationChanged.
        for (int i = 0; i < geolocListeners.size(); i++) {
            WeakReference<ACLocationListener> locationListenerWeakReference = geolocListeners.get(i);
            if (locationListenerWeakReference == null || locationListenerWeakReference.get() == null) {
                geolocListeners.remove(locationListenerWeakReference);
                i--;
            } else if (location == null)
                locationListenerWeakReference.get().locationTimeout();
            else
                locationListenerWeakReference.get().locationChanged(location);
        }
        // Only the entries present when dispatch starts are served; entries added by a callback
        // during dispatch wait for the next pass.
        List<WeakReference<ACLocationListener>> pendingOnce = new ArrayList<>(geolocListenersOnce);
        // Each snapshot entry is removed from the live list after being served, so a one-shot
        // listener gets exactly one result; remove matches that same WeakReference object.
        for (WeakReference<ACLocationListener> refListn : pendingOnce) {
            if (refListn != null && refListn.get() != null)
                if (location == null)
                    refListn.get().locationTimeout();
                else
                    refListn.get().locationChanged(location);
            geolocListenersOnce.remove(refListn);
        }
    }

    /**
     * Stores the given list itself, so the manager then adds to and removes from the caller's list
     * directly.
     */
    public void setGeolocListeners(List<WeakReference<ACLocationListener>> geolocListeners) {
        this.geolocListeners = geolocListeners;
    }

    public void setGeolocListenersOnce(List<WeakReference<ACLocationListener>> geolocListenersOnce) {
        this.geolocListenersOnce = geolocListenersOnce;
    }

    /**
     * The popup time is stored as soon as the dialog is shown, before any button is pressed, which
     * starts the 10-minute quiet window.
     */
    public void showSettingsAlert(final Context ctx, final PendingIntent intentSolution) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
        alertDialog.setTitle(R.string.GEOLOC_ASK_title);
        alertDialog.setMessage(R.string.GEOLOC_ASK_message);
        alertDialog.setPositiveButton(R.string.GEOLOC_ASK_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Records an analytics event labelled ON, then opens the given resolution intent
                // if there is one, otherwise the system location settings screen.
                TagManager.ga().event(Category.CRM, "Localization").label("ON").tag();
                if (intentSolution == null) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ctx.startActivity(intent);
                } else {
                    try {
                        // send throws if the PendingIntent was cancelled; the error is only
                        // printed and no listener is told.
                        intentSolution.send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        alertDialog.setNegativeButton(R.string.GEOLOC_ASK_cancel, new DialogInterface.OnClickListener() {
            // Declining sends a timeout to every waiting listener, which also empties the one-shot
            // list.
            public void onClick(DialogInterface dialog, int which) {
                // Silent
                sendListeners(null);
                dialog.cancel();
            }
        });
        alertDialog.show();
        SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();
        editor.putLong(KEY_LAST_POPUP, System.currentTimeMillis());
        // commit writes synchronously, so the timestamp is stored before this method returns.
        editor.commit();
    }

    public void startTimeoutChecker() {
        timeoutChecker.startCheckTimeout();
    }

    /**
     * Polling Handler bound to the main Looper, so the manager may be built on any thread (a
     * widget's rows load off the main thread).
     */
    protected class TimeoutChecker extends Handler {
        /**
         * Start time of the pending query in epoch ms; 0 means none and stops the polling chain.
         */
        public long dateRequestingUpdate;

        public TimeoutChecker() {
            // Binding to the main Looper also means handleMessage, and with it every timeout
            // dispatch, runs on the main thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // A query already ended by endLocation stops the polling chain here without
            // dispatching.
            if (dateRequestingUpdate <= 0) return;

            // le postionnement doit etre termine sous 10s sinon je force la sortie
            if (System.currentTimeMillis() - dateRequestingUpdate >= TIMEOUT) {
                // Example: started at t=0, polls run at 500, 1000, … ms; at the first poll where
                // elapsed time reaches 10000 ms the query is closed and listeners get a timeout.
                queryEnd();
                sendListeners(null);

            } else {
                // Polls again every 500 ms until the deadline is reached or queryEnd clears the
                // start time.
                timeoutChecker.sendEmptyMessageDelayed(0, 500);
            }
        }

        public boolean isGeolocRunning() {
            // Running means started, not yet ended, and started less than QUERY_TOO_OLD ago.
            return (dateRequestingUpdate > 0 && (System.currentTimeMillis() - dateRequestingUpdate) < QUERY_TOO_OLD);
        }

        public void queryEnd() {
            dateRequestingUpdate = 0;
        }

        public void startCheckTimeout() {
            // Calling this while a query runs restarts the 10 s window and adds a second polling
            // chain; the first chain to see the deadline clears the time, so the other returns
            // without dispatching.
            dateRequestingUpdate = System.currentTimeMillis();
            timeoutChecker.sendEmptyMessageDelayed(0, 500);
        }
    }

}
