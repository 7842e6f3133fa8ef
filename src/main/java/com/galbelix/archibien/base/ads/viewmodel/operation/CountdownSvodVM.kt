/*
 * Holds the state behind a countdown-style SVoD ad: `start` requests a custom native ad, records
 * its impression and publishes it as `data`, from which the image, logo, CTA and end date are
 * derived. When an end date exists, `setFormattedCountdown` splits the remaining time into days,
 * hours and minutes at once and then every minute on a `Timer`. A permanent observer on `data`
 * fetches metadata to fill `ga4trackingParameters`, which the impression and click GA4 events
 * merge into their fixed parameters. `onCleared` cancels the timer and removes that observer.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.model.CountdownSVoDModel
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.CustomNativeAdRequester
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.network.toCountdownSVoDModel
import com.galbelix.archibien.base.deeplink.DeeplinkManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.actions.ClickCountdownSvod
import com.gardenor.util.thread.postInMainThread
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class CountdownSvodVM :
    BaseAsyncUpdatableVM<CountdownSVoDModel>() {

    private val timer = Timer()

    val image = data.map { it.image }
    /**
     * Picks the dark-mode or light-mode logo from the app theme when data is published, so a later
     * theme change alone does not re-pick it.
     */
    val logo = data.map {
        with(applicationContext) {
            if (isDarkTheme) {
                it.logoDm
            } else {
                it.logoLm
            }
        }
    }
    val cta = data.map { it.cta }
    val countdown = data.map { it.endDate }
    var countdownMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val days = MutableLiveData(0)
    /**
     * Pads to at least two digits, so 5 becomes "05" while 123 stays "123".
     */
    val formattedDays = days.map { it.toString().padStart(2, '0') }
    val daysLabel =
        days.map { applicationContext.resources.getQuantityString(R.plurals.day, it, "") }
    val hours = MutableLiveData(0)
    val formattedHours = hours.map { it.toString().padStart(2, '0') }
    val hoursLabel =
        hours.map { applicationContext.resources.getQuantityString(R.plurals.hour, it, "") }
    val minutes = MutableLiveData(0)
    val formattedMinutes = minutes.map { it.toString().padStart(2, '0') }
    val minutesLabel =
        minutes.map { applicationContext.resources.getQuantityString(R.plurals.minute, it, "") }

    fun countdownClickAction(): ClickCountdownSvod {
        return ClickCountdownSvod(data)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickCountdownSvod -> {
                {
                    // `action.countdown` is the `data` LiveData handed over by
                    // `countdownClickAction`, so nothing happens until an ad model has been
                    // published.
                    action.countdown.value?.let { item ->
                        data.value?.ad?.performClick("internal_link")

                        // While the end date is still ahead, the internal link opens through the
                        // deeplink manager; once it has passed, the external link opens in an
                        // `ACTION_VIEW` activity.
                        if (countdownMode.value == true) {
                            DeeplinkManager.openDeepLinkFromUrl(
                                action.context,
                                item.internalLink?.toUri()
                            )
                        } else {
                            action.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    item.externalLink.toUri()
                                )
                            )
                        }

                        // When metadata has not arrived yet or failed, only the two fixed campaign
                        // parameters are sent.
                        TaggingModule().tag(
                            GA4Tagger(
                                "emergence_click",
                                bundleOf(
                                    "brand_campaign_type" to "emergence_svod",
                                    "brand_campaign_position" to "emergence_svod",
                                ).apply {
                                    putAll(
                                        ga4trackingParameters.value ?: bundleOf()
                                    )
                                },
                                type = GA4Tagger.GA4TaggerType.EVENT
                            )
                        )
                    }
                    // Gives the handler lambda an explicit `Unit` result whatever the `let` above
                    // yields.
                    Unit
                }
            }

            else -> super.getHandler(action)
        }
    }

    fun impressionTagGa4() {
        TaggingModule().tag(
            GA4Tagger(
                "emergence_impression",
                bundleOf(
                    "brand_campaign_type" to "emergence_svod",
                    "brand_campaign_position" to "emergence_svod",
                ).apply {
                    putAll(ga4trackingParameters.value ?: bundleOf())
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    internal fun setFormattedCountdown(outTime: Date) {
        // The difference is in milliseconds and is negative once `outTime` has passed.
        val diff = (outTime.time - Date().time)

        val timeLeft = if (diff >= 0) {
            countdownMode.value = true
            (diff / 1000).toInt()
        } else {
            countdownMode.value = false
            0
        }

        // Example: 90,061 seconds left gives 1 day, 3,661 % 86,400 / 3,600 = 1 hour, and 90,061 %
        // 3,600 = 61 / 60 = 1 minute; leftover seconds are dropped.
        days.value = timeLeft / 86400
        hours.value = timeLeft % 86400 / 3600
        minutes.value = timeLeft % 3600 / 60
    }

    val ga4trackingParameters = mutableStateOf<Bundle?>(null)
    /**
     * A movie id of "0" means the ad targets a series, so the series id and "Series" type are used
     * for the metadata lookup.
     */
    private val onDataAvailable = Observer<CountdownSVoDModel> { countDownSvod ->
        val id = if (countDownSvod.movieId != "0") countDownSvod.movieId else countDownSvod.seriesId
        val type = if (countDownSvod.movieId != "0") "Movie" else "Series"
        MetaInfoRequester.metaInfo(GraphObjectMetaData.getGraphIdFromInternalId(type, id))
            .subscribe({ metaInfo ->
                ga4trackingParameters.value = metaInfo.taggingInfo.ga4?.parameters ?: bundleOf()
            }, {
                // On failure the parameters become an empty bundle rather than staying null.
                ga4trackingParameters.value = bundleOf()
            })
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
        // `observeForever` is not lifecycle-bound, so the observer must be removed here to stop it
        // outliving this view model.
        data.removeObserver(onDataAvailable)
    }

    init {
        // Runs after the property initializers above it, so `onDataAvailable` already exists when
        // it is registered.
        data.observeForever(onDataAvailable)
    }

    fun start(adUnit: Int) {
        hasBeenStarted = true
        // `hasBeenStarted` is set even when ads are disabled, in which case no request is made and
        // `data` stays empty.
        if (!AdsManager.isEnabled()) return

        CustomNativeAdRequester.getAd(
            adUnit,
            R.string.dfp_native_emergence_svod_template_id,
            R.string.dfp_value_target_emergence_svod
        ).map {
            it.recordImpression()
            it.toCountdownSVoDModel()
        }.inMainThread()
            .subscribe({
                data.postValue(it)
                it.endDate?.let { date ->
                    // Refresh the remaining time every minute on the main thread
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            // Timer tasks run on the timer's own thread, so LiveData writes are
                            // posted to the main thread.
                            postInMainThread {
                                setFormattedCountdown(Date().apply { time = date.time })
                            }
                        }

                    }, 60000, 60000)
                    setFormattedCountdown(date)
                }

            }, {
                onError(it)
            })
            .also { addDisposable(it) }
    }
}
