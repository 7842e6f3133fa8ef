/*
 * Drives the footer shown for a TV series. Each time a series is bound, updateBinding sorts it
 * into one SeriesFooterType, and every icon, label, button and click action is then chosen by
 * switching on that stored type. The sorting and several labels also read the optional
 * BroadcastList, which only the two-argument start sets. A click builds one of three actions from
 * the type, and getHandler turns each action into a lambda that opens the alert screen, the
 * broadcast or product list, or the last season's screen.
 */
package com.galbelix.archibien.app.series.viewmodel

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable

import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcastlist.activity.BroadcastListActivity
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.episode.model.numbersAndTitle
import com.galbelix.archibien.app.productlist.activity.ProductTabPagerActivity
import com.galbelix.archibien.app.season.activity.SeasonActivity
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.actions.ClickSerieFooterAlert
import com.galbelix.archibien.app.series.actions.ClickSerieFooterLastSeason
import com.galbelix.archibien.app.series.actions.ClickSerieFooterProduct
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.customDims
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.viewmodel.FooterVM
import com.galbelix.archibien.old.OldActivityOpener
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

import java.util.Date

import org.threeten.bp.temporal.ChronoUnit

class SeriesFooterVM : FooterVM<Series>() {

    /**
     * Until the first binding sets footerType it is null, so the click falls back to the alert
     * action. AVAILABLE_SOON, FIRST_EPISODE, BACK_DATE, NEXT_EPISODE and NONE also fall back to
     * it.
     */
    override val clickAction: Action?
        get() = if (footerType != null){
            when (footerType) {
                SeriesFooterType.PRODUCTS -> ClickSerieFooterProduct(data)
                SeriesFooterType.SEASON_OVER -> ClickSerieFooterLastSeason(data)
                else -> ClickSerieFooterAlert(data)
            }
        } else{
            ClickSerieFooterAlert(data)
        }

    /**
     * Set by updateBinding before each render and null before the first binding; every render
     * method below switches on it.
     */
    var footerType: SeriesFooterType? = null
    /**
     * Optional broadcast data. While it is null, NEXT_EPISODE is never chosen, the series counts
     * as having zero channels, and the channel name falls back to empty.
     */
    var broadcastList: BroadcastList? = null

    /**
     * Branches are tested top to bottom and the first true one wins, so a series with no release
     * date is AVAILABLE_SOON whatever its seasons say. Example: a next season numbered 3 with a
     * start date gives BACK_DATE, and the same season numbered 1 gives FIRST_EPISODE. If the first
     * season to come is 1 but nextSeason is 2, the series stays AVAILABLE_SOON. A null season
     * number never equals 1.
     */
    private fun getFooterType(series: Series): SeriesFooterType {
        return when {
            series.releaseDate == null -> SeriesFooterType.AVAILABLE_SOON
            series.getFirstSeasonToCome()?.number == 1 &&
                    series.getFirstSeasonToCome()?.number != series.nextSeason?.number -> SeriesFooterType.AVAILABLE_SOON
            series.nextSeason?.startsAt != null && series.nextSeason?.number == 1 -> SeriesFooterType.FIRST_EPISODE
            series.nextSeason?.startsAt != null -> SeriesFooterType.BACK_DATE
            series.lastSeason?.status == ProductionStatus.IN_PROGRESS &&  broadcastList?.getNextLastBroadcast(true) != null -> SeriesFooterType.NEXT_EPISODE
            // Reached only after the NEXT_EPISODE test failed, so an in-progress series with no
            // upcoming broadcast lands here.
            series.status == ProductionStatus.IN_PROGRESS -> SeriesFooterType.SEASON_OVER
            // an ended series with products or with broadcasts on some channel shows the products footer

            series.status == ProductionStatus.ENDED && (series.hasProducts() || broadcastList?.distinctChannel?.size ?: 0 > 0) -> SeriesFooterType.PRODUCTS

            else -> SeriesFooterType.NONE
        }
    }

    /**
     * The list is stored before the base start runs, so anything that start triggers already sees
     * it.
     */
    fun start(params: SingleConfig<Series>, broadcastList: BroadcastList) {
        this.broadcastList = broadcastList
        start(params)
    }

    /**
     * Each branch returns a lambda rather than acting at once. The work happens only if the series
     * value is non-null when the lambda runs, and unrecognised actions go to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickSerieFooterAlert -> {
                {
                    action.serie.value?.let { serie->
                        OldActivityOpener.openSeriesAlerting(action.context, serie)

                        TagManager.ga()
                            .event("Alerting", "TVSeries_Alert")
                            .label("Alert_Footer")
                            .customDimens(data.value?.customDims())
                            .tag()
                    }}
            }
            is ClickSerieFooterProduct -> {
                {
                    // With at least one channel the user goes to the broadcast list and the click
                    // is tagged. With no channels, or no list, the product tabs open without an
                    // analytics event.
                    action.series.value?.let { serie ->
                        if ((broadcastList?.distinctChannel?.size ?: 0) > 0){
                            BroadcastListActivity.startActivity(action.context, serie.id)
                            TagManager.ga().event(Category.UX, "Clic")
                                .label("TVSeries_WatchAgain")
                                .customDimens(data.value?.customDims())
                                .tag()
                        } else{
                            ProductTabPagerActivity.startActivity(action.context, serie.id, ProductionType.SERIES)
                        }
                    }
                }
            }
            is ClickSerieFooterLastSeason -> {
                {
                    // Does nothing if the series has no last season.
                    action.series.value?.let { serie ->
                        serie.lastSeason?.let { season ->
                            SeasonActivity.startActivity(action.context, season.id)
                        }
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * AVAILABLE_SOON and SEASON_OVER share the tv icon, and states without a match get no icon.
     */
    override fun leftIcon(data: Series): Drawable? = when (footerType) {
        SeriesFooterType.AVAILABLE_SOON -> getDrawable(context, R.drawable.tv)
        SeriesFooterType.SEASON_OVER -> getDrawable(context, R.drawable.tv)
        SeriesFooterType.PRODUCTS -> getDrawable(context, R.drawable.ic_repeat)
        else -> null
    }

