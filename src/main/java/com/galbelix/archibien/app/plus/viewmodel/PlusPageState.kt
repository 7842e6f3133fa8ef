/*
 * Holds the display state and click handling for a Compose settings page: premium and app-flavour
 * flags, fixed subtitle blocks, an optional list of related apps, and the contact-topic radio
 * selection. Every value except contactRadioSelection is computed once when the state is
 * constructed, from PremiumManager and applicationContext. getHandler turns each incoming Action
 * into a lambda that opens activities, web views, share or mail intents, or shows the alert
 * dialog. Contact is a two-step flow: the contact block only raises alertDialogVisibility, and
 * ClickPlusContactUs later reads contactRadioSelection to choose the address. Actions not matched
 * here go to the base state.
 */
package com.galbelix.archibien.app.plus.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.action.ClickCancelPlusSubscription
import com.galbelix.archibien.app.home.action.ClickPlusContactUs
import com.galbelix.archibien.app.home.action.ClickPlusOtherApp
import com.galbelix.archibien.app.home.activity.OtherApp
import com.galbelix.archibien.app.plus.activity.NotificationPrefsActivity
import com.galbelix.archibien.app.plus.activity.VideosPreferencesActivity
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.common.composable.BlockSubtitle
import com.galbelix.archibien.common.composable.ClickBlockSubtitle
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.webview.WebViewActivity
import com.batch.android.Batch
import com.google.android.gms.common.GoogleApiAvailability
import com.gardenor.core.cmp.CMPManager
import com.gardenor.util.application.isAppInstalled
import com.gardenor.util.application.launchApp
import com.gardenor.util.application.launchPlayStore
import com.gardenor.util.application.versionName
import com.gardenor.util.context.toAppCompatActivity
import com.gardenor.util.io.getRawString
import java.util.Locale

class PlusPageState : BaseComposeWithAlertDialogState() {

    /**
     * Read only once, at construction, and both premium and videosPreferences are derived from it,
     * so a change in premium status shows only in a new instance.
     */
    val isPremium = PremiumManager.isPremium()

    val isGalbelix = applicationContext.isGalbelix
    val isAdoro = applicationContext.isAdoro

    val appVersionText =
        "v" + applicationContext.versionName + applicationContext.getString(R.string.plus_galbelix_copyright_title)

    /**
     * The list is null for any app that is neither Galbelix nor Adoro, so callers must treat null
     * as no other-apps section.
     */
    val otherAppList = if (isGalbelix) {
        // The Galbelix check comes first, so if both flavour flags were true, this five-app list
        // would be used and the Adoro list ignored.
        listOf(
            OtherApp(
                name = applicationContext.getString(R.string.plus_otherApps_jv_title),
                iconRes = R.drawable.app_icon_jv,
                packageName = "com.jeuxvideo"
            ),
            OtherApp(
                name = applicationContext.getString(R.string.plus_otherApps_pp_title),
                iconRes = R.drawable.app_icon_pp,
                packageName = "com.c4mprod.purepeople"
            ),
            OtherApp(
                name = applicationContext.getString(R.string.plus_otherApps_750_title),
                iconRes = R.drawable.app_icon_750g,
                packageName = "com.enki.Enki750g"
            ),
            OtherApp(
                name = applicationContext.getString(R.string.plus_otherApps_pure_title),
                iconRes = R.drawable.app_icon_pb,
                packageName = "com.gardenor.purebreak"
            ),
            OtherApp(
                name = applicationContext.getString(R.string.plus_otherApps_pureMedias_title),
                iconRes = R.drawable.app_icon_pm,
                packageName = "com.gardenor.puremedia"
            ),
        )
    } else {
        if (isAdoro) {
            listOf(
                OtherApp(
                    name = applicationContext.getString(R.string.plus_otherApps_tudogostoso_title),
                    iconRes = R.drawable.app_icon_tdg,
                    packageName = "com.nzn.tdg"
                ),
            )
        } else {
            null
        }
    }

