/*
 * Builds a Jetpack Compose debug menu that shows build information, toggles flags held in
 * MenuDebugManager and resets onboarding and tutorial flags in UserSharedPreferences.
 * LazyColumnCompositorMenuDebug emits one MenuColumnWithHeader per section title, and
 * MenuColumnWithHeader picks that section's rows by comparing the title against the same string
 * resources. Every row goes through AddMenuDebugItem, which turns a DebugFormat into an
 * information row, a switch row or a clickable text box. Switch and box rows call the top-level
 * Debug functions, which change the shared MenuDebugManager and preference state directly.
 */
package com.galbelix.archibien.dev.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.BuildConfig
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.premium.Features
import com.galbelix.archibien.dev.util.MenuDebugManager

class MenuDebugActivity : BaseComposableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()

        setContent {}
    }

    companion object {
        /**
         * Explicit intent targeting this class; startActivity uses it unchanged, so any flag or
         * extra added here applies to every launch through the companion.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MenuDebugActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}

@Composable
fun LazyColumnCompositorMenuDebug() {
    // Each of the five items passes only a title, and the section body is picked later from that
    // title, so adding a section needs both an item here and a matching branch in
    // MenuColumnWithHeader.
    LazyColumn(Modifier.padding(horizontal = spacing_16), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            MenuColumnWithHeader(
                title = stringResource(R.string.menu_debug_general_title),
            )
        }
        item {
            MenuColumnWithHeader(
                title = stringResource(R.string.menu_debug_ac_title)

            )
        }
        item {
            MenuColumnWithHeader(
                title = stringResource(R.string.menu_debug_ads_title)
            )
        }
        item {
            MenuColumnWithHeader(
                title = stringResource(R.string.menu_debug_default_title),
            )
        }
        item {
            MenuColumnWithHeader(
                title = stringResource(R.string.menu_debug_AB_title),
            )
        }
    }
}

@Composable
fun MenuColumnWithHeader(
    title: String,
) {
    // Header and rows share this column, with 8.dp between each child; the header spans the full
    // width and is centred.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing_8),
            color = DSTheme.colors.content.content_primary,
            textAlign = TextAlign.Center,
            style = DSTheme.typography.display_subtitle
        )
        // The section content is chosen by matching the header title
        when (title) {
            // Each branch resolves its string resource during composition and compares it with
            // title by string equality, in order; if two resources resolved to the same text, only
            // the first branch's rows would show, and a title matching no branch shows the header
            // alone.
            stringResource(R.string.menu_debug_general_title) -> {
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_app_version),
                    infoText = BuildConfig.VERSION_NAME,
                )
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_version_code),
                    infoText = BuildConfig.VERSION_CODE.toString(),
                )
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_app_id),
                    infoText = BuildConfig.APPLICATION_ID,
                )
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_app_profile),
                    infoText = "APP_PROFILE_PLACEHOLDER",
                )
            }
            // The capping row reads rememberHasCapping.value during composition, so it reports the
            // same flag the ADS switch flips through DebugCapping.
            stringResource(R.string.menu_debug_ac_title) -> {
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_is_staging),
                    infoText = BuildConfig.IS_STAGING.toString(),
                )
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_capping),
                    infoText = MenuDebugManager.rememberHasCapping.value.toString(),
                )
                AddMenuDebugItem(
                    format = DebugFormat.INFORMATION,
                    mainText = stringResource(R.string.menu_debug_graph),
                    infoText = "GRAPH_TOKEN_PLACEHOLDER",
                )
            }
            // The inner Column uses Arrangement.Top, so the ADS rows are stacked without the 8.dp
            // spacing of the outer column.
            stringResource(R.string.menu_debug_ads_title) -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // booleanInfo is the negation of rememberHasCapping: with capping true the
                    // disable switch starts unchecked, and a tap runs DebugCapping, which flips
                    // capping to false while the switch shows checked.
                    AddMenuDebugItem(
                        format = DebugFormat.SWITCH,
                        mainText = stringResource(R.string.menu_debug_disable),
                        actionFunction = ::DebugCapping,
                        booleanInfo = !MenuDebugManager.rememberHasCapping.value,
                    )
                    // The premium switch is composed only when Features.hasPremium is true, and
                    // its starting position comes from MenuDebugManager.isPremium.
                    if (Features.hasPremium) {
                        AddMenuDebugItem(
                            format = DebugFormat.SWITCH,
                            mainText = stringResource(R.string.menu_debug_premium),
                            actionFunction = ::DebugPremiumSatus,
                            booleanInfo = MenuDebugManager.isPremium
                        )
                    }
                }
            }
            // align(CenterHorizontally) is available because these calls run inside the outer
            // Column's scope; AddMenuDebugItem forwards the modifier only for CLICKABLEBOX, so
            // these rows are the only ones centred.
            stringResource(R.string.menu_debug_default_title) -> {
                AddMenuDebugItem(
                    format = DebugFormat.CLICKABLEBOX,
                    mainText = stringResource(R.string.menu_debug_caboooom),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    actionFunction = ::DebugCaboooom,
                )
                AddMenuDebugItem(
                    format = DebugFormat.CLICKABLEBOX,
                    mainText = stringResource(R.string.menu_debug_reset_onboarding_MAC),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    actionFunction = {
                       DebugResetOnboardingMAC()
                    },
                )
                AddMenuDebugItem(
                    format = DebugFormat.CLICKABLEBOX,
                    mainText = stringResource(R.string.menu_debug_reset_onboarding_At_home),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    actionFunction = {
                        DebugResetOnboardingAtHome()
                    },
                )
                AddMenuDebugItem(
                    format = DebugFormat.CLICKABLEBOX,
                    mainText = stringResource(R.string.menu_debug_reset_tutorial_in_search),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    actionFunction = {
                        DebugResetTutorialInSearch()
                    },
                )
            }
            stringResource(R.string.menu_debug_AB_title) -> {
                AddMenuDebugItem(
                    format = DebugFormat.SWITCH,
                    mainText = stringResource(R.string.menu_debug_showtime),
                    actionFunction = ::DebugShowtimeVersion,
                    booleanInfo = MenuDebugManager.isPremium
                )
            }
        }
    }
}

/**
 * Only the parameters that match format are used: modifier only for CLICKABLEBOX, infoText
 * (default "No Data") only for INFORMATION, booleanInfo only for SWITCH, and actionFunction
 * (default no-op) for SWITCH and CLICKABLEBOX.
 */
@Composable
internal fun AddMenuDebugItem(
    modifier: Modifier = Modifier,
    format: DebugFormat,
    actionFunction: () -> Unit= {},
    mainText: String,
    infoText: String = "No Data",
    booleanInfo: Boolean = false
) {
    when (format) {
        DebugFormat.INFORMATION -> RowTextAndInfo(mainText, infoText)
        DebugFormat.SWITCH -> RowTextAndSwitch(mainText, booleanInfo, actionFunction)
        DebugFormat.CLICKABLEBOX -> ClickableBox(modifier, mainText, actionFunction)
    }
}

@Composable
fun ClickableBox(modifier: Modifier = Modifier, mainText: String, actionFunction: () -> Unit) {
    // The caller's modifier comes first and clickable is appended, so an alignment passed in also
    // positions the click target, which covers just the box around the text.
    Box(
        modifier = modifier.clickable { actionFunction() },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = mainText,
            color = DSColors.account100,
            style = DSTheme.typography.body_text_regular
        )
    }
}

