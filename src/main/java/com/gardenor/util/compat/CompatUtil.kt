/*
 * Wraps Android calls whose signatures changed across releases, choosing per call by
 * Build.VERSION.SDK_INT between the newer typed or flag-object overload and the older deprecated
 * one. Most helpers come in pairs: a reified inline form that either forwards T::class.java to a
 * Class-taking form or repeats the branch itself to use is T or as? T checks. No state is shared;
 * each function forwards straight to its receiver Bundle, Intent, Parcel, PackageManager,
 * Drawable, View or Context. On older releases values are filtered after reading, and functions
 * differ in whether a wrong-typed value yields null or an exception. JvmName and JvmField give
 * Java callers plain names on the CompatUtil class.
 */
@file:JvmName("CompatUtil")

package com.gardenor.util.compat

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.StatFs
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.os.ParcelCompat

import com.gardenor.util.R

import java.io.File
import java.io.Serializable

/**
 * Array(size) { ... } is inlined, so the return null leaves the whole function; a null element
 * fails as? T the same way, so the caller never gets a partial array.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayCompat(key: String?): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArray(key, T::class.java)
    } else {
        // Gives up as soon as one element is not a T
        @Suppress("deprecation")
        getParcelableArray(key)?.let { array -> Array(array.size) { array[it] as? T ?: return null } }
    }

/**
 * T is erased here, so the array is built by reflection with clazz as its component type; the as T
 * cast checks nothing, but storing an element of another class into that array raises
 * ArrayStoreException, so this form throws where the reified form returns null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getParcelableArrayCompat(key: String?, clazz: Class<T>): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArray(key, clazz)
    } else {
        @Suppress("deprecation")
        getParcelableArray(key)?.let { array ->
            (java.lang.reflect.Array.newInstance(clazz, array.size) as Array<T>).also { result ->
                array.forEachIndexed { index, parcelable -> result[index] = parcelable as T }
            }
        }
    }

/**
 * Same rules as the reified Bundle reader, for Intent extras: a missing key, a null element or any
 * element that is not a T gives null.
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayExtraCompat(key: String?): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayExtra(key, T::class.java)
    } else {
        // Gives up as soon as one element is not a T
        @Suppress("deprecation")
        getParcelableArrayExtra(key)?.let { array -> Array(array.size) { array[it] as? T ?: return null } }
    }

/**
 * Same reflective build as the Class-taking Bundle reader; for example, extras holding three Uri
 * values read with clazz Uri give an Array<Uri> of size three.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent.getParcelableArrayExtraCompat(key: String?, clazz: Class<T>): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayExtra(key, clazz)
    } else {
        @Suppress("deprecation")
        getParcelableArrayExtra(key)?.let { array ->
            (java.lang.reflect.Array.newInstance(clazz, array.size) as Array<T>).also { result ->
                array.forEachIndexed { index, parcelable -> result[index] = parcelable as T }
            }
        }
    }

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?): ArrayList<T>? =
    getParcelableArrayListCompat(key, T::class.java)

/**
 * Before Tiramisu the element class is not checked; the list is returned only when no element is
 * null, so a list with one null entry comes back as null.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        getParcelableArrayList<T>(key)?.takeIf { l -> l.all { it != null } }
    }

/**
 * Older releases read the list as Parcelable and keep it only when every element passes is T,
 * which null never does; the final as? cannot see T because of erasure and only confirms an
 * ArrayList.
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String?): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("deprecation")
        getParcelableArrayListExtra<Parcelable>(key)?.takeIf { l -> l.all { it is T } } as? ArrayList<T>
    }

fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String?, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        // isInstance is false for null, so one null or foreign entry makes the result null.
        getParcelableArrayListExtra<T>(key)?.takeIf { l -> l.all { clazz.isInstance(it) } }
    }

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String?): T? =
    getParcelableCompat(key, T::class.java)

/**
 * On the older path clazz is not consulted: whatever Parcelable is stored under the key is
 * returned as T.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("deprecation")
        getParcelable(key)
    }

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String?): T? =
    getParcelableExtraCompat(key, T::class.java)

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("deprecation")
        getParcelableExtra(key)
    }

/**
 * T is reified, so as? T is a real check: on the older path a value of another type, or a missing
 * key, gives null.
 */
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String?): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("deprecation")
        getSerializable(key) as? T
    }

fun <T : Serializable> Bundle.getSerializableCompat(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        // takeIf filters by class before cast runs, so the cast cannot fail and a mismatch yields
        // null.
        @Suppress("deprecation")
        getSerializable(key)?.takeIf(clazz::isInstance)?.let(clazz::cast)
    }

inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String?): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("deprecation")
        getSerializableExtra(key) as? T
    }

fun <T : Serializable> Intent.getSerializableExtraCompat(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        @Suppress("deprecation")
        getSerializableExtra(key)?.takeIf(clazz::isInstance)?.let(clazz::cast)
    }

/**
 * Each of the size() stored values must pass is T; for a sparse array with keys 3 and 7,
 * valueAt(0) and valueAt(1) are both checked, and one failure discards the whole array.
 */
inline fun <reified T : Parcelable> Bundle.getSparseParcelableArrayCompat(key: String?): SparseArray<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSparseParcelableArray(key, T::class.java)
    } else {
        @Suppress("deprecation")
        getSparseParcelableArray<T>(key)?.takeIf { array -> (0 until array.size()).all { array.valueAt(it) is T } }
    }

fun <T : Parcelable> Bundle.getSparseParcelableArrayCompat(key: String?, clazz: Class<T>): SparseArray<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSparseParcelableArray(key, clazz)
    } else {
        getSparseParcelableArray<T>(key)?.takeIf { array -> (0 until array.size()).all { clazz.isInstance(array.valueAt(it)) } }
    }

/**
 * An existing matching PendingIntent keeps its identity but takes the new extras, and intent data
 * supplied by whoever sends it is ignored.
 */
@JvmField
val PENDING_INTENT_UPDATE_CURRENT_IMMUTABLE = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/**
 * Java calls this as CompatUtil.setColorFilter(drawable, color, mode); from Q the mode goes
 * through toBlendMode because BlendModeColorFilter takes a BlendMode.
 */
@JvmName("setColorFilter")
fun Drawable.setColorFilterCompat(@ColorInt color: Int, mode: PorterDuff.Mode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, mode.toBlendMode())
    } else {
        @Suppress("deprecation")
        setColorFilter(color, mode)
    }
}

/**
 * The when has no else branch and is exhaustive over the enum, so a new PorterDuff.Mode constant
 * would stop this compiling until mapped; names match one to one except ADD, which BlendMode calls
 * PLUS.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun PorterDuff.Mode.toBlendMode(): BlendMode =
    when (this) {
        PorterDuff.Mode.CLEAR -> BlendMode.CLEAR
        PorterDuff.Mode.SRC -> BlendMode.SRC
        PorterDuff.Mode.DST -> BlendMode.DST
        PorterDuff.Mode.SRC_OVER -> BlendMode.SRC_OVER
        PorterDuff.Mode.DST_OVER -> BlendMode.DST_OVER
        PorterDuff.Mode.SRC_IN -> BlendMode.SRC_IN
        PorterDuff.Mode.DST_IN -> BlendMode.DST_IN
        PorterDuff.Mode.SRC_OUT -> BlendMode.SRC_OUT
        PorterDuff.Mode.DST_OUT -> BlendMode.DST_OUT
        PorterDuff.Mode.SRC_ATOP -> BlendMode.SRC_ATOP
        PorterDuff.Mode.DST_ATOP -> BlendMode.DST_ATOP
        PorterDuff.Mode.XOR -> BlendMode.XOR
        PorterDuff.Mode.DARKEN -> BlendMode.DARKEN
        PorterDuff.Mode.LIGHTEN -> BlendMode.LIGHTEN
        PorterDuff.Mode.MULTIPLY -> BlendMode.MULTIPLY
        PorterDuff.Mode.SCREEN -> BlendMode.SCREEN
        PorterDuff.Mode.ADD -> BlendMode.PLUS
        PorterDuff.Mode.OVERLAY -> BlendMode.OVERLAY
    }

/**
 * Tiramisu takes flags as a flag object built from a Long, so the Int is widened, e.g. 128 becomes
 * 128L; getServiceInfoCompat, getPackageInfoCompat and queryIntentActivitiesCompat widen the same
 * way, and a missing package still throws PackageManager.NameNotFoundException on either branch.
 */
fun PackageManager.getApplicationInfoCompat(packageName: String, flags: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
} else {
    getApplicationInfo(packageName, flags)
}

fun PackageManager.getServiceInfoCompat(componentName: ComponentName, flags: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getServiceInfo(componentName, PackageManager.ComponentInfoFlags.of(flags.toLong()))
} else {
    getServiceInfo(componentName, flags)
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    getPackageInfo(packageName, flags)
}