    /**
     * Defaults to APPLICATION. As a MutableState it can be changed from the UI, and its current
     * value is read when ClickPlusContactUs is handled.
     */
    val contactRadioSelection: MutableState<PlusContactRadioSelection> =
        mutableStateOf(PlusContactRadioSelection.APPLICATION)

    /**
     * Discovery is offered only to non-premium Galbelix users, and it is null otherwise.
     */
    val premium = if(isPremium.not() && isGalbelix) {
        BlockSubtitle(title = R.string.plus_premium_discover_title, icon = R.drawable.ic_premium)
    } else {
        null
    }

    /**
     * getHandler dispatches ClickBlockSubtitle on the title resource id, so each block's title
     * also serves as its action key; two blocks with the same title would run the same branch.
     */
    val notifications = BlockSubtitle(title = R.string.plus_parameters_notification_title)
    /**
     * Shown only on Galbelix. Premium users get the check icon and the BRAND10 pill, and others
     * get the BRAND pill.
     */
    val videosPreferences = if(isGalbelix) { BlockSubtitle(
            title = R.string.premium_offers_benefit_video_title,
            pillsLabel = applicationContext.getString(R.string.premium_plus_menu_tip),
            pillsIcon = if (isPremium) DSIcon.Check else null,
            pillsType = if (isPremium) PillsType.BRAND10 else PillsType.BRAND
        )
    } else { null }
    val legal = BlockSubtitle(title = R.string.plus_personnalData_legal_title)
    val privacy = BlockSubtitle(title = R.string.plus_personnalData_privacy_title)
    val policy = BlockSubtitle(title = R.string.plus_personnalData_ids_title)
    val consent = BlockSubtitle(title = R.string.plus_personnalData_cmp_title)
    val contact = BlockSubtitle(title = R.string.plus_app_contact_title)
    val share = BlockSubtitle(title = R.string.plus_app_share_title)

    /**
     * If the package is installed, the app is opened directly; otherwise the store page for that
     * package name is opened.
     */
    private fun clickOtherApp(context: Context, app: OtherApp) {
        if (context.isAppInstalled(app.packageName)) {
            context.launchApp(app.packageName)
        } else {
            context.launchPlayStore(app.packageName)
        }
    }