@Composable
internal fun MenuDebugSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    check: Boolean,
    actionFunction: () -> Unit
) {
    // check is read into remembered state only on first composition; later values of check do not
    // move the switch while it stays composed, so its position can drift from the flag it was
    // seeded from.
    var checked by remember { mutableStateOf(check) }

        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = DSColors.white,
            checkedTrackColor = DSColors.account100,
            checkedBorderColor = DSColors.account100,
            uncheckedThumbColor = DSColors.white,
            uncheckedTrackColor = DSTheme.colors.content.content_tertiary,
            uncheckedBorderColor = DSTheme.colors.content.content_tertiary
        )
        // onCheckedChange stores the new position locally, then calls actionFunction with no
        // argument, so each callback must flip its own flag, as DebugCapping and DebugPremiumSatus
        // do.
        Switch(
            modifier = modifier,
            checked = checked,
            enabled = enabled,
            onCheckedChange = {
                checked = it
                actionFunction() },
            colors = switchColors
        )
}

@Composable
fun RowTextAndSwitch(title: String, info: Boolean, actionFunction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the title use at most the space left after the switch
        // while shrinking to its own width, so a long title is ellipsized on one line instead of
        // pushing the switch out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            color = DSTheme.colors.content.content_secondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_text_regular
        )
        MenuDebugSwitch(check = info, actionFunction = actionFunction)
    }
}

@Composable
fun RowTextAndInfo(
    mainText: String,
    infoText: String
) {
    // SpaceBetween puts the label at the start and the value at the end; neither Text has a
    // weight, so a long label is measured first and can take most of the width, leaving the value
    // ellipsized.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween , verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = mainText,
            color = DSTheme.colors.content.content_secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_text_regular
        )
        Text(
            text = infoText,
            color = DSColors.account100,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_text_regular
        )
    }
}



/**
 * Throws an uncaught RuntimeException from the click handler on the main thread, which crashes the
 * app; it backs the first box of the default section.
 */
fun DebugCaboooom(){
    throw RuntimeException("Caboooom !!!!!")
}

/**
 * Writes false to the flag so the delete tutorial in search counts as unseen; the menu shows no
 * change after the write.
 */
fun DebugResetTutorialInSearch() {
    UserSharedPreferences.setHasSeenDeleteTutorialInSearch(false)
}

/**
 * Marks the MAC onboarding as unseen by writing false to its preference flag.
 */
fun DebugResetOnboardingMAC() {
    UserSharedPreferences.setSeenMacOnBoarding(false)
}

/**
 * Marks the at-home tutorial as unseen by writing false to its preference flag.
 */
fun DebugResetOnboardingAtHome() {
    UserSharedPreferences.setUserHasSeenAtHomeTutorial(false)
}

/**
 * Flips two separate flags side by side: rememberHasCapping is what the debug rows read, and
 * hasCapping is flipped with it, so both stay equal only if they started equal, for example both
 * true become both false.
 */
fun DebugCapping() {
   MenuDebugManager.rememberHasCapping.value = !MenuDebugManager.rememberHasCapping.value
   MenuDebugManager.hasCapping = !MenuDebugManager.hasCapping
}

/**
 * Both the premium switch and the A/B switch take their starting position from isPremium, but
 * switches already on screen keep their own remembered state after this flip.
 */
fun DebugPremiumSatus(){
    MenuDebugManager.isPremium = !MenuDebugManager.isPremium

}

fun DebugShowtimeVersion(){
    //TODO Implement A/B Testig
}
