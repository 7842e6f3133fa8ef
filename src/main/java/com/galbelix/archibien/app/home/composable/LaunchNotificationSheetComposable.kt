/*
 * Shows a notification opt-in sheet with two toggles, alerts and news, kept in local Compose
 * state. The accept button writes push settings to UserSharedPreferences based on which toggles
 * are on. It then records that the sheet was accepted, updates the caller's two ObservableBoolean
 * values and calls dismiss. The skip button only calls dismiss.
 */
package com.galbelix.archibien.app.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.databinding.ObservableBoolean

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCardSwitch
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.base.data.UserSharedPreferences

@Composable
fun LaunchNotificationSheetComposable(
    dismiss: () -> Unit,
    alertingFooterObservable: ObservableBoolean,
    notifSettingsObservable: ObservableBoolean
) {
    // Both toggles start on each time the sheet enters composition. They are not read from saved
    // preferences.
    var alertCheck by remember { mutableStateOf(true) }
    var newsCheck by remember { mutableStateOf(true) }

    DSTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(start = spacing_16, end = spacing_16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(R.drawable.ic_bell_launch_notification),
                    contentDescription = stringResource(id = R.string.content_description_bell)
                )
                // Padding on an empty Spacer gives it a 10dp height, the same result as the height
                // modifiers used further down.
                Spacer(modifier = Modifier.padding(bottom = 10.dp))
                Text(
                    text = stringResource(id = R.string.notif_onboarding_title),
                    modifier = Modifier.padding(bottom = 15.dp),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.display_subtitle,
                    textAlign = TextAlign.Center
                )
                // The callback flips the stored flag itself rather than using any value the switch
                // reports.
                DSCardSwitch(
                    title = stringResource(R.string.notif_onboarding_alert_title),
                    subtitle = stringResource(R.string.notif_onboarding_alert_subtitle),
                    checked = alertCheck,
                    onCheckChanged = {
                        alertCheck = !alertCheck

                    }
                )
                Spacer(modifier = Modifier.height(5.dp))
                DSCardSwitch(
                    title = stringResource(R.string.notif_onboarding_news_title),
                    subtitle = stringResource(R.string.notif_onboarding_news_subtitle),
                    checked = newsCheck,
                    onCheckChanged = {
                        newsCheck = !newsCheck
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))

                // The handler runs in a fixed order: preference writes first, then the accepted
                // flag, then the observables, with dismiss last. The alerting footer receives
                // alertCheck, while the settings observable is always set to true.
                DSButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.notif_onboarding_accept_button,
                    onActionClicked = {
                        if (alertCheck && newsCheck) {
                            // When both toggles are on, this single call replaces the per-category
                            // and sound/vibrate writes in the else branch.
                            UserSharedPreferences.setAllNotificationPush()
                        } else {
                            // News is checked first, but the both-on case is handled above. So
                            // alerts on and news off reaches the alerting branch, and both off
                            // reaches neither.
                            if (newsCheck) {
                                UserSharedPreferences.setNotificationNewsPush(true)
                            } else if (alertCheck) {
                                UserSharedPreferences.setNotificationAlertingPush(true)
                            }
                            // Sound and vibrate are enabled whenever at least one toggle is off,
                            // even when both are off and no push category was set.
                            UserSharedPreferences.setNotificationSound(true)
                            UserSharedPreferences.setNotificationVibrate(true)
                        }

                        UserSharedPreferences.setAcceptedNotificationsSheet(true)
                        alertingFooterObservable.set(alertCheck)
                        notifSettingsObservable.set(true)
                        dismiss()
                    },
                    type = ButtonType.BRAND,
                    size = ButtonSize.LARGE
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Skipping writes no preferences and leaves both observables unchanged, so the
                // accepted flag is not recorded.
                DSButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    type = ButtonType.BRAND,
                    text = R.string.notif_onboarding_pass_button,
                    onActionClicked = { dismiss() },
                    size = ButtonSize.LARGE
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
@Preview(showBackground = true, heightDp = 500)
fun NotificationActionSheetPreview() {
    // The two observables are passed by position after the named dismiss argument, in the order
    // alertingFooterObservable then notifSettingsObservable.
    LaunchNotificationSheetComposable(
        dismiss = {}, ObservableBoolean(false), ObservableBoolean(false)
    )

}
