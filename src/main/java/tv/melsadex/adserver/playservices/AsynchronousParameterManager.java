/*
 * Gathers two ad-request parameters, an advertising id and a location, into static fields and
 * tells a listener once both are set. load starts an AsyncTask that reads the id through
 * reflection off the main thread, and asks a LocationFetcher for coordinates. Each path stores its
 * result and then calls notifyIfAvailable, so the listener fires when the second value arrives. A
 * failure stores an empty string rather than null, and that still counts as available, so the wait
 * ends even when nothing was obtained. Because the fields are static, values fetched by one
 * instance are seen by every later instance.
 */
package tv.melsadex.adserver.playservices;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.lang.reflect.InvocationTargetException;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.logger.RemoteLog;

public class AsynchronousParameterManager implements LocationFetcher.LocationCallback {
    private static final String TAG = "AsynchParameterManager";
    /**
     * Null means the id has not been fetched yet; an empty string means the fetch finished without
     * an id.
     */
    @Nullable
    public static String sAdvertisingId;
    /**
     * Null while pending, empty after a failed lookup, otherwise a "latitude,longitude" string.
     */
    public static String sLocation;
    @Nullable
    public static Boolean sIsOptout;

    private Context context;
    private ParametersAvailableListener listener;

    private static Context getContext(AsynchronousParameterManager asynchronousParameterManager) {
        return asynchronousParameterManager.context;
    }

    // The advertising id client is resolved by reflection, so the library may be missing at runtime.
    private Object fetchAdvertisingInfo(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeStaticMethod("com.google.android.gms.ads.identifier.AdvertisingIdClient", "getAdvertisingIdInfo", new Class[]{Context.class}, context);
    }

    /**
     * Resolves a public method by name and parameter types; a null target invokes it as a static
     * method.
     */
    private Object invokeMethod(Class cls, String methodName, Object target, Class[] parameterTypes, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return cls.getMethod(methodName, parameterTypes).invoke(target, args);
    }

    static void notifyAvailable(AsynchronousParameterManager asynchronousParameterManager) {
        asynchronousParameterManager.notifyIfAvailable();
    }

    /**
     * Looks the method up on the runtime class of the target, since the advertising info type is
     * only known through reflection.
     */
    private Object invokeMethod(Object target, String methodName, Class[] parameterTypes, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeMethod(target.getClass(), methodName, target, parameterTypes, args);
    }

    private Object invokeStaticMethod(String className, String methodName, Class[] parameterTypes, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeMethod(Class.forName(className), methodName, null, parameterTypes, args);
    }

    /**
     * Does nothing until both static fields are non-null, so the first of the two results to
     * arrive is only stored.
     */
    private void notifyIfAvailable() {
        if (this.listener == null) {
            return;
        }
        if (isAllRessourcesAvailable()) {
            this.listener.asynchronousParametersAvailable();
        }
    }

    /**
     * NoClassDefFoundError means the Play services location classes are missing at runtime;
     * reporting it as a failed location sets sLocation to an empty string, so the wait still
     * completes.
     */
    private void requestLocation(Context context) {
        try {
            new LocationFetcher(this).requestLocation(context);
        } catch (NoClassDefFoundError e) {
            onResponse(false, "No play services");
        }
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so the static
     * fields are written on the main thread.
     */
    public class AdvertisingIdTask extends AsyncTask<Void, Void, Pair<String, Boolean>> {
        private AdvertisingIdTask() {
        }

        public Pair<String, Boolean> doInBackground(Void... params) {
            return fetchAdvertisingId(params);
        }

        public void onPostExecute(Pair<String, Boolean> pair) {
            handleResult(pair);
        }

        /**
         * Any Throwable, including a missing class from Class.forName, leaves the defaults, so an
         * absent library yields ("", false) instead of an exception.
         */
        public Pair<String, Boolean> fetchAdvertisingId(Void... params) {
            Boolean limitAdTracking = Boolean.FALSE;
            String advertisingId = "";
            try {
                Object advertisingInfo = fetchAdvertisingInfo(AsynchronousParameterManager.getContext(AsynchronousParameterManager.this));
                advertisingId = (String) AsynchronousParameterManager.this.invokeMethod(advertisingInfo, "getId", (Class[]) null, new Object[0]);
                limitAdTracking = (Boolean) AsynchronousParameterManager.this.invokeMethod(advertisingInfo, "isLimitAdTrackingEnabled", (Class[]) null, new Object[0]);
            } catch (Throwable th) {
                ConsoleLog.e(AsynchronousParameterManager.TAG, "Exception while getting AdvertisingId", th);
            }
            return new Pair<>(advertisingId, limitAdTracking);
        }

        /**
         * A null or empty id is stored as an empty string so that sAdvertisingId becomes non-null
         * and availability can complete.
         */
        public void handleResult(Pair<String, Boolean> pair) {
            super.onPostExecute(pair);
            String advertisingId = "";
            if (!TextUtils.isEmpty(pair.first)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Advertising ID retrieved: ");
                sb.append(pair.first);
                ConsoleLog.i(AsynchronousParameterManager.TAG, sb.toString());
                advertisingId = pair.first;
            } else {
                ConsoleLog.e(AsynchronousParameterManager.TAG, "AdversitingId is not available");
            }
            AsynchronousParameterManager.sAdvertisingId = advertisingId;
            AsynchronousParameterManager.sIsOptout = pair.second;
            AsynchronousParameterManager.notifyAvailable(AsynchronousParameterManager.this);
        }
    }

    public AsynchronousParameterManager(Context context, ParametersAvailableListener parametersAvailableListener) {
        this.context = context;
        this.listener = parametersAvailableListener;
    }

    /**
     * Returns an empty string while the location is still pending.
     */
    @NonNull
    public static String getLocation() {
        String location = sLocation;
        return location == null ? "" : location;
    }

    /**
     * Checks that both fetches have finished, not that they succeeded; empty strings count as
     * available.
     */
    public boolean isAllRessourcesAvailable() {
        boolean hasLocation = sLocation != null;
        boolean hasAdvertisingId = sAdvertisingId != null;
        if (!hasLocation || !hasAdvertisingId) {
            return false;
        }
        return true;
    }

    /**
     * Also requires a non-empty advertising id; the location may still be empty.
     */
    public boolean isAllRessourcesValid() {
        return isAllRessourcesAvailable() && sAdvertisingId != null && !sAdvertisingId.isEmpty();
    }

    public void load() {
        // A cached advertising id is checked once below, with or after the location, so the
        // listener is called once.
        if (sAdvertisingId == null) {
            // Runs only while no id is cached; a previous failure left an empty string, so the id
            // is not fetched again.
            new AdvertisingIdTask().execute(new Void[0]);
        }
        // TextUtils.isEmpty covers both null and an earlier failure, so a failed location is
        // requested again.
        if (TextUtils.isEmpty(sLocation)) {
            requestLocation(this.context);
        } else {
            notifyIfAvailable();
        }
    }

    @Override
    public void onResponse(boolean success, String result) {
        if (success) {
            sLocation = result;
            StringBuilder sb = new StringBuilder();
            sb.append("Location received : ");
            sb.append(sLocation);
            ConsoleLog.i(TAG, sb.toString());
        } else {
            try {
                RemoteLog.getInstance().sendEvent("loc-fail", false, result);
            } catch (Exception e) {
                ConsoleLog.w(TAG, "Fail to send event log");
            }
            sLocation = "";
        }
        notifyIfAvailable();
    }

    public interface ParametersAvailableListener {
        void asynchronousParametersAvailable();
    }
}
