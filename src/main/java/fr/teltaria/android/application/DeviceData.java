package fr.teltaria.android.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The Class DeviceData.
 */
public class DeviceData {

    /** The instance. */
    public static DeviceData instance;

    /**
     * Debug mode.
     */
    public static boolean DEBUG;

    /**
     * Gets the single instance of DeviceData.
     *
     * @return single instance of DeviceData
     */
    public static DeviceData get() {
        // Created lazily on first call and never reset. Every field stays at its default (0 or
        // null) until init has run on the returned object.
        if (instance == null) {
            instance = new DeviceData();
        }
        return instance;
    }
    public int deviceHeight;
    /**
     * The preferences.
     */
    public SharedPreferences preferences;
    public int deviceWidth;

    public float scaleDensity;
    public int sdk;
    public Context defaultContext;

    public String android_id;

    /**
     * Dip to pixels.
     *
     * @param dip the dip
     * @return the int
     */
    public int dipToPixels(float dip) {
        // Truncates toward zero. With scaleDensity 1.5, 10 dip gives 15 px; with 0.75, 3 dip gives
        // 2.25, which becomes 2 px.
        return (int) (dip * scaleDensity);
    }

    /**
     * Gets the the current network type. (wifi or xg).
     *
     * @return the current network name
     */
    public String getCurrentNetworkName() {
        // Returns "unknown" before init, and when there is no active network.
        if (defaultContext != null) {
            ConnectivityManager connManager = (ConnectivityManager) defaultContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            if (mWifi != null) {
                return mWifi.getTypeName();
            }
        }
        return "unknown";
    }

    /**
     * Gets the default context.
     *
     * @return the default context
     */
    public Context getDefaultContext() {
        return defaultContext;
    }

    /**
     * Gets the device height.
     *
     * @return the device height
     */
    @Deprecated
    public int getDeviceHeight() {
        return deviceHeight;
    }

    /**
     * Gets the device width.
     *
     * @return the device width
     */
    @Deprecated
    public int getDeviceWidth() {
        return deviceWidth;
    }

    /**
     * Looks up the platform's "navigation_bar_height" dimen by name. When the resource id is 0
     * (not defined), this returns 0.
     */
    public int getNavigationHeight(Context context) {
        int navigationBarHeight = 0;
        //Get navigation bar height
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * Gets the preferences.
     *
     * @return the preferences
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Gets the scale density.
     *
     * @return the scale density
     */
    public float getScaleDensity() {
        return scaleDensity;
    }

    /**
     * Gets the sdk.
     *
     * @return the sdk
     */
    public int getSdk() {
        return sdk;
    }

    /**
     * Gets the m android id.
     *
     * @return the m android id
     */
    public String getmAndroidId() {
        return android_id;
    }

    /**
     * Inits the.
     *
     * @param myApp the my app
     * @param debug the debug
     */
    public void init(Application myApp, boolean debug) {
        // The application context must be set first, because every lookup below goes through it.
        DEBUG = debug;
        defaultContext = myApp.getApplicationContext();

        WindowManager sz = (WindowManager) defaultContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        // Width and height are read once, here, from the default display. This class does not
        // refresh them on rotation.
        sz.getDefaultDisplay().getMetrics(display);

        preferences = PreferenceManager.getDefaultSharedPreferences(defaultContext);
        deviceWidth = display.widthPixels;
        deviceHeight = display.heightPixels;

        // scaledDensity is density multiplied by the user's font scale, so dipToPixels and the
        // isDpi* checks also follow the font setting.
        scaleDensity = display.scaledDensity;

        // 14 is kept only if reading SDK_INT throws.
        sdk = 14; // probably running on icecream sdk
        try {
            sdk = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Settings.System is tried first and Settings.Secure only when it returns null.
        // "unknown_user" is set only when the Secure lookup throws, so android_id can still end up
        // null.
        android_id = Settings.System.getString(myApp.getContentResolver(), Settings.System.ANDROID_ID);
        if (android_id == null) {
            try {
                android_id = Settings.Secure.getString(myApp.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                android_id = "unknown_user";
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks if is dpi medium.
     *
     * @return true, if is dpi medium
     */
    public boolean isDpiMedium() {
        // Buckets on scaleDensity: ≤0.75 low, (0.75,1] medium, (1,1.5] high, (1.5,2] xhigh, >2
        // xxhigh. Exactly one isDpi* method is true for any value.
        return scaleDensity <= 1 && scaleDensity > .75;
    }

    /**
     * Checks if is dpi high.
     *
     * @return true, if is dpi high
     */
    public boolean isDpiHigh() {
        return scaleDensity <= 1.5 && scaleDensity > 1;
    }

    /**
     * Checks if is dpi xhigh.
     *
     * @return true, if is dpi xhigh
     */
    public boolean isDpiXHigh() {
        return scaleDensity <= 2 && scaleDensity > 1.5;
    }

    /**
     * Checks if is dpi xxhigh.
     *
     * @return true, if is dpi xxhigh
     */
    public boolean isDpiXXHigh() {
        return scaleDensity > 2;
    }

    /**
     * Checks if is low memory device.
     *
     * @return true, if is low memory device
     */
    public boolean isLowMemoryDevice() {
        return Runtime.getRuntime().maxMemory() / (1024 * 1024) < 25;
    }

    /**
     * Checks if is dpi low.
     *
     * @return true, if is dpi low
     */
    public boolean isDpiLow() {
        return scaleDensity <= .75;
    }

    public boolean isFirstInstall() {
        boolean firstInstall = false;

        try {
            // True when the install time equals the last update time, meaning the app has not been
            // updated since install. False if the package lookup fails. Requires init to have run.
            firstInstall
                    = defaultContext.getPackageManager().getPackageInfo(defaultContext.getPackageName(), 0).firstInstallTime
                    == getDefaultContext().getPackageManager().getPackageInfo(defaultContext.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return firstInstall;
    }

    /**
     * Checks if is network available.
     *
     * @return true, if is network available
     */
    public boolean isNetworkAvailable() {
        // Returns false before init, and when no network is active.
        if (defaultContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) defaultContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo anInfo = connectivityManager.getActiveNetworkInfo();
            return anInfo != null && anInfo.isConnected();
        }
        return false;
    }
}
