/*
 * Shows the app's "Plus" menu screen: an Activity inflates a view binding and renders Compose
 * content into it, passing one PlusPageState to PlusMenuPage. PlusMenuPage builds a scrolling
 * Scaffold with a banner ad, brand-dependent premium and settings sections, personal-data and app
 * sections, a grid of other apps, and a footer with the version and logos. Menu rows, flags and
 * click handlers all read from or write back to that same state object. The contact dialog is
 * composed only while state.alertDialogVisibility.value is true, and the screen is tagged once
 * when the page enters composition.
 */
package com.galbelix.archibien.app.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.app.plus.viewmodel.PlusPageState
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.action.ClickPlusContactUs
import com.galbelix.archibien.app.home.action.ClickPlusOtherApp
import com.galbelix.archibien.app.home.composable.PlusPremiumSubscriptionInfo
import com.galbelix.archibien.app.plus.viewmodel.PlusContactRadioSelection
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.DSRadioButtonText
import com.galbelix.archibien.common.composable.DSSubtitle
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.Image
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Hosts the Plus page. The Compose tree is attached to a view-binding layout rather than set
 * directly on the Activity, and the page is wrapped in DSTheme so that every DSTheme.colors,
 * typography and shapes lookup below resolves.
 */
class PlusActivity : BaseActivity() {
    /**
     * Built together with the Activity instance, so the Activity's own recreation rebuilds it from
     * scratch. It is not kept in a ViewModel or in savedInstanceState, so a selected contact
     * option or an open dialog does not survive recreation.
     */
    val state = PlusPageState()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root must be set as the content view before binding.content receives its
        // composable, so the Compose host lives inside the visible hierarchy.
        val binding = ViewComposeOnlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.content.setContent {
            DSTheme {
                PlusMenuPage(state)
            }
        }
    }

    companion object {
        /**
         * Builds an explicit Intent that targets PlusActivity and carries no extras, because the
         * screen needs no arguments.
         */
        fun getStartIntent(context: Context) = Intent(context, PlusActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(getStartIntent(context))
    }
}

/**
 * Contact dialog. Tapping outside the dialog hides it by setting alertDialogVisibility to false.
 * The OK text sends ClickPlusContactUs through actionClick, and Cancel sends DismissAlertDialog,
 * both with the same state, so the handling of each action depends on that state.
 */
@Composable
private fun PlusAlertDialog(state: PlusPageState) {
    AlertDialog(
        onDismissRequest = { state.alertDialogVisibility.value = false },
        confirmButton = {
            Text(
                text = stringResource(id = R.string.general_ok),
                modifier = Modifier.actionClick(ClickPlusContactUs(), state),
                color = DSTheme.colors.content.content_brand,
                style = DSTheme.typography.body_caption_medium
            )
        },
        dismissButton = {
            Text(
                text = stringResource(id = R.string.general_cancel_button),
                modifier = Modifier.actionClick(DismissAlertDialog(), state),
                color = DSTheme.colors.content.content_brand,
                style = DSTheme.typography.body_caption_medium
            )
        },
        title = ComposableSingletonsPlusActivityKt.contactTitle,
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing_16),
                horizontalAlignment = Alignment.Start
            ) {
                // A caption above the three contact choices, coloured to contrast with the
                // dialog's background_secondary container.
                Text(
                    text = stringResource(id = R.string.plus_contact_message_title),
                    color = DSTheme.colors.background.background_secondary.contentColorFor(),
                    style = DSTheme.typography.body_caption_bold
                )
                // Each of the three radio buttons compares the single contactRadioSelection value,
                // so at most one appears selected. A tap overwrites that value, and this is the
                // choice ClickPlusContactUs can later read from state.
                DSRadioButtonText(
                    selected = state.contactRadioSelection.value == PlusContactRadioSelection.APPLICATION,
                    text = stringResource(id = R.string.plus_contact_ac_button),
                    textStyle = DSTheme.typography.body_caption_bold,
                    verticalAlignment = Alignment.CenterVertically,
                    onClick = { state.contactRadioSelection.value = PlusContactRadioSelection.APPLICATION }
                )
                // Ticket option. It follows the same rule as the one above, so selecting it
                // deselects the others.
                DSRadioButtonText(
                    selected = state.contactRadioSelection.value == PlusContactRadioSelection.TICKET,
                    text = stringResource(id = R.string.plus_contact_tickets_button),
                    textStyle = DSTheme.typography.body_caption_bold,
                    verticalAlignment = Alignment.CenterVertically,
                    onClick = { state.contactRadioSelection.value = PlusContactRadioSelection.TICKET }
                )
                // Database option. Its label uses the plus_contact_database_title string, unlike
                // the two "_button" labels above.
                DSRadioButtonText(
                    selected = state.contactRadioSelection.value == PlusContactRadioSelection.DATABASE,
                    text = stringResource(id = R.string.plus_contact_database_title),
                    textStyle = DSTheme.typography.body_caption_bold,
                    verticalAlignment = Alignment.CenterVertically,
                    onClick = { state.contactRadioSelection.value = PlusContactRadioSelection.DATABASE }
                )
            }
        },
        shape = DSTheme.shapes.radius_8,
        containerColor = DSTheme.colors.background.background_secondary
    )
}

