/*
 * Builds explicit Intents for a target Activity class, launches them from an Activity or a
 * Fragment, and reads the current Activity's intent extras through a property delegate. Each
 * class-based launcher builds its Intent with Context.intent(KClass, Bundle). It may add
 * task-clearing flags, then runs the result through the caller's intentActions transform. Finally
 * it hands the Intent to an Intent-taking startActivity overload. Those overloads choose a plain
 * or for-result start by whether a request code is given, and an Activity may then finish itself.
 */
package com.gardenor.util.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * The key is resolved again on every read of the property, so the value always reflects the
 * Activity's current intent.
 */
fun <T : Any> extra(name: String? = null): ReadOnlyProperty<Activity, T?> = ExtraDelegate<T>(name)

/**
 * Unlike the KClass-based Context.intent below, this variant also sets a data Uri; with the
 * default null, no data is attached.
 */
inline fun <reified A : Activity> Context.intent(bundle: Bundle = Bundle(), data: Uri? = null): Intent {
    return Intent(this, A::class.java)
        .putExtras(bundle)
        .setData(data)
}

/**
 * True only for a non-null Activity that is neither destroyed nor finishing; a null receiver
 * yields false instead of throwing.
 */
fun Activity?.isExploitable() = this != null && !isDestroyed && !isFinishing

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
inline fun <reified A : Activity> Activity.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    var intent: Intent = intent(A::class, bundle)

    if (clearTask) {
        // Flags are added before intentActions runs, so the transform sees them and can change
        // them; CLEAR_TASK only takes effect together with NEW_TASK, which is why both are set.
        intent = intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        intent = intentActions(intent)
    }

    startActivity(intent, options, requestCode, finishAfterLaunch)
}

inline fun <reified A : Activity> Fragment.intent(bundle: Bundle = Bundle(), data: Uri? = null): Intent {
    return Intent(requireContext(), A::class.java)
        .putExtras(bundle)
        .setData(data)
}

fun Context.intent(clazz: KClass<out Activity>, bundle: Bundle = Bundle()) =
    Intent(this, clazz.java).putExtras(bundle)

inline fun <reified A : Activity> Activity.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    var intent: Intent = intent(A::class, bundle)

    if (clearTask) {
        intent = intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        intent = intentActions(intent)
    }

    startActivity(intent, options, finishAfterLaunch)
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
inline fun <reified A : Activity> Fragment.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    intentActions: (Intent) -> Intent = { it }
) {
    // Fragment launchers offer no clearTask or finishAfterLaunch; the transformed Intent goes
    // straight to the Fragment overload below.
    startActivity(intentActions(requireContext().intent(A::class, bundle)), options, requestCode)
}

inline fun <reified A : Activity> Fragment.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    intentActions: (Intent) -> Intent = { it }
) {
    startActivity(intentActions(requireContext().intent(A::class, bundle)), options)
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun <A : Activity> Activity.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    var intent: Intent = intent(clazz, bundle)

    if (clearTask) {
        intent = intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        intent = intentActions(intent)
    }

    startActivity(intent, options, requestCode, finishAfterLaunch)
}

fun <A : Activity> Activity.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    var intent: Intent = intent(clazz, bundle)

    if (clearTask) {
        intent = intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        intent = intentActions(intent)
    }

    startActivity(intent, options, finishAfterLaunch)
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun <A : Activity> Fragment.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    intentActions: (Intent) -> Intent = { it }
) {
    startActivity(intentActions(requireContext().intent(clazz, bundle)), options, requestCode)
}

fun <A : Activity> Fragment.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    intentActions: (Intent) -> Intent = { it }
) {
    startActivity(intentActions(requireContext().intent(clazz, bundle)), options)
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun Activity.startActivity(
    intent: Intent,
    options: Bundle? = null,
    requestCode: Int? = null,
    finishAfterLaunch: Boolean = false
) {
    // A null requestCode means a plain launch; any value, e.g. 7, routes through
    // startActivityForResult so the result returns to this Activity tagged with 7.
    if (requestCode == null) {
        startActivity(intent, options)
    } else {
        startActivityForResult(intent, requestCode, options)
    }
    // Finishing comes after the launch call, so the caller leaves the back stack only once the new
    // Activity has been requested.
    if (finishAfterLaunch) {
        finish()
    }
}

fun Activity.startActivity(
    intent: Intent,
    options: Bundle? = null,
    finishAfterLaunch: Boolean = false
) {
    startActivity(intent, options)
    if (finishAfterLaunch) {
        finish()
    }
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun Fragment.startActivity(
    intent: Intent,
    options: Bundle? = null,
    requestCode: Int? = null
) {
    if (requestCode == null) {
        startActivity(intent, options)
    } else {
        startActivityForResult(intent, requestCode, options)
    }
}

/**
 * Reference to an Activity extra.
 *
 * If [name] is not provided, uses the delegated property name.
 */
private class ExtraDelegate<T : Any>(private val name: String? = null) : ReadOnlyProperty<Activity, T?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        // An explicit name wins over the property name; e.g. val id by extra<String>() reads key
        // "id", while extra<String>("user_id") reads "user_id".
        val name = name ?: property.name
        // A missing intent, missing extras or missing key all yield null rather than an error.
        return thisRef.intent?.extras?.get(name) as T?
    }
}
