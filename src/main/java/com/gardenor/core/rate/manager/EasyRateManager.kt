package com.gardenor.core.rate.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.gardenor.core.rate.activity.EasyRateActivity
import com.gardenor.core.state.EasyApplicationStateListener
import com.gardenor.core.state.EasyApplicationStateManager
import com.gardenor.util.application.versionCode
import com.gardenor.util.application.DefaultLifecycleCallbacksAdapter
import com.gardenor.util.application.boolPref
import com.gardenor.util.application.intPref
import java.util.concurrent.atomic.AtomicBoolean

/**
 * How to implement EasyRating:
 * add an `EasyRateHelper` class
 *
 * add to your manifest:
 * <application>
 * <activity android:name="com.gardenor.core.rate.activity.EasyRateActivity"/>
 * </application>
 * and everything should be setup to be easily referenceable in code from anywhere in the app lifeCycle.
 */
@SuppressLint("StaticFieldLeak")
class EasyRateManager private constructor(context: Context) {

    /**
     * The manager is a process-wide singleton, so it keeps only the application context and never
     * an activity.
     */
    private val context = context.applicationContext
    private val rateActivityShown = AtomicBoolean()

    /**
     * With Int.MIN_VALUE as the default, the first real version code is always greater and gets
     * saved.
     */
    private var lastCheckedVersion by context.intPref(RATE_PREFS, LAST_CHECKED_VERSION, Int.MIN_VALUE)
    private var doNotAskAgain by context.boolPref(RATE_PREFS, DO_NOT_ASK_AGAIN)
    private var remaining by context.intPref(RATE_PREFS, REMAINING)
    /**
     * With Int.MAX_VALUE as the default, the first read of any smaller recurrence is seen as a
     * change, which seeds remaining.
     */
    private var savedRecurrence by context.intPref(RATE_PREFS, RECURRENCE, Int.MAX_VALUE)
    lateinit var rateHelper: EasyRateHelper

    private val recurrence: Int
        get() {
            if (checkInit()) {
                val newRecurrence = rateHelper.recurrence
                // Reading this value has a side effect. When the helper's recurrence differs from
                // the stored one, the stored value is updated and remaining is reset to it.
                if (newRecurrence != savedRecurrence) {
                    savedRecurrence = newRecurrence
                    remaining = newRecurrence
                }
                return newRecurrence
            } else {
                return Int.MAX_VALUE
            }
        }

    @Synchronized
    fun canAsk(): Boolean = checkInit() && !doNotAskAgain && !rateActivityShown.get()

    /**
     * Saves the current version code if it is newer than the last checked one.
     */
    @Synchronized
    fun checkCurrentVersion() {
        if (checkInit()) {
            val versionCode = context.versionCode
            if (versionCode > lastCheckedVersion) {
                lastCheckedVersion = versionCode
            }
        }
    }

    /**
     * This uses INIT_LOCK rather than the instance monitor, so it stays callable from within both
     * synchronized and unsynchronized methods.
     */
    fun checkInit(): Boolean {
        synchronized(INIT_LOCK) {
            if (::rateHelper.isInitialized) {
                return true
            } else {
                Log.e(TAG, "EasyRateManager must be initialized before any use")
                return false
            }
        }
    }

    /**
     * Note:
     * If an [EasyRateActivity] is started outside of this manager, call [EasyRateManager.onRateActivityFinished]
     * when the activity is shutdown, otherwise the "rate activity shown" flag stays set and nothing else can be triggered.
     */
    fun init(helper: EasyRateHelper) {
        synchronized(INIT_LOCK) {
            rateHelper = helper
        }
        // This must run after rateHelper is assigned, otherwise checkInit fails and no version is
        // saved.
        checkCurrentVersion()

        // Count-based logic: check whenever the application comes back to foreground
        EasyApplicationStateManager[this.context].addStateListener(object : EasyApplicationStateListener {
            override fun onBecameForeground(toActivity: Activity, millisInBackground: Long) {
                if (!helper.ignoreActivity(toActivity)
                    && canAsk()
                    && helper.shouldUseCountBasedLogic()) {
                    launchIfNeeded()
                }
            }

            override fun onBecameBackground() {
                // Nothing
            }
        })

        // Count-based logic: also check when the starting activity is freshly created
        (this.context.applicationContext as Application).registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A null state limits this to fresh creations, so recreation after a configuration
                // change or restore does not count.
                if (savedInstanceState == null && helper.shouldUseCountBasedLogic()) {
                    val startingActivity = helper.startingActivity
                    if (startingActivity != null
                        && startingActivity.isInstance(activity)
                        && canAsk()) {
                        launchIfNeeded()
                    }
                }
            }
        })
    }

    @Synchronized
    fun launchIfNeeded(): Boolean {
        if (checkInit() && canAsk()) {
            checkCurrentVersion()
            launchRating(rateHelper.shouldUseCountBasedLogic())
            return true
        }

        return false
    }

    fun launchRating(useCountBasedLogic: Boolean) {
        if (useCountBasedLogic) {
            // Each eligible event decrements the count. If remaining is 5, the fifth call brings
            // it to 0 and shows the prompt. Reading recurrence first seeds remaining when the
            // stored recurrence is unset or has changed.
            recurrence
            remaining--

            if (remaining <= 0) {
                // The flag is set before starting so that canAsk turns false for other triggers.
                // It is cleared again when no activity is active, leaving remaining at 0 or below
                // so the next eligible event retries.
                rateActivityShown.set(true)
                if (rateHelper.hasActiveActivity()) {
                    EasyRateActivity.startActivity(context)
                    // Reading recurrence may first reset remaining, but either way remaining ends
                    // at the current recurrence.
                    remaining = recurrence
                } else {
                    rateActivityShown.set(false)
                }
            }
        } else {
            // Without count-based logic, every call shows the prompt whenever an activity is
            // active.
            rateActivityShown.set(true)
            if (rateHelper.hasActiveActivity()) {
                EasyRateActivity.startActivity(context)
            } else {
                rateActivityShown.set(false)
            }
        }
    }

    /**
     * Must be called by the [EasyRateActivity] when it no longer needs to be shown
     */
    fun onRateActivityFinished() {
        rateActivityShown.set(false)
    }

    @Synchronized
    fun stopAsking(doNotAsk: Boolean) {
        if (checkInit()) {
            doNotAskAgain = doNotAsk
        }
    }

    companion object {

        private const val TAG = "EasyRateManager"
        private const val RATE_PREFS = "easy_rating"
        private const val LAST_CHECKED_VERSION = "lastCheckedVersion"
        private const val DO_NOT_ASK_AGAIN = "doNotAsk"
        private const val RECURRENCE = "RECURRENCE"
        private const val REMAINING = "REMAINING"

        private val INIT_LOCK = Any()
        @Volatile
        private var instance: EasyRateManager? = null

        @JvmStatic
        operator fun get(context: Context): EasyRateManager {

            // This is double-checked locking on the volatile instance. Only the first caller's
            // context is used.
            return instance ?: synchronized(EasyRateManager::class.java) {
                instance ?: EasyRateManager(context).also { instance = it }
            }
        }
    }
}