/**
 * Level ERROR makes every Kotlin call site fail to compile. The product counts every block on the
 * file system, free or used: 1,000 blocks of 4,096 bytes give 4,096,000 bytes, and a null file
 * gives 0.
 */
@Deprecated("Use File.getTotalSpace() if you need total space, or the method in FileSystem.kt to get the available space properly", level = DeprecationLevel.ERROR)
fun File?.getAvailableSpace(): Long {
    if (this == null) {
        return 0
    }

    @Suppress("deprecation")
    val stat = StatFs(absolutePath)
    return stat.blockCountLong * stat.blockSizeLong
}

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        queryIntentActivities(intent, flags)
    }

/**
 * Checked in order: from R any Context exposes display; before R an Activity uses its own window
 * manager, and any other context asks for the WindowManager service, giving null if none is
 * returned.
 */
@JvmName("getDisplay")
fun Context.getDisplayCompat(): Display? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display
    } else if (this is Activity) {
        @Suppress("deprecation")
        windowManager.defaultDisplay
    } else {
        ContextCompat.getSystemService(this, WindowManager::class.java)
            ?.defaultDisplay
    }

/**
 * Only forwards to the platform append with the same arguments, so replacing calls changes no
 * behavior.
 */
@Deprecated("Use standard version", ReplaceWith("append(text, what, flags)"))
@JvmName("append")
fun SpannableStringBuilder.appendCompat(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder =
    append(text, what, flags)

@JvmName("setTextAppearance")
fun TextView.setCompatTextAppearance(@StyleRes resId: Int) =
    setTextAppearance(resId)

/**
 * FROM_HTML_MODE_LEGACY keeps the block spacing of the one-argument call, so output matches across
 * releases.
 */
@JvmName("fromHtml")
fun fromHtml(source: String?): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("deprecation")
        Html.fromHtml(source)
    }

/**
 * Builds a StateListAnimator and installs it as the view's animator, returning Unit; the duration
 * read from app_bar_elevation_anim_duration is shared by the first two states.
 */
@SuppressLint("PrivateResource")
@JvmName("setTargetElevation")
fun View.setTargetElevationCompat(elevation: Float) =
    StateListAnimator().also { stateListAnimator ->
        val duration = resources.getInteger(R.integer.app_bar_elevation_anim_duration)
            .toLong()
        // A StateListAnimator runs the first state whose spec matches, so this most specific case
        // must come first; the negative id requires state_lifted to be absent, so an enabled,
        // liftable, unlifted view drops to 0.
        stateListAnimator.addState(
            intArrayOf(
                R.attr.enabled,
                R.attr.state_liftable,
                -R.attr.state_lifted
            ),
            ObjectAnimator.ofFloat(this, ELEVATION_PARAM, 0f)
                .setDuration(duration)
        )
        // Any other enabled view, lifted ones included, animates to the requested elevation.
        stateListAnimator.addState(
            intArrayOf(
                R.attr.enabled
            ),
            ObjectAnimator.ofFloat(this, ELEVATION_PARAM, elevation)
                .setDuration(duration)
        )
        // The empty spec matches every remaining state, such as a disabled view, and snaps to 0
        // with no animation.
        stateListAnimator.addState(
            intArrayOf(),
            ObjectAnimator.ofFloat(this, ELEVATION_PARAM, 0f)
                .setDuration(0)
        )
    }.let { stateListAnimator = it }

/**
 * From R the lossy flag picks the format; before R it is ignored and the single WEBP format is
 * returned.
 */
@JvmName("getWebPFormat")
public fun getWebPFormat(lossy: Boolean): Bitmap.CompressFormat =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (lossy) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP_LOSSLESS
    } else {
        @Suppress("deprecation")
        Bitmap.CompressFormat.WEBP
    }

/**
 * ObjectAnimator resolves this property name to the view's elevation setter.
 */
private const val ELEVATION_PARAM = "elevation"

/**
 * Must be read at the same position where writeBooleanCompat wrote its value, since a Parcel is
 * read in write order.
 */
fun Parcel.readBooleanCompat() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        readBoolean()
    } else {
        @Suppress("deprecation")
        ParcelCompat.readBoolean(this)
    }

fun Parcel.writeBooleanCompat(value: Boolean) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        writeBoolean(value)
    } else {
        @Suppress("deprecation")
        ParcelCompat.writeBoolean(this, value)
    }

/**
 * Needs R even though the Class-taking form it calls only branches on Tiramisu.
 */
@RequiresApi(Build.VERSION_CODES.R)
inline fun <reified T : Parcelable> Parcel.readParcelableCreatorCompat(
    classLoader: ClassLoader? = null,
) = readParcelableCreatorCompat(classLoader, T::class.java)

