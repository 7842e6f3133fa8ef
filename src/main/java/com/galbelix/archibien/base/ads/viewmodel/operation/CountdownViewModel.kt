/*
 * Turns a target date from a CountdownModel into days, hours and minutes for data binding, and
 * routes a countdown click to a deep link. updateBinding fills these fields at once, then a Timer
 * refreshes them each minute on the main thread through setFormattedCountdown. Images and title
 * map straight from the bound model, and onCleared cancels the timer.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.CountdownModel
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.ads.actions.ClickCountdown
import com.gardenor.util.thread.postInMainThread
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CountdownViewModel : SingleAsyncUpdatableBindingVM<CountdownModel>(){

    private val timer = Timer()

    val phoneImageUrl = data.map { it.phoneImageUrl }
    val tabletImageUrl = data.map { it.tabletImageUrl }
    val title = data.map { it.title }
    /**
     * Set to true once the target time has passed; nothing here sets it back to false.
     */
    var countdownHasBeenClosed = MutableLiveData<Boolean>()

    val days = MutableLiveData(0)
    /**
     * Pads to at least two digits, so 5 shows as "05" and 123 stays "123".
     */
    val formattedDays = days.map { it.toString().padStart(2, '0') }
    val daysLabel = days.map {
        // The count picks the plural form; the empty string fills any format argument.
        context.resources.getQuantityString(R.plurals.day, it, "")
    }

    val hours = MutableLiveData(0)
    val formattedHours = hours.map { it.toString().padStart(2, '0') }
    val hoursLabel = hours.map {
        context.resources.getQuantityString(R.plurals.hour, it, "")
    }

    val minutes = MutableLiveData(0)
    val formattedMinutes = minutes.map { it.toString().padStart(2, '0') }
    val minutesLabel = minutes.map {
        context.resources.getQuantityString(R.plurals.minute, it, "")
    }

    private fun setFormattedCountdown(outTime: Date) {
        // Milliseconds left; a negative value means the target is past, and every field then shows
        // zero.
        val diff = (outTime.time - Date().time)
        val diffSeconds = if (diff >= 0) {
            (diff / 1000).toInt()
        } else {
            countdownHasBeenClosed.value = true
            0
        }
        // Example: 90061 seconds gives 1 day and a 3661-second rest, so 1 hour and 1 minute;
        // leftover seconds are dropped.
        days.value = (diffSeconds / (24 * 3600))
        hours.value = ((diffSeconds % (24 * 3600)) / 3600)
        minutes.value = (((diffSeconds % (24 * 3600)) % 3600) / 60)
    }

    fun countdownClickAction() = ClickCountdown(data)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickCountdown -> { {
                // Nothing opens when the model or its clickUrl is null.
                val clickUrl = action.countdown.value?.clickUrl
                clickUrl?.let {
                    DeeplinkManager.openDeepLinkFromUrl(
                        action.context,
                        Uri.parse(clickUrl).buildUpon().build()
                    )
                }
            } }
            else -> super.getHandler(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the periodic refresh after the view model is cleared.
        timer.cancel()
    }

    override fun updateBinding(data: CountdownModel) {
        super.updateBinding(data)
        data.timer?.let { timerDate ->
            // Refresh the remaining time once a minute on the main thread
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    postInMainThread {
                        setFormattedCountdown(Date(timerDate.time))
                    }
                }
            }, 1 * 60 * 1000, 1 * 60 * 1000)
            // The first timer run comes after one minute, so the fields are filled right away
            // here.
            setFormattedCountdown(timerDate)
        }
    }
}
