/*
 * Drives a countdown ad card. Each bound CountdownSVoDModel is mapped to an image, a
 * theme-dependent logo, call-to-action text and an end date. updateBinding computes the days,
 * hours and minutes left at once and schedules a java.util.Timer task that recomputes them every
 * minute on the main thread. The click handler opens the internal deep link while countdownMode is
 * true and the external URL otherwise. onCleared cancels the timer.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.CountdownSVoDModel
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.ads.actions.ClickCountdownSvod
import com.gardenor.util.thread.postInMainThread
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CountdownSVoDViewModel :
    SingleAsyncUpdatableBindingVM<CountdownSVoDModel>() {

    val image: LiveData<String> = data.map { it.image }

    /**
     * The theme is read only when data changes, so a later theme switch keeps the old logo until
     * new data arrives.
     */
    val logo: LiveData<String> = data.map { if (context.isDarkTheme) it.logoDm else it.logoLm }

    val cta: LiveData<String> = data.map { it.cta }

    val countdown: LiveData<Date?> = data.map { it.endDate }

    var countdownMode: MutableLiveData<Boolean> = MutableLiveData(false)
    private val timer = Timer()
    private var countdownTask: TimerTask? = null

    val days = MutableLiveData(0)
    /**
     * Pads to at least two digits: 7 becomes "07", while 123 stays "123".
     */
    val formattedDays = days.map { it.toString().padStart(2, '0') }
    /**
     * The count selects the plural form of the label.
     */
    val daysLabel = days.map { context.resources.getQuantityString(R.plurals.day, it, "") }

    val hours = MutableLiveData(0)
    val formattedHours = hours.map { it.toString().padStart(2, '0') }
    val hoursLabel = hours.map { context.resources.getQuantityString(R.plurals.hour, it, "") }

    val minutes = MutableLiveData(0)
    val formattedMinutes = minutes.map { it.toString().padStart(2, '0') }
    val minutesLabel = minutes.map { context.resources.getQuantityString(R.plurals.minute, it, "") }

    private fun setFormattedCountdown(outTime: Date) {
        // Milliseconds left; this is negative once the end date has passed.
        val diff = outTime.time - Date().time
        if (diff >= 0) {
            // remaining time in seconds
            val temp = (diff / 1000).toInt()

            countdownMode.value = true
            // With 200,000,000 ms left, temp is 200,000 s, giving 2 days, 7 hours and 33 minutes;
            // leftover seconds are dropped.
            this.days.value = temp / 86400
            this.hours.value = (temp % 86400) / 3600
            this.minutes.value = (temp % 3600) / 60
        } else {
            // An expired date clears the countdown and switches clicks to the external link.
            countdownMode.value = false
            this.days.value = 0
            this.hours.value = 0
            this.minutes.value = 0
        }
    }

    /**
     * Count down action click
     */
    fun countdownClickAction() = ClickCountdownSvod(data)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickCountdownSvod -> {
                {
                    action.countdown.value?.let { countdown ->
                        dataValue?.ad?.performClick("internal_link")
                        // A null internalLink passes a null Uri on to the deep link manager.
                        if (countdownMode.value == true) {
                            DeeplinkManager.openDeepLinkFromUrl(
                                action.context,
                                countdown.internalLink?.let { Uri.parse(it) }
                            )
                        } else {
                            action.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(countdown.externalLink)
                                )
                            )
                        }
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    override fun updateBinding(data: CountdownSVoDModel) {
        super.updateBinding(data)

        // Cancels the old task so only the latest model's end date keeps updating the fields.
        countdownTask?.cancel()
        countdownTask = null
        data.endDate?.let {
            val task = object : TimerTask() {
                override fun run() {
                    postInMainThread {
                        // Cancelling does not stop a runnable that was already posted, so this
                        // identity check drops ticks from a replaced task.
                        if (countdownTask === this) {
                            setFormattedCountdown(Date(it.time))
                        }
                    }
                }
            }
            countdownTask = task
            // The first tick comes one minute after scheduling, so the values are computed right
            // away below.
            timer.scheduleAtFixedRate(task, 60 * 1000L, 60 * 1000L)

            setFormattedCountdown(it)
        }
    }
}
