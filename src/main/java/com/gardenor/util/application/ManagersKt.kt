/*
 * Exposes Android system services as nullable extension properties on Context. Each getter passes
 * the receiver and the manager's class token to ContextCompat.getSystemService and returns
 * whatever that lookup yields. No state is kept: every read does a fresh lookup, so nothing is
 * cached and no order of access matters. Every property is deprecated at warning level and points
 * to the reified getSystemService extension from androidx.core.content as its replacement. The
 * JvmName annotation makes Java callers see these getters as static methods of ManagersKt rather
 * than of the default ManagersKtKt facade class.
 */
@file:JvmName("ManagersKt")

package com.gardenor.util.application

import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.pm.ShortcutManager
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.midi.MidiManager
import android.media.projection.MediaProjectionManager
import android.media.session.MediaSessionManager
import android.media.tv.TvInputManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.HardwarePropertiesManager
import android.os.PowerManager
import android.os.UserManager
import android.os.health.SystemHealthManager
import android.os.storage.StorageManager
import android.print.PrintManager
import android.telecom.TelecomManager
import android.telephony.CarrierConfigManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import kotlin.ReplaceWith

/**
 * ContextCompat resolves the service by class. On API 23 and later it delegates to
 * Context.getSystemService(Class). On older levels it maps the class to a service name first and
 * returns null when it has no mapping.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.accessibilityManager: AccessibilityManager?
    get() = ContextCompat.getSystemService(this, AccessibilityManager::class.java)

/**
 * From Java this reads as ManagersKt.getAccountManager(context), because the extension property
 * compiles to a static getter that takes the Context receiver as its first argument.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.accountManager: AccountManager?
    get() = ContextCompat.getSystemService(this, AccountManager::class.java)

/**
 * The IDE quick fix for this deprecation rewrites context.activityManager as a getSystemService()
 * call on the same receiver and adds the androidx.core.content import, keeping a nullable result.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.activityManager: ActivityManager?
    get() = ContextCompat.getSystemService(this, ActivityManager::class.java)

/**
 * There is no caching, so two reads of context.alarmManager make two lookups; a caller that needs
 * it repeatedly can hold the result in a local.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.alarmManager: AlarmManager?
    get() = ContextCompat.getSystemService(this, AlarmManager::class.java)

/**
 * The class token passed decides the result type, so the getter returns AppOpsManager? with no
 * cast, and a null from the lookup reaches the caller unchanged.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.appOpsManager: AppOpsManager?
    get() = ContextCompat.getSystemService(this, AppOpsManager::class.java)

/**
 * The deprecation uses Kotlin's default warning level, so existing callers of this and the other
 * getters still compile and only receive a warning.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.appWidgetManager: AppWidgetManager?
    get() = ContextCompat.getSystemService(this, AppWidgetManager::class.java)

/**
 * The lookup runs against whichever Context the caller passes, not its application context, so the
 * manager returned is the one that particular context hands out.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.audioManager: AudioManager?
    get() = ContextCompat.getSystemService(this, AudioManager::class.java)

/**
 * A null here means the lookup produced no service for this class, and callers must check for it
 * before reading anything from the manager.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.batteryManager: BatteryManager?
    get() = ContextCompat.getSystemService(this, BatteryManager::class.java)

/**
 * The getter adds no fallback and throws no exception of its own. A missing service surfaces only
 * as null, which callers have to handle with a safe call or a check.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.bluetoothManager: BluetoothManager?
    get() = ContextCompat.getSystemService(this, BluetoothManager::class.java)

/**
 * Like each getter here, this is a computed property with no backing field, so it adds no state to
 * Context and cannot be assigned.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.cameraManager: CameraManager?
    get() = ContextCompat.getSystemService(this, CameraManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.captioningManager: CaptioningManager?
    get() = ContextCompat.getSystemService(this, CaptioningManager::class.java)

/**
 * Whether this manager is available depends on the platform level and the device. When
 * ContextCompat cannot supply it, the getter returns null.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.carrierConfigManager: CarrierConfigManager?
    get() = ContextCompat.getSystemService(this, CarrierConfigManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.clipboardManager: ClipboardManager?
    get() = ContextCompat.getSystemService(this, ClipboardManager::class.java)

/**
 * Worked case: context.connectivityManager?.activeNetwork reads the active network only when the
 * lookup succeeds, and evaluates to null when it fails.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.connectivityManager: ConnectivityManager?
    get() = ContextCompat.getSystemService(this, ConnectivityManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.consumerIrManager: ConsumerIrManager?
    get() = ContextCompat.getSystemService(this, ConsumerIrManager::class.java)

/**
 * Every getter has the same shape. Adding a manager means copying the annotation block, importing
 * the class and passing its class token to ContextCompat.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.devicePolicyManager: DevicePolicyManager?
    get() = ContextCompat.getSystemService(this, DevicePolicyManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.displayManager: DisplayManager?
    get() = ContextCompat.getSystemService(this, DisplayManager::class.java)

/**
 * The suggested replacement, getSystemService<DownloadManager>() from androidx.core.content, is a
 * reified wrapper over the same ContextCompat call, so switching to it does not change the result.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.downloadManager: DownloadManager?
    get() = ContextCompat.getSystemService(this, DownloadManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.hardwarePropertiesManager: HardwarePropertiesManager?
    get() = ContextCompat.getSystemService(this, HardwarePropertiesManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.inputManager: InputManager?
    get() = ContextCompat.getSystemService(this, InputManager::class.java)

/**
 * Kotlin enforces the declared nullable type, so calling hideSoftInputFromWindow directly on
 * context.inputMethodManager will not compile without a safe call or a null check.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.inputMethodManager: InputMethodManager?
    get() = ContextCompat.getSystemService(this, InputMethodManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.keyguardManager: KeyguardManager?
    get() = ContextCompat.getSystemService(this, KeyguardManager::class.java)

/**
 * The getter takes nothing but the receiver and cannot pass a service name string; the class token
 * alone selects the LocationManager.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.locationManager: LocationManager?
    get() = ContextCompat.getSystemService(this, LocationManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.mediaProjectionManager: MediaProjectionManager?
    get() = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.mediaSessionManager: MediaSessionManager?
    get() = ContextCompat.getSystemService(this, MediaSessionManager::class.java)

/**
 * For managers added in later platform levels, running on a level where ContextCompat has no name
 * for the class makes this lookup return null.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.midiManager: MidiManager?
    get() = ContextCompat.getSystemService(this, MidiManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.networkStatsManager: NetworkStatsManager?
    get() = ContextCompat.getSystemService(this, NetworkStatsManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.nfcManager: NfcManager?
    get() = ContextCompat.getSystemService(this, NfcManager::class.java)

/**
 * Worked case: context.notificationManager?.cancel(1) evaluates to null and does nothing when the
 * lookup fails, and cancels notification 1 when it succeeds.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.notificationManager: NotificationManager?
    get() = ContextCompat.getSystemService(this, NotificationManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.nsdManager: NsdManager?
    get() = ContextCompat.getSystemService(this, NsdManager::class.java)

/**
 * A call such as powerManager?.isInteractive reads the flag only when the service is found;
 * otherwise the whole expression is null and the caller must pick a default.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.powerManager: PowerManager?
    get() = ContextCompat.getSystemService(this, PowerManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.printManager: PrintManager?
    get() = ContextCompat.getSystemService(this, PrintManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.restrictionsManager: RestrictionsManager?
    get() = ContextCompat.getSystemService(this, RestrictionsManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.searchManager: SearchManager?
    get() = ContextCompat.getSystemService(this, SearchManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.sensorManager: SensorManager?
    get() = ContextCompat.getSystemService(this, SensorManager::class.java)

/**
 * From Java, getShortcutManager(Context) carries no Kotlin null check, so a Java caller has to
 * test the returned reference itself before using it.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.shortcutManager: ShortcutManager?
    get() = ContextCompat.getSystemService(this, ShortcutManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.storageManager: StorageManager?
    get() = ContextCompat.getSystemService(this, StorageManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.systemHealthManager: SystemHealthManager?
    get() = ContextCompat.getSystemService(this, SystemHealthManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.telecomManager: TelecomManager?
    get() = ContextCompat.getSystemService(this, TelecomManager::class.java)

/**
 * Each access constructs no manager itself; it only forwards to ContextCompat, so any restrictions
 * on using this manager apply to the returned object, not to this getter.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.telephonyManager: TelephonyManager?
    get() = ContextCompat.getSystemService(this, TelephonyManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.tvInputManager: TvInputManager?
    get() = ContextCompat.getSystemService(this, TvInputManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.uiModeManager: UiModeManager?
    get() = ContextCompat.getSystemService(this, UiModeManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.usageStatsManager: UsageStatsManager?
    get() = ContextCompat.getSystemService(this, UsageStatsManager::class.java)

/**
 * The result is tied to the receiver passed in. Reading it through different contexts performs
 * separate lookups whose results are not compared or merged here.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.usbManager: UsbManager?
    get() = ContextCompat.getSystemService(this, UsbManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.userManager: UserManager?
    get() = ContextCompat.getSystemService(this, UserManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.wallpaperManager: WallpaperManager?
    get() = ContextCompat.getSystemService(this, WallpaperManager::class.java)

/**
 * The receiver is not swapped for its application context here. If a caller needs the manager from
 * the application context, it must call the getter on that context itself.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.wifiManager: WifiManager?
    get() = ContextCompat.getSystemService(this, WifiManager::class.java)

@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.wifiP2pManager: WifiP2pManager?
    get() = ContextCompat.getSystemService(this, WifiP2pManager::class.java)

/**
 * Like the rest, this getter looks the manager up on its receiver, so a WindowManager read from an
 * Activity and one read from its application context come from different contexts.
 */
@Deprecated(
    message = "Use KTX version",
    replaceWith = ReplaceWith("getSystemService()", "androidx.core.content.getSystemService")
)
val Context.windowManager: WindowManager?
    get() = ContextCompat.getSystemService(this, WindowManager::class.java)
