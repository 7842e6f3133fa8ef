package com.gardenor.util.application

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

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
