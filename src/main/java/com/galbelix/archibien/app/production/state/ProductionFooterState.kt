/*
 * Holds the Compose state for a production page's footer button and runs the handlers its clicks
 * lead to. setProduction picks one footer type by priority, then derives the label string
 * resource, icon and click Action from that type, and refills the provider logo list. getHandler
 * maps each Action to a closure. The showtime and product actions open screens, while the two
 * alert actions toggle an alert through AlertingManager, tag it, and overwrite label and icon so
 * the button reflects the new state without another setProduction call. Each action carries its
 * production in a MutableLiveData along with a context.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieAlert
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import com.galbelix.archibien.app.series.actions.ClickSerieFooterAlert
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.ga.tagGA4MovieAlerting
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import com.galbelix.archibien.old.data.DataManager

/**
 * The constructor's factory is invoked only when setProduction chooses the SVOD type, to build
 * that footer's click action.
 */
class ProductionFooterState(
    private val clickWatchOnProvidersActionProvider: (Production) -> ClickWatchOnProvidersButton,
) : BaseState() {

    val type = mutableStateOf(ProductionFooterType.NONE)
    val production = mutableStateOf<Production?>(null)
    /**
     * Holds the image value of each provider in the production's best pack, in the same order.
     */
    val svodProvidersLogo = mutableStateListOf<Int>()
    /**
     * String resource id for the button text, or null when the footer type is NONE.
     */
    val label = mutableStateOf<Int?>(null)
    val icon = mutableStateOf<DSIcon?>(null)
    val action = mutableStateOf<Action?>(null)

    /**
     * Only the out-in-theaters alert decides this, for series as well as movies.
     */
    private fun isAlerted(alertings: Alerting?): Boolean =
        Alerting.alertedForOutInTheaters(alertings)

    /**
     * Returns a closure to run later rather than acting at once; actions not matched here fall
     * back to BaseState.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMovieShowtime -> {
            {
                // If the action's LiveData holds no movie, the closure does nothing.
                action.movie.value?.also {
                    ShowtimeActivity.startActivity(action.context, it.internalId)
                }
            }
        }

        is ClickMovieAlert -> {
            {
                // A production without a poster is stored with an empty poster URL.
                action.movie.value?.let { production ->
                    val productionInfo = Alerting.Info(
                        MetaModel.MODEL_TYPE.movie,
                        production.legacyId.internalId,
                        production.title,
                        production.poster?.url.orEmpty(),
                    )

                    val productionAlerts =
                        AlertingManager.get(applicationContext).getMovieAlerts(
                            production.legacyId.internalId
                        )
                    // The alerts returned by the toggle are the new state, and everything below
                    // reads them rather than the earlier lookup.
                    val newAlerts = AlertingManager.get(applicationContext).toggleAlert(
                        productionAlerts,
                        productionInfo,
                        4,
                        action.context
                    )
                    // The Batch tag fires only when the toggle leaves the out-in-theaters alert
                    // checked, so switching the alert off is not tagged.
                    if (newAlerts.isChecked(Alerting.ALERT_OUT_IN_THEATERS)) {
                        BatchScreenTagger(
                            "alert_movie",
                            production.legacyId.internalId
                        ).tag()
                    }
                    // Label and icon are refreshed here directly, so the footer updates without
                    // going through setProduction.
                    val isAlerted = isAlerted(newAlerts)
                    label.value =
                        if (isAlerted) R.string.movie_footer_button_comingsoon_on else R.string.movie_footer_button_comingsoon_off
                    icon.value =
                        if (isAlerted) DSIcon.NotificationOn else DSIcon.NotificationOff
                    production.tagGA4MovieAlerting(isAlerted)
                }
            }
        }

        is ClickSerieFooterAlert -> {
            {
                action.serie.value?.let { production ->
                    val productionAlerts =
                        AlertingManager.get(applicationContext).getSeriesAlerts(
                            production.legacyId.internalId
                        )
                    val productionInfo = Alerting.Info(
                        MetaModel.MODEL_TYPE.tvserie,
                        production.legacyId.internalId,
                        production.title,
                        production.poster?.url.orEmpty(),
                    )

                    // This lookup uses the action's context, whereas the movie branch uses
                    // applicationContext.
                    val newAlerts = AlertingManager.get(action.context).toggleAlert(
                        productionAlerts,
                        productionInfo,
                        5,
                        action.context
                    )
                    val isAlerted = isAlerted(newAlerts)
                    // Tagging follows the ALERT_ON_TV flag, while label and icon follow the
                    // out-in-theaters check in isAlerted; this branch sends no GA4 event.
                    if (newAlerts.isChecked(Alerting.ALERT_ON_TV)) {
                        BatchScreenTagger(
                            "alert_tvseries",
                            production.legacyId.internalId
                        ).tag()
                    }
                    label.value =
                        if (isAlerted) R.string.movie_footer_button_comingsoon_on else R.string.movie_footer_button_comingsoon_off
                    icon.value =
                        if (isAlerted) DSIcon.NotificationOn else DSIcon.NotificationOff
                }
            }
        }

        is ClickProductionVOD -> {
            {
                action.production.value?.also {
                    // The product list opens on the DVD tab only when there are DVD products and
                    // no VOD products. For example, DVD only gives DVD, while both gives VOD.
                    ProductionProductListActivity.startActivity(
                        action.context, it.id,
                        it.hasVodProducts(),
                        it.hasDvdProducts(),
                        if (it.hasDvdProducts() && !it.hasVodProducts()) ProductTab.DVD else ProductTab.VOD
                    )
                }
            }
        }

        else -> super.getHandler(action)
    }

    /**
     * Must run before the footer is shown; the order of the when branches below sets the priority
     * between footer types.
     */
    fun setProduction(production: Production) {
        this.production.value = production
        // Only movies can be forced, and a null list from DataManager counts as not forced.
        val isShowtimeForced =
            (production.isMovie() && DataManager.getForceShowtimeFooterIds()
                ?.contains(production.internalId) == true)
        val type = when {
            isShowtimeForced -> {
                ProductionFooterType.SHOWTIME
            }

            // Takes precedence over alerting and products, so an unreleased movie with a provider
            // pack shows SVOD.
            production.getBestProviderPack() > 0 -> {
                ProductionFooterType.SVOD
            }

            // Alerting applies only to an unreleased Movie, and only when isGalbelix holds for the
            // application context.
            production.releaseDateIsAfterToday() && applicationContext.isGalbelix && production is Movie -> {
                ProductionFooterType.ALERTING
            }

            // Checked before showtimes, so a movie with both products and showtimes gets PRODUCTS.
            production.hasProducts() -> {
                ProductionFooterType.PRODUCTS
            }

            production is Movie && production.hasShowtime() -> {
                ProductionFooterType.SHOWTIME
            }

            else -> {
                ProductionFooterType.NONE
            }
        }
        this.type.value = type
        // The list is cleared first so logos from a previous production don't remain; it is filled
        // whatever the type, not only for SVOD.
        this.svodProvidersLogo.clear()
        this.svodProvidersLogo.addAll(production.bestPackProviders.map { it.image })

        val isMovie = production is Movie
        // Alerts are looked up for every production, even when the type isn't ALERTING, and any
        // non-Movie is looked up as a series.
        val isAlerted = isAlerted(
            when {
                production is Movie -> {
                    AlertingManager.get(applicationContext)
                        .getMovieAlerts(production.legacyId.internalId)
                }

                else -> {
                    AlertingManager.get(applicationContext)
                        .getSeriesAlerts(production.legacyId.internalId)
                }
            }
        )
        label.value = when (type) {
            ProductionFooterType.SHOWTIME -> {
                R.string.cinema_showtimeList_button
            }

            ProductionFooterType.SVOD -> {
                R.string.svod_available_providers_button_see_on_title
            }

            ProductionFooterType.PRODUCTS -> {
                when {
                    // With both VOD and DVD products the label is the generic one; with VOD only
                    // it is the VOD label; otherwise it is the DVD label.
                    production.hasVodProducts() && production.hasDvdProducts() -> {
                        R.string.vod_showOffers_button
                    }

                    production.hasVodProducts() -> {
                        R.string.vod_showOffers_vod_button
                    }

                    else -> {
                        R.string.vod_showOffers_dvd_button
                    }
                }
            }

            // The label shows the current alert state; the alert handlers later replace it after
            // each toggle.
            ProductionFooterType.ALERTING -> {
                when {
                    isAlerted -> {
                        R.string.movie_footer_button_comingsoon_on
                    }

                    else -> {
                        R.string.movie_footer_button_comingsoon_off
                    }
                }
            }

            ProductionFooterType.NONE -> {
                null
            }
        }

        // Only SHOWTIME and ALERTING have icons, so SVOD and PRODUCTS get null.
        icon.value = when (type) {
            ProductionFooterType.SHOWTIME -> {
                DSIcon.Ticket
            }

            ProductionFooterType.ALERTING -> {
                when {
                    isAlerted -> {
                        DSIcon.NotificationOn
                    }

                    else -> {
                        DSIcon.NotificationOff
                    }
                }
            }

            else -> {
                null
            }
        }

        // The action stored here is what the button sends on click, and getHandler resolves it to
        // a closure.
        action.value = when (type) {
            ProductionFooterType.SHOWTIME -> {
                ClickMovieShowtime(
                    MutableLiveData(if (isMovie) production as Movie else null)
                )
            }

            ProductionFooterType.SVOD -> {
                // The injected factory builds this action from the production.
                clickWatchOnProvidersActionProvider(production)
            }

            ProductionFooterType.PRODUCTS -> {
                ClickProductionVOD(
                    MutableLiveData(production)
                )
            }

            ProductionFooterType.ALERTING -> {
                when {
                    isMovie -> {
                        ClickMovieAlert(
                            MutableLiveData(production)
                        )
                    }

                    else -> {
                        ClickSerieFooterAlert(
                            MutableLiveData(if (production is Series) production else null)
                        )
                    }
                }
            }

            ProductionFooterType.NONE -> {
                null
            }
        }
    }

}
