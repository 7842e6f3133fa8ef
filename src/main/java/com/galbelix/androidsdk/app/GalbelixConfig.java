/*
 * Sets up locale and cache settings from BuildConfigData. init sets the JVM default locale and
 * ModelDateUtils from BuildConfigData's LOCALE, so BuildConfigData.init must run first; a null
 * locale makes the Locale constructor throw NullPointerException. It also sizes the shared
 * BeanCacheMap query cache by the heap limit. The static language checks read BuildConfigData on
 * every call rather than caching the value.
 */
package com.galbelix.androidsdk.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.galbelix.androidsdk.utils.ModelDateUtils;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.BeanCacheMap;

import java.util.Locale;

public class GalbelixConfig {

    // Package names of the app variants
    public static final String PACKAGE_NAME__GALBELIX = "com.galbelix.androidapp";
    public static final String PACKAGE_NAME__SENSACINE = "com.sensacine.android";
    public static final String PACKAGE_NAME__ADOROCINEMA = "com.adorocinema.android";
    public static final String PACKAGE_NAME__FILMSTARTS = "de.filmstarts.android";

    public static GalbelixConfig instance;

    /**
     * Preference key used with DeviceData's shared preferences.
     */
    public static String HAS_LAUNCH_SWIPE_TUTORIAL = "HAS_LAUNCH_SWIPE_TUTORIAL";

    public double memoryFactor;

    /**
     * Lazy singleton with no locking; callers are expected to use it from one thread.
     */
    public static GalbelixConfig get() {
        if (instance == null) {
            instance = new GalbelixConfig();
        }

        return instance;
    }

    /**
     * Unlike get(), this never creates the instance and returns null until get() has been called
     * once.
     */
    public static GalbelixConfig getInstance() {
        return instance;
    }

    public double getMemoryFactor() {
        return memoryFactor;
    }

    public void init(Application app) {
        Locale locale = new Locale(BuildConfigData.get().LOCALE());
        Locale.setDefault(locale);
        ModelDateUtils.init(locale);

        // Set the query cache so it does not takes too much memory
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Divides by 1,000,000, so these are decimal megabytes: a 268,435,456-byte heap gives 268
        // and falls into the top tier.
        long maxMemoryInMB = maxMemory / 1000000;

        int maxEntriesCount;
        // Tiers are under 25 → 15 entries, under 50 → 20, under 100 → 25, otherwise 30; for
        // example, a 48 MB heap gets 20.
        if (maxMemoryInMB < 25) {
            maxEntriesCount = 15;
        } else if (maxMemoryInMB < 50) {
            maxEntriesCount = 20;
        } else if (maxMemoryInMB < 100) {
            maxEntriesCount = 25;
        } else {
            maxEntriesCount = 30;
        }
        BeanCacheMap.setMaxEntriesCount(maxEntriesCount);
    }

    public static boolean isFrench() {
        return (Locale.FRENCH.toString().equals(BuildConfigData.get().LOCALE()));
    }

    public static boolean isGerman() {
        return (Locale.GERMAN.toString().equals(BuildConfigData.get().LOCALE()));
    }

    public static boolean isSpanish() {
        // Exact string match, so a locale such as "es_ES" returns false.
        return ("es".equals(BuildConfigData.get().LOCALE()));
    }

    public static boolean isBrasilian() {
        return ("pt_rBR".equals(BuildConfigData.get().LOCALE()));
    }

    /**
     * return true if the given device is not powerful and we need to avoid expensive things like
     * animations, etc...
     */
    public boolean isLowMemoryDevice() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long maxMemoryInMB = maxMemory / 1000000;
        // Uses the same under-25 MB threshold as the smallest cache tier in init.
        return maxMemoryInMB < 25;
    }

    public void resetTutorial(Context context) {
        SharedPreferences.Editor prefEditor = DeviceData.get().getPreferences().edit();
        prefEditor.putBoolean(HAS_LAUNCH_SWIPE_TUTORIAL, false);
        // apply() writes to disk asynchronously, so a read right after this call still sees false
        // in memory.
        prefEditor.apply();
    }
}
