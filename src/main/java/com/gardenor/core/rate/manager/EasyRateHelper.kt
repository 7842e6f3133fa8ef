package com.gardenor.core.rate.manager

import android.app.Activity
import android.content.Context
import com.gardenor.core.helper.base.EasyHelperBase
import com.gardenor.core.rate.activity.EasyRateActivity
import com.gardenor.core.state.EasyApplicationStateManager
import com.gardenor.util.contact.sendSupportMail
import com.gardenor.util.primitives.getCachedClass

/**
 * How to implement EasyRating:
 * add an [EasyRateHelper] class
 *
 * add to your manifest:
 * <application>
 * <activity android:name="com.gardenor.core.rate.activity.EasyRateActivity"/>
 * </application>
 * and everything should be setup to be easily referenceable in code from anywhere in the app lifeCycle.
 */
abstract class EasyRateHelper(context: Context) : EasyHelperBase {

    /**
     * Only the application context is kept, because the helper is held by the process-wide manager
     * and would otherwise retain an activity.
     */
    val context: Context = context.applicationContext
    val stateManager: EasyApplicationStateManager = EasyApplicationStateManager[context]

    abstract fun shouldUseCountBasedLogic(): Boolean

    /**
     * The manager compares this value with the stored one and resets the remaining count when it
     * changes.
     */
    open val recurrence: Int
        /**
         * The default recurrence.
         * If it changes, the remaining slots will adapt.
         */
        get() = 5

    abstract val splashActivity: Class<out Activity>?

    abstract val supportMailAddress: String

    abstract val supportMailSubject: String

    open val startingActivity: Class<out Activity>?
        get() {
            // This resolves the launcher activity from the package's launch intent. It returns
            // null when there is no launch intent or no component.
            val packageName = context.packageName
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                ?: return null
            val activityName = launchIntent.component?.className
            return if (activityName != null) getCachedClass(activityName) else null
        }

    open val ignoredActivities: List<Class<out Activity>>
        get() {
            // The splash screen and the rating screen itself never trigger a prompt. listOfNotNull
            // drops a null splashActivity.
            return listOfNotNull(splashActivity, EasyRateActivity::class.java)
        }

    /**
     * Receives the user's answer to the rating prompt.
     *
     * @param answer the user answer.
     */
    open fun tag(context: Context, answer: Int) {
        // Default implementation does nothing but can be overridden
    }

    open fun hasActiveActivity(): Boolean {
        return stateManager.hasActiveActivity()
    }

    open fun ignoreActivity(activity: Activity?): Boolean {
        // A null activity counts as ignored, so it can never trigger a prompt.
        if (activity == null) {
            return true
        }

        return ignoredActivities.any { ignoredClass ->
            ignoredClass.isInstance(activity)
        }
    }

    /**
     * Allows to avoid the next background interstitial after this user interaction.
     */
    open fun disableNextBackgroundInterstitial() {
        // Default implementation does nothing but can be overridden
    }

    open fun sendSupportMail(context: Context) {
        context.sendSupportMail(supportMailAddress, supportMailSubject)
    }
}