    override fun leftLabel(data: Series): String? = when (footerType) {
        // Counts whole days from today, with its time of day removed, to the next season's start,
        // so a start 3 days and 5 hours away yields 3.
        SeriesFooterType.BACK_DATE, SeriesFooterType.FIRST_EPISODE ->
            InterExceptionUtils.getCountDown(context, ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), data.nextSeason?.startsAt?.date?.toThreeTenInstant()))
        // Same day countdown, but measured to the next broadcast date taken from the list.
        SeriesFooterType.NEXT_EPISODE ->
            InterExceptionUtils.getCountDown(context, ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), broadcastList?.getNextLastBroadcast(true)?.date?.toThreeTenInstant()))
        else -> null
    }

    override fun rightButtonBackgroundColor(data: Series): Int? {
        return getColor(context, R.color.brand_color)
    }

    override fun rightButtonDrawable(data: Series): Drawable? {
        // The checkmark marks an alert already set. It is left out for the two states whose button
        // opens products instead of an alert.
        return if (isAlerted && footerType != SeriesFooterType.PRODUCTS && footerType != SeriesFooterType.SEASON_OVER) {
            getDrawable(context, R.drawable.ic_checkmark_black)
        } else
            null
    }

    /**
     * SEASON_OVER and PRODUCTS share the products caption. Every other state, NONE included, shows
     * the alert caption in its alerted or not-alerted form.
     */
    override fun rightButtonLabel(data: Series): SpannableString? {
        val text: String = when (footerType){
            SeriesFooterType.SEASON_OVER -> context.getString(R.string.MOVIE_footer_products_button)
            SeriesFooterType.PRODUCTS -> context.getString(R.string.MOVIE_footer_products_button)
            else -> if (isAlerted) context.getString(R.string.footer_alerted) else context.getString(R.string.MOVIE_footer_alert)
        }
        return SpannableString(text)
    }

    override fun rightButtonTextColor(data: Series): Int {
        return getColor(context, R.color.on_brand_text)
    }

    override fun rightLabel(data: Series): String? = when (footerType) {
        SeriesFooterType.AVAILABLE_SOON -> context.getString(R.string.available_soon)
        // Both date states format the next season's start with the same slash date format.
        SeriesFooterType.FIRST_EPISODE -> context.getString(R.string.series_released_at_X, ReadableFormat.dateSlashDateFormat.format(data.nextSeason?.startsAt?.date))
        SeriesFooterType.BACK_DATE -> context.getString(R.string.series_back_at_X, ReadableFormat.dateSlashDateFormat.format(data.nextSeason?.startsAt?.date))
        SeriesFooterType.NEXT_EPISODE -> broadcastList?.getNextLastBroadcast(true)?.episode?.numbersAndTitle(context)
        SeriesFooterType.SEASON_OVER -> context.getString(R.string.season_X, "${data.lastSeason?.number}")
        SeriesFooterType.PRODUCTS -> context.getString(R.string.serie_footer_products)
        else -> null
    }

    override fun rightSubLabel(data: Series): String? = when (footerType) {
        // When no channel name is available the text still ends in " - ", because the empty
        // fallback is joined anyway.
        SeriesFooterType.FIRST_EPISODE, SeriesFooterType.BACK_DATE -> context.getString(R.string.season_X, "${data.nextSeason?.number}") + " - " + (broadcastList?.originalBroadcast?.channel?.name ?: "")
        SeriesFooterType.NEXT_EPISODE -> context.getString(R.string.next_broadcasted_episode)
        SeriesFooterType.SEASON_OVER -> context.getString(R.string.serie_footer_sub_label_season_over)
        // The channel count picks the plural form, so 2 channels selects the plural text with 2.
        // With no channels, the VOD and DVD strings for the set flags are joined: only DVD gives
        // just the DVD text, and no flags give an empty string. The flags are read from the view
        // model's data, not from the parameter.
        SeriesFooterType.PRODUCTS -> if ((broadcastList?.distinctChannel?.size ?: 0) > 0)
            context.resources.getQuantityString(R.plurals.serie_footer_sub_label_products, broadcastList?.distinctChannel?.size ?: 0, broadcastList?.distinctChannel?.size)
        else
            listOf(
                if (true == this.data.value?.flags?.hasOnlineRelease) context.getString(R.string.vod) else "",
                if (true == this.data.value?.flags?.hasDvdRelease) context.getString(R.string.dvd) else ""
            ).filter { !it.isNullOrEmpty() }
                .joinToString(separator = " - ")

        else -> null
    }

    override fun updateBinding(data: Series) {
        // Computed before the base binding so every render method reads the type for this series,
        // not the previous one.
        footerType = getFooterType(data)
        super.updateBinding(data)
    }

    /**
     * NONE is the fallback when no rule in getFooterType matches. It shows no icon or labels, but
     * the button still shows the alert caption.
     */
    enum class SeriesFooterType {
        AVAILABLE_SOON,
        FIRST_EPISODE,
        NEXT_EPISODE,
        BACK_DATE,
        SEASON_OVER,
        PRODUCTS,
        NONE
    }
}
