/*
 * Context extension helpers: screen and theme queries, dp and sp conversion to pixels, a rounded
 * ripple drawable, lookups of the hosting activity by safe cast, launching view intents and a
 * review report email, and opening the login bottom sheet. Dark mode is driven by the system night
 * flag or by the current DDayOpe. Login opens through the Compose activity's bottom sheet state
 * when the context is a BaseComposableActivity, and otherwise through a LoginBottomSheetFragment
 * shown on the context's FragmentActivity.
 */
@file:JvmName("ContextKt")

package com.galbelix.archibien.base.extensions

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.dday.DDayOpe
import com.batch.android.Batch
import com.google.android.gms.common.GoogleApiAvailability
import com.gardenor.util.context.toAppCompatActivity
import com.gardenor.util.context.toComponentActivity
import com.gardenor.util.screen.screenOrientation

import java.util.Locale

import kotlin.math.roundToInt

/** LayoutInflater for the given context */
fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * True only when the isTablet resource flag is set and the orientation read from the application
 * context is portrait.
 */
val Context.isTabletPortrait: Boolean
    get() = this.resources.getBoolean(R.bool.isTablet).let {
        it && this.applicationContext.screenOrientation == Configuration.ORIENTATION_PORTRAIT
    }

val Context.isTabletLandscape: Boolean
    get() = this.resources.getBoolean(R.bool.isTablet).let {
        it && this.applicationContext.screenOrientation == Configuration.ORIENTATION_LANDSCAPE
    }
/**
 * Is Dark Mode enabled for this context
 */
val Context.isDarkTheme: Boolean
    get() {
        // Dark when the night bits of uiMode equal UI_MODE_NIGHT_YES, or when the current DDayOpe
        // is activated and marked dark-mode-only, which forces dark even under a light system
        // setting.
        return ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                || (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay)
    }

/**
 * Uses the int-flags overload of getPackageInfo, which is deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
fun Context.appVersion() = this.packageManager.getPackageInfo(packageName, 0).versionName

/** Current preferences */
fun Context.prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

// === Utils ===
fun Context.rippleDrawable(radius: Float? = 0f): Drawable? {
    // A null radius is treated as 0, giving square corners.
    val outerRadius = radius ?: 0f
    // RoundRectShape takes eight values, an x and y radius for each of the four corners, so every
    // corner gets the same radius; a radius of 8f gives eight 8f entries.
    val roundRadii = floatArrayOf(
        outerRadius, outerRadius, outerRadius, outerRadius,
        outerRadius, outerRadius, outerRadius, outerRadius
    )
    // Null inset and inner radii make a solid shape with no inner hole.
    val rectShape = RoundRectShape(roundRadii, null, null)
    val colorRipple = ContextCompat.getColor(this, R.color.colorRipple)

    // The mask bounds where the ripple may draw; the content layer below is transparent, so at
    // rest nothing shows and only the ripple is visible on touch.
    val maskDrawable = ShapeDrawable(rectShape).apply {
        paint.color = colorRipple
    }
    val shape = ShapeDrawable(rectShape).apply {
        paint.color = ContextCompat.getColor(this@rippleDrawable, android.R.color.transparent)
    }

    return RippleDrawable(ColorStateList.valueOf(colorRipple), shape, maskDrawable)
}

/**
 * Get dimension as in pixels
 * @param dimenId dimension res id
 */
fun Context.getDimension(@DimenRes dimenId: Int): Int = this.resources.getDimensionPixelOffset(dimenId)


/**
 * Convert sp to pixels
 */
fun Context.getSpFromFloat(value: Float): Int {
    // applyDimension scales by the display's scaled density; with 1.5, 14sp becomes 21.0 and
    // rounds to 21 pixels.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics).roundToInt()
}

/**
 * Convert dp to pixels
 */
fun Context.getDpFromFloat(value: Float): Int {
    // Rounds to the nearest pixel: at density 2.0, 10.5dp gives 21, and at density 1.0, 0.3dp
    // gives 0.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
}

/**
 * Both return null when the resolved activity is not of the required subclass.
 */
fun Context.composeActivity(): BaseComposableActivity? = this.toComponentActivity() as? BaseComposableActivity
fun Context.baseActivity(): BaseActivity? = this.toAppCompatActivity() as? BaseActivity

fun Context.activity(): FragmentActivity? = this.toAppCompatActivity()

fun Context.startUri(uri: Uri) {
    // Exceptions from startActivity, such as ActivityNotFoundException when no app can view the
    // URI, reach the caller.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Context.startUri(uri: String) {
    // Uri.parse does not validate, so a malformed string still yields a Uri.
    startUri(Uri.parse(uri))
}

// === Utils ===
fun Context.toast(toasted: String) {
    Toast.makeText(this, toasted, Toast.LENGTH_SHORT).show()
}
fun Context.sendReviewReportMail(
    userReview: String?,
    productionTitle: String?
) {
    // Safe calls make version null if the lookup returns null, and the formatted text then shows
    // "null".
    val version = packageManager?.getPackageInfo(packageName, 0)?.versionName

    //Compute infos
    val reportInfo = "$userReview" + "\n\n" + productionTitle
    val intent = Intent(Intent.ACTION_SEND)

    //Recipients
    intent.type = "message/rfc822"
    // The recipient depends on the isGalbelix flag.
    intent.putExtra(Intent.EXTRA_EMAIL,
            arrayOf(getString(if (isGalbelix) R.string.zendesk_mail else R.string.contact_app_mail)))

    //Subject
    intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.contact_mail_subject, Build.MODEL))
    //Text section
    intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.contact_mail_references_report_review,
            reportInfo,
            "Android",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            version,
            Locale.getDefault().displayLanguage,
            Locale.getDefault().displayCountry,
            GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
            Batch.User.getInstallationID()
    ))

    startActivity(intent)
}

fun Context.bottomSheetState(): BottomSheetState? {
    // Checks the context itself, so a wrapping context such as a ContextWrapper returns null even
    // when an activity lies beneath it.
    return if(this is BaseComposableActivity) {
        this.composeActivity()?.retrieveBottomSheetState()
    }
    else null
}

fun Context.showLoginBottomSheet(
    path: LoginNavPath = LoginNavPath.LoginContent,
    loginSuccessCallback: (() -> Unit)? = null
) {
    val composableActivity = this
    if(composableActivity is BaseComposableActivity) {
        // The start destination is set before the sheet opens, so login navigation begins at the
        // requested path.
        composableActivity.loginVM.startDestination = path.route
        // A success callback is registered only when one is given.
        loginSuccessCallback?.also {
            composableActivity.addLoginSuccessCallback(it)
        }
        composableActivity.bottomSheetState()?.openSheet("LOGIN_BOTTOM_SHEET_TAG")
    } else {
        // In this branch the fragment always starts at RegisterContent whatever path is passed,
        // and nothing happens if no activity is found.
        this.activity()?.let {
            LoginBottomSheetFragment.newInstance(
                onLoginSuccess = loginSuccessCallback ?: {}
            ).apply {
                loginVM.startDestination = LoginNavPath.RegisterContent.route
            }.show(it.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
        }
    }
}