    internal fun sendContactMail(mailAddress: String, context: Context){
        // The package manager is handled as nullable, so version stays null when no package info
        // is found, and that null is passed to the format as it is.
        val pkgMgr: PackageManager? = context.packageManager
        val info: PackageInfo? = pkgMgr?.getPackageInfo(context.packageName, 0)
        val version = info?.versionName
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type asks Android for apps that handle email rather than any
            // text-sharing target.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.resources.getString(R.string.contact_mail_subject, Build.MODEL)
            )
            // These arguments fill the placeholders of contact_mail_references by position, so
            // their order must match the string: platform, manufacturer, model, OS release, app
            // version, display language, display country, Play services version code, and the
            // Batch installation ID. The Play services value is the library's compile-time
            // constant, not the version installed on the device.
            putExtra(
                Intent.EXTRA_TEXT,
                context.resources.getString(
                    R.string.contact_mail_references,
                    "Android",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    version,
                    Locale.getDefault().getDisplayLanguage(),
                    Locale.getDefault().getDisplayCountry(),
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                    Batch.User.getInstallationID()
                )
            )
        }
        // The intent is started directly with no chooser. If no app can handle it, Android throws
        // ActivityNotFoundException, and this method does not catch it.
        context.startActivity(intent)
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                context.resources.getString(R.string.SHARE_mail_subject_android)
            )
            // The raw resource is parsed as HTML so that the text extra carries a styled Spanned
            // instead of literal markup.
            putExtra(
                Intent.EXTRA_TEXT,
                Html.fromHtml(
                    context.resources.getRawString(
                        R.raw.share_mail
                    )
                )
            )
        }
        context.startActivity(intent)
    }

    /**
     * Opens the web view before tagging, and sends each screen name to both Batch and GA4 through
     * a new TaggingModule on every call.
     */
    internal fun webViewActionWithTagging(context: Context, @StringRes urlRes: Int, screenTagging: String, screenGA4Tagging: String) {
        val url = context.getString(urlRes)
        WebViewActivity.startActivity(context, url)
        TaggingModule().apply {
            tag(BatchScreenTagger(screenTagging))
            tag(GA4Tagger(screenGA4Tagging))
        }
    }

    /**
     * Each matching branch returns a lambda instead of running it, so nothing happens until the
     * caller invokes the result.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        when (action) {
            is ClickCancelPlusSubscription -> return {
                val uri = Uri.parse(action.context.getString(R.string.uri_cancel_premium))
                action.context.startUri(uri)
            }

            is ClickBlockSubtitle -> return {
                // If none of these titles matches, the lambda does nothing, although a non-null
                // handler is still returned for ClickBlockSubtitle.
                when (action.subtitle.title) {
                    R.string.plus_parameters_notification_title -> NotificationPrefsActivity.startActivity(action.context)
                    R.string.premium_offers_benefit_video_title -> VideosPreferencesActivity.startActivity(action.context)
                    R.string.plus_personnalData_cmp_title -> {
                        // The consent screen appears only when the context resolves to an
                        // AppCompatActivity, but the Plus_Consent tags are sent in either case.
                        action.context.toAppCompatActivity()?.let { cmpActivity ->
                            CMPManager.displayCMPFromSettings(cmpActivity)
                        }
                        TaggingModule().apply {
                            tag(BatchScreenTagger("Plus_Consent"))
                            tag(GA4Tagger("Plus_Consent"))
                        }
                    }
                    R.string.plus_app_share_title -> shareApp(action.context)
                    // Contact does not send mail here. It only shows the dialog, and the mail is
                    // sent later, when ClickPlusContactUs arrives.
                    R.string.plus_app_contact_title -> alertDialogVisibility.value = true
                    // The privacy, legal and advertising-ID blocks share one path and differ only
                    // in URL resource and tag names. For example, the legal block opens cgu_uri
                    // and tags Plus_Legal for Batch and plus/legal for GA4.
                    R.string.plus_personnalData_privacy_title -> webViewActionWithTagging(action.context, R.string.privacy_policy, "Plus_Privacy", "plus/privacy")
                    R.string.plus_personnalData_legal_title -> webViewActionWithTagging(action.context, R.string.cgu_uri, "Plus_Legal", "plus/legal")
                    R.string.plus_personnalData_ids_title -> webViewActionWithTagging(action.context, R.string.ad_id_policy, "Plus_AdvertisingID", "plus/cookies")
                    R.string.plus_premium_discover_title -> PremiumActivity.startActivity(action.context)
                }
            }
            is ClickPlusOtherApp -> return {
                clickOtherApp(action.context, action.app)
            }
            is ClickPlusContactUs -> return {
                val radiosAction = contactRadioSelection.value
                    // The when covers every PlusContactRadioSelection value, so it always yields
                    // an address; for example, TICKET resolves to contact_ticketing_mail.
                    val mailAddress = when(radiosAction) {
                        PlusContactRadioSelection.APPLICATION -> action.context.getString(R.string.contact_app_mail)
                        PlusContactRadioSelection.TICKET -> action.context.getString(R.string.contact_ticketing_mail)
                        PlusContactRadioSelection.DATABASE -> action.context.getString(R.string.contact_database_mail)
                    }
                sendContactMail(mailAddress, action.context)
            }
        }
        // Reached only for action types not matched above, so the base state can supply its own
        // handler or none.
        return super.getHandler(action)
    }
}