/**
 * When casting Parcel.Creator<*> to Parcel.Creator<T>, you have to be careful
 * to use the same type T as used in the Parcelable implementation to avoid ClassCastException.
 * For instance if a Parcelable class:
 * abstract class TestAbstractParcelable : Parcelable { ... }
 * class TestParcelable : TestAbstractParcelable() { ... }
 * was written to Parcel and you do:
 * parcel.readParcelableCreatorCompat<TestParcelable>() ?: TestParcelable.CREATOR
 * then you may end up with:
 * java.lang.ClassCastException: class com.gardenor.util.TestAbstractParcelable$a cannot be cast to class com.gardenor.util.TestParcelable$a
 *
 * If the function needs to be generic, use readParcelableCreatorCompat<*> and check for nullity to avoid ClassCastException
 */
@Suppress("UNCHECKED_CAST")
@RequiresApi(Build.VERSION_CODES.R)
fun <T : Parcelable> Parcel.readParcelableCreatorCompat(
    classLoader: ClassLoader? = null,
    clazz: Class<T>,
): Parcelable.Creator<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Only the Tiramisu branch hands clazz to the platform; on the older branch clazz serves
        // just the unchecked cast, which the JVM does not verify.
        readParcelableCreator(classLoader, clazz) as Parcelable.Creator<T>?
    } else {
        @Suppress("deprecation")
        readParcelableCreator(classLoader) as Parcelable.Creator<T>?
    }

/**
 * Reads into a fresh ArrayList and returns the list that was filled.
 */
@RequiresApi(Build.VERSION_CODES.Q)
inline fun <reified T : Parcelable> Parcel.readParcelableList(
    classLoader: ClassLoader? = null,
) = readParcelableList(classLoader, T::class.java)

@RequiresApi(Build.VERSION_CODES.Q)
fun <T : Parcelable> Parcel.readParcelableList(
    classLoader: ClassLoader? = null,
    clazz: Class<T>,
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    readParcelableList(ArrayList(), classLoader, clazz)
} else {
    @Suppress("deprecation")
    readParcelableList(ArrayList(), classLoader)
}

inline fun <reified T : Parcelable> Parcel.readParcelableCompat(
    classLoader: ClassLoader? = null,
) = readParcelableCompat(classLoader, T::class.java)

/**
 * The older branch ignores clazz; the stored object is returned as T without a class check.
 */
@Suppress("deprecation", "UNCHECKED_CAST")
fun <T : Parcelable> Parcel.readParcelableCompat(
    classLoader: ClassLoader? = null,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(classLoader, clazz)
    } else {
        readParcelable(classLoader)
    }

/**
 * T is reified, so the older branch's as T is checked: a null or foreign element throws instead of
 * giving null as the Bundle reader does.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> Parcel.readParcelableArrayCompat(
    classLoader: ClassLoader? = null,
): Array<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    readParcelableArray(classLoader, T::class.java)
} else {
    @Suppress("deprecation")
    readParcelableArray(classLoader)?.let { array -> Array(array.size) { array[it] as T } }
}

/**
 * Same reflective array creation as the Bundle form, with classLoader passed to the platform
 * reader.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel.readParcelableArrayCompat(
    classLoader: ClassLoader? = null,
    clazz: Class<T>,
): Array<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    readParcelableArray(classLoader, clazz)
} else {
    @Suppress("deprecation")
    readParcelableArray(classLoader)?.let { array ->
        (java.lang.reflect.Array.newInstance(clazz, array.size) as Array<T>).also { result ->
            array.forEachIndexed { index, parcelable -> result[index] = parcelable as T }
        }
    }
}

/**
 * The old readSerializable takes no class loader, so classLoader only counts from Tiramisu; a
 * mismatched type becomes null through as? T.
 */
inline fun <reified T : Serializable> Parcel.readSerializableCompat(
    classLoader: ClassLoader? = null,
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    readSerializable(classLoader, T::class.java)
} else {
    @Suppress("deprecation")
    readSerializable() as? T
}

/**
 * isInstance runs before cast, so a mismatch returns null rather than throwing.
 */
@Suppress("deprecation", "UNCHECKED_CAST")
fun <T : Serializable> Parcel.readSerializableCompat(
    classLoader: ClassLoader? = null,
    clazz: Class<T>,
): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    readSerializable(classLoader, clazz)
} else {
    readSerializable()?.takeIf(clazz::isInstance)?.let(clazz::cast)
}
