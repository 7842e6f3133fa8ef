package com.gardenor.util.application

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps one value in a preference file. The key defaults to the property
 * name, and the file defaults to the app's default shared preferences.
 */
internal abstract class SharedPrefDelegate<R, T>(
    contextProvider: ((thisRef: R?) -> Context)?,
    private val prefFileName: String? = null,
    val key: String? = null,
    val defaultValue: T,
) : ReadWriteProperty<R?, T> {

    @Volatile
    private var _prefs: Any? = UNITIALIZED_VALUE

    private var _contextProvider: ((thisRef: R?) -> Context)? = contextProvider
    private val contextProvider: (thisRef: R?) -> Context
        get() = requireNotNull(_contextProvider)

    fun getPreferences(
        thisRef: R?,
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
    override fun getValue(thisRef: R?, property: KProperty<*>) =
        getPreferences(thisRef).getValue(key ?: property.name) ?: defaultValue

    override fun setValue(thisRef: R?, property: KProperty<*>, value: T) {
        getPreferences(thisRef).edit {
            putValue(key ?: property.name, value)
        }
    }

    abstract fun SharedPreferences.getValue(key: String): T?
    abstract fun SharedPreferences.Editor.putValue(key: String, value: T): SharedPreferences.Editor
}
