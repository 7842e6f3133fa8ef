package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Property delegate that keeps one value in a preference file. The key defaults to the property
 * name, and the file defaults to the app's default shared preferences.
 */
internal abstract class SharedPrefDelegate<R, T>(
    contextProvider: ((thisRef: R) -> Context)?,
    private val prefFileName: String? = null,
    val key: String? = null,
    val defaultValue: T,
) : ReadWriteProperty<R, T> {

    @Volatile
    private var _prefs: Any? = UNITIALIZED_VALUE

    private var _contextProvider: ((thisRef: R) -> Context)? = contextProvider
    private val contextProvider: (thisRef: R) -> Context
        get() = requireNotNull(_contextProvider)

    fun getPreferences(
        thisRef: R,
    ): SharedPreferences {
        // Double-checked locking. The volatile fast path skips the lock once the prefs are
        // resolved, and the second check inside the lock keeps two threads from both resolving
        // them.
        if (_prefs != UNITIALIZED_VALUE) return _prefs as SharedPreferences
        return synchronized(this) {
            if (_prefs != UNITIALIZED_VALUE) _prefs as SharedPreferences
            else {
                val context = contextProvider(thisRef)
                (if (prefFileName != null) context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE) else PreferenceManager.getDefaultSharedPreferences(context))
                    .also {
                        _prefs = it
                        // Releases whatever the provider lambda captures, such as a Context. The
                        // getter would throw if it were called again, which the check above
                        // prevents.
                        _contextProvider = null
                    }
            }
        }
    }

    /**
     * If getValue returns null, the delegate yields defaultValue.
     */
    override fun getValue(thisRef: R, property: KProperty<*>) =
        getPreferences(thisRef).getValue(key ?: property.name) ?: defaultValue

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        getPreferences(thisRef).edit {
            putValue(key ?: property.name, value)
        }
    }

    abstract fun SharedPreferences.getValue(key: String): T?
    abstract fun SharedPreferences.Editor.putValue(key: String, value: T): SharedPreferences.Editor
}

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.stringPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: String? = null
): ReadWriteProperty<T, String?> =
    StringPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.stringPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: String? = null
): ReadWriteProperty<Fragment, String?> =
    StringPrefDelegate(
        { it.requireContext() },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.stringPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: String? = null
): ReadWriteProperty<View, String?> =
    StringPrefDelegate(
        { it.context },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.intPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Int = 0
): ReadWriteProperty<T, Int> = IntPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.intPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Int = 0
): ReadWriteProperty<Fragment, Int> = IntPrefDelegate(
    { it.requireContext() },
    prefFileName,
    key,
    defaultValue
)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.intPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Int = 0
): ReadWriteProperty<View, Int> = IntPrefDelegate(
    { it.context },
    prefFileName,
    key,
    defaultValue
)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.longPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Long = 0L
): ReadWriteProperty<T, Long> =
    LongPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.longPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Long = 0L
): ReadWriteProperty<Fragment, Long> =
    LongPrefDelegate(
        { it.requireContext() },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.longPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Long = 0L
): ReadWriteProperty<View, Long> =
    LongPrefDelegate(
        { it.context },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.floatPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Float = 0f
): ReadWriteProperty<T, Float> =
    FloatPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.floatPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Float = 0f
): ReadWriteProperty<Fragment, Float> =
    FloatPrefDelegate(
        { it.requireContext() },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.floatPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Float = 0f
): ReadWriteProperty<View, Float> =
    FloatPrefDelegate(
        { it.context },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.boolPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Boolean = false
): ReadWriteProperty<T, Boolean> =
    BooleanPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.boolPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Boolean = false
): ReadWriteProperty<Fragment, Boolean> =
    BooleanPrefDelegate(
        { it.requireContext() },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.boolPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Boolean = false
): ReadWriteProperty<View, Boolean> =
    BooleanPrefDelegate(
        { it.context },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Context].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun <T: Any> Context.stringSetPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Set<String> = setOf()
): ReadWriteProperty<T, Set<String>?> =
    StringSetPrefDelegate(this, prefFileName, key, defaultValue)

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [Fragment].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun Fragment.stringSetPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Set<String> = setOf()
): ReadWriteProperty<Fragment, Set<String>?> =
    StringSetPrefDelegate(
        { it.requireContext() },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Kotlin delegate to simplify [SharedPreferences] access on [View].
 *
 * @param prefFileName Name of the shared pref file. Takes the preference owner's class name if not
 * specified.
 * @param key Name of the preference. Takes the delegated property's name if not specified.
 * @param defaultValue What to return when no preference is found.
 */
fun View.stringSetPref(
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Set<String> = setOf()
): ReadWriteProperty<View, Set<String>?> =
    StringSetPrefDelegate(
        { it.context },
        prefFileName,
        key,
        defaultValue
    )

/**
 * Marker for a value that has not been initialized yet.
 */
private object UNITIALIZED_VALUE

/**
 * An implementation of [SharedPrefDelegate] for Boolean properties.
 */
private class BooleanPrefDelegate<R>(
    contextProvider: (R) -> Context,
    prefFileName: String? = null,
    key: String? = null,
    defaultValue: Boolean = false
) : SharedPrefDelegate<R, Boolean>(contextProvider, prefFileName, key, defaultValue) {
    /**
     * Fixed-context variant that wraps the context in a provider ignoring the receiver.
     */
    constructor(
        context: Context,
        prefFileName: String? = null,
        key: String? = null,
        defaultValue: Boolean = false
    ) : this({ context }, prefFileName, key, defaultValue)

    /**
     * An absent key reads back as defaultValue.
     */
    override fun SharedPreferences.getValue(key: String) = getBoolean(key, defaultValue)
    override fun SharedPreferences.Editor.putValue(key: String, value: Boolean) = putBoolean(key, value)
}