/**
 * Footer at the bottom of the scrolling page: the version line, a row of three logos and a centred
 * identification caption.
 */
@Composable
private fun PlusMenuFooter(state: PlusPageState) {
    // The Context is needed only for the brand checks that choose the first logo.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The version string comes ready-made from state. It is limited to one centred line, and
        // longer text is cut with an ellipsis.
        Text(
            text = state.appVersionText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing_24, bottom = spacing_16),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The first matching brand wins, and any context that matches none falls back to the
        // Galbelix logo.
        val iconRes = when {
            context.isAdoro -> R.drawable.ic_adoro_plus
            context.isFilmstarts -> R.drawable.ic_filmstarts_plus
            context.isSensa -> R.drawable.ic_sensa_plus
            else -> R.drawable.ic_plus_galbelix
        }
        // A 48dp-high row. Each image has weight 1f, so the three logos split the width into equal
        // thirds, and ContentScale.Fit scales each logo to fit its third without cropping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing_16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The brand-specific logo chosen above.
            Image(
                data = iconRes,
                modifier = Modifier
                    .weight(weight = 1f),
                contentScale = ContentScale.Fit
            )
            // Second logo, the same for every brand.
            Image(
                data = R.drawable.ic_plus_gardenor,
                modifier = Modifier
                    .weight(weight = 1f),
                contentScale = ContentScale.Fit,
            )
            // Third logo, also the same for every brand.
            Image(
                data = R.drawable.ic_plus_boxoffice,
                modifier = Modifier
                    .weight(weight = 1f),
                contentScale = ContentScale.Fit
            )
        }
        // The 32dp bottom padding leaves space between the caption and the end of the scroll.
        Text(
            text = stringResource(id = R.string.plus_gardenor_identification_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing_8, bottom = spacing_32),
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_regular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Section title for the menu. The default PaddingValues(start, top, end, bottom) is 16/8/16/16, so
 * headers sit closer to the row above than to the rows below. Long titles stay on one line with an
 * ellipsis.
 */
@Composable
private fun PlusMenuHeader(
    @StringRes title: Int,
    paddingValues: PaddingValues = PaddingValues(spacing_16, spacing_8, spacing_16, spacing_16)
) {
    Text(
        text = stringResource(id = title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues),
        color = DSTheme.colors.content.content_secondary,
        style = DSTheme.typography.body_caption_bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Builds the whole scrolling menu. Every section reads from state, and the device and brand checks
 * on context decide which sections appear. The layout is one long Column, so sections appear in
 * the order they are written here.
 */
@Composable
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun PlusMenuPage(state: PlusPageState) {
    val context = LocalContext.current
    // Decides the horizontal padding of the premium subscription block: 220dp on each side on
    // tablets, 8dp elsewhere.
    val tablet = context.isTablet
    val isDarkMode = isSystemInDarkTheme()
    // Remembered across recompositions, so the load request below and the banner container further
    // down share one container state.
    val bannerState = rememberEasyDfpBannerContainerState()

    // Requests the Plus home ad unit into bannerState. The extension name ties the load to the
    // user not being premium, and the container below renders whatever the state holds.
    bannerState.loadBannersIfNotPremium(
        AdsManager.easyDfpBannerArgs(
            context = context,
            adUnit = R.string.dfp_ad_unit_plus_home,
        )
    )

    // The top bar comes from the singleton lambda. innerPadding keeps the column below the bar,
    // and verticalScroll lets the menu scroll when it is taller than the screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = ComposableSingletonsPlusActivityKt.topBar,
        containerColor = DSTheme.colors.background.background_primary,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Full-width banner slot, always placed first in the column.
                EasyBannerContainerWithPlaceholder(
                    state = bannerState,
                    modifier = Modifier.fillMaxWidth()
                )
                // This and the header below are mutually exclusive on isPremium, and both apply
                // only to Galbelix. Other brands get neither.
                if (state.isPremium && context.isGalbelix) {
                    // Premium users see their subscription details. On tablets the 220dp side
                    // padding keeps the block narrow and centred, while phones use 8dp.
                    PlusPremiumSubscriptionInfo(
                        state = state,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = if (tablet) 220.dp else 8.dp,
                                vertical = 8.dp
                            )
                    )
                }
                if (!state.isPremium && context.isGalbelix) {
                    // Passes a top padding of 24dp instead of the default 8, because this header
                    // opens the page directly under the banner.
                    PlusMenuHeader(
                        title = R.string.plus_premium_title,
                        paddingValues = PaddingValues(spacing_16, spacing_24, spacing_16, spacing_16)
                    )
                }
                // The premium row is optional. When state.premium is null, nothing is drawn, not
                // even an empty row.
                state.premium?.let { DSSubtitle(state, it) }
                // Settings (notifications, video preferences) are shown only for Galbelix.
                if (context.isGalbelix) {
                    // Only the default padding applies here.
                    PlusMenuHeader(
                        title = R.string.plus_parameters_title,
                    )
                    // The notifications entry is always present for Galbelix. The video
                    // preferences entry is added only when it is non-null.
                    DSSubtitle(state, state.notifications)
                    state.videosPreferences?.let { DSSubtitle(state, it) }
                }
                // Personal data section, shown for every brand.
                PlusMenuHeader(
                    title = R.string.plus_personnalData_title
                )
                // The four legal and consent entries appear in fixed order: legal, privacy,
                // policy, consent.
                DSSubtitle(state, state.legal)
                DSSubtitle(state, state.privacy)
                DSSubtitle(state, state.policy)
                DSSubtitle(state, state.consent)
                // App section, holding contact and share. Whatever the contact row triggers
                // through its state, that is how the contact dialog can come up.
                PlusMenuHeader(
                    title = R.string.plus_app_title,
                )
                DSSubtitle(state, state.contact)
                DSSubtitle(state, state.share)
                // This header is drawn even when otherAppList is null, in which case it has no
                // rows under it.
                PlusMenuHeader(
                    title = R.string.plus_other_title,
                )
                // The grid appears only when the list is non-null. maxItemsInEachRow is 3 on
                // phones and 5 on tablets, so 7 apps on a phone give rows of 3, 3 and 1, with each
                // row centred.
                state.otherAppList?.let { apps ->
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing_16),
                        horizontalArrangement = Arrangement.Center,
                        verticalArrangement = Arrangement.spacedBy(spacing_8),
                        maxItemsInEachRow = if (context.isTablet) 5 else 3
                    ) {
                        apps.forEach { app ->
                            val primaryContentColor = DSTheme.colors.content.content_primary
                            val radius8Shape = DSTheme.shapes.radius_8
                            // Each icon is 64dp plus 4dp padding on each side, so a cell is 72dp
                            // wide. The border is added only for the two listed package names and
                            // only in light mode. Clipping and the click come after the size, so
                            // the tap area matches the rounded 64dp icon.
                            Image(
                                data = painterResource(id = app.iconRes),
                                modifier = Modifier
                                    .padding(horizontal = spacing_4)
                                    .size(64.dp)
                                    .conditional(
                                        condition = (app.packageName == "com.jeuxvideo"
                                                || app.packageName == "com.c4mprod.purepeople")
                                                && !isDarkMode
                                    ) {
                                        // 1dp border in the primary content colour, drawn with the
                                        // same 8dp radius that is used for the clip.
                                        border(1.dp, primaryContentColor, radius8Shape)
                                    }
                                    .clip(DSTheme.shapes.radius_8)
                                    .actionClick(ClickPlusOtherApp(app), state)
                            )
                        }
                    }}
                // Placed last inside the scrolling column, so the footer is reached only by
                // scrolling to the end.
                PlusMenuFooter(state = state)
            }
        }
    )
    // Composed outside the Scaffold, so the dialog lays over the whole page. It is composed only
    // while the flag is true.
    if (state.alertDialogVisibility.value) {
        PlusAlertDialog(state)
    }
    // Keyed on Unit, so it runs once each time the page enters composition and not on
    // recompositions. Recreating the Activity composes the page again and therefore tags it again.
    LaunchedEffect(key1 = Unit) {
        // A new TaggingModule is created for each run, and it sends the Batch screen tag and then
        // the GA4 tag, in that order.
        TaggingModule().apply {
            tag(BatchScreenTagger("Plus_Main"))
            tag(GA4Tagger("plus"))
        }
    }
}

/**
 * Holds the top bar and the dialog title as fixed composable lambda instances. PlusMenuPage passes
 * topBar to Scaffold, and PlusAlertDialog passes contactTitle as its title, so both receive the
 * same lambda object on every recomposition.
 */
object ComposableSingletonsPlusActivityKt {
    // Top bar showing the Plus screen title
    internal val topBar: @Composable () -> Unit = {
        DSTopAppBar(stringResource(R.string.plus_title))
    }

    // Centered caption for the contact section
    internal val contactTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(bottom = spacing_8).fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.plus_contact_title),
            color = contentColorFor(DSTheme.colors.background.background_secondary),
            style = DSTheme.typography.body_caption_medium,
        )
    }
}
