/*
 * Exposes fields of an ad model as LiveData for binding, each mapped from the shared data so that
 * all of them update when a new model arrives. The countdown text and its visibility parse the end
 * date with the same format, and fall back to null or hidden when parsing fails. A click goes
 * through an action whose handler reports the click to the model's ad and then opens its deeplink.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.EmergenceTheatricalModel
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.ads.actions.ClickEmergenceTheatrical
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class EmergenceTheatricalViewModel : SingleAsyncUpdatableBindingVM<EmergenceTheatricalModel>() {

    val image: LiveData<String> = data.map { it.image }
    val headline: LiveData<String> = data.map { it.headline }
    val ctaLabel: LiveData<String> = data.map { it.cta_label }
    val ctaIcon: LiveData<String> = data.map { it.cta_icon }
    val deeplink: LiveData<String> = data.map { it.deeplink }

    val countdown = data.map { countdown(it) }
    val countdownVisibility = data.map { countdownVisible(it) }

    /**
     * The click handler is a lambda that reads the action's LiveData when it runs, so a click
     * before any model is loaded does nothing.
     */
    override fun getHandler(action: Action) = when (action) {
        is ClickEmergenceTheatrical -> {
            {
                val data = action.emergence.value
                if (data != null) {
                    // Reports the click to the ad before opening the link
                    this@EmergenceTheatricalViewModel.dataValue?.ad?.performClick("internal_link")
                    DeeplinkManager.openDeepLinkFromUrl(
                        action.context,
                        Uri.parse(data.deeplink)
                    )
                }
                // Keeps the lambda's result Unit whichever branch runs.
                Unit
            }
        }

        else -> super.getHandler(action)
    }

    private fun countdownVisible(data: EmergenceTheatricalModel): Boolean {
        val endDate = try {
            ReadableFormat.countdownFormat.parse(data.endDate)
        } catch (e: Exception) {
            null
        }
        // An unparseable or already passed date hides the countdown, and a blank end date is
        // rejected as well.
        return endDate != null && endDate.isAfterToday() && data.endDate.isNotBlank()
    }

    // Number of days left until the end date, or null when it can't be parsed or has passed
    fun countdown(data: EmergenceTheatricalModel): String? {
        val endDate = try {
            ReadableFormat.countdownFormat.parse(data.endDate)
        } catch (e: Exception) {
            null
        }
        return if (endDate != null && endDate.isAfterToday()) {
            val now = Date().removeHours().toThreeTenInstant()
            // DAYS.between counts whole days and drops any remainder, so an end date 2 days and 20
            // hours after now gives 2.
            ChronoUnit.DAYS.between(
                now,
                endDate.toThreeTenInstant()
            ).run {
                context.getString(R.string.general_daysRemaining_title, this).trim()
            }
        } else null
    }

    /**
     * Passes the LiveData rather than its current value, so the handler sees whatever model is
     * current when it runs.
     */
    fun emergenceTheatricalClickAction() = ClickEmergenceTheatrical(data)
}
