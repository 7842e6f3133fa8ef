/*
 * Registers an activity lifecycle hook that runs when an activity from the given packages is
 * destroyed. If the served-view fields of the input method manager point to a view of that
 * activity, the hook clears them. It reads those fields by reflection through getCachedField. It
 * matches a view's context by walking ContextWrapper base contexts down to the activity.
 */
package com.gardenor.util.memory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.gardenor.util.application.DefaultLifecycleCallbacksAdapter
import com.gardenor.util.primitives.getCachedField

private const val TAG = "LeakUtil"

@Deprecated("Only existed in pre-KK")
fun fixNoCopySpanLeak(textViewSavedState: Parcelable?) {}

/**
 * When an activity of one of [packageNames] is destroyed, clears the views the input method
 * manager still holds from it. A failed fix is logged, never thrown.
 */
fun installLeakFixes(application: Application, packageNames: Collection<String> = listOf(application.packageName)) {
    application.registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            // Matching uses the package name plus a trailing dot, so package "a.b" does not match
            // classes in "a.bc".
            if (packageNames.none { activity.javaClass.name.startsWith("$it.") }) return
            try {
                val imm = activity.getSystemService(InputMethodManager::class.java) ?: return
                for (name in arrayOf("mServedView", "mNextServedView")) {
                    val field = InputMethodManager::class.java.getCachedField(name) ?: continue
                    // Views whose context chain leads to another activity are kept.
                    if ((field.get(imm) as? View)?.context?.isFrom(activity) == true) field.set(imm, null)
                }
            } catch (e: Exception) {
                Log.w(TAG, LeakFixException(e))
            }
        }
    })
}

private fun Context.isFrom(activity: Activity): Boolean =
    this === activity || (this is ContextWrapper && baseContext?.isFrom(activity) == true)
