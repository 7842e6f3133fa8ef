/*
 * Exposes the banner fields of an EmergenceTheatricalModel as LiveData and computes a whole-day
 * countdown to its end date. Each time data emits, it also fetches GA4 tracking parameters for the
 * model's movie. An observer registered in init and removed in onCleared sends that metadata
 * request. The result goes into a Compose state, and both tagging methods merge that state into
 * their event bundle. Tags sent before the request completes therefore carry only the fixed
 * campaign keys.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence

import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.galbelix.archibien.base.ads.model.EmergenceTheatricalModel
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

import java.util.Date

import org.threeten.bp.temporal.ChronoUnit

class EmergenceTheatricalVM : BaseAsyncUpdatableVM<EmergenceTheatricalModel>() {

    // /////////////////////////////////////////////////////////////////////////////////////
    // LiveData (exposes data to views)
    // /////////////////////////////////////////////////////////////////////////////////////

    val image: LiveData<String?> = data.map { it.image }

    val headline: LiveData<String?> = data.map { it.headline }

    val ctaLabel: LiveData<String?> = data.map { it.cta_label }

    val ctaIcon: LiveData<String?> = data.map { it.cta_icon }

    val deeplink: LiveData<String?> = data.map { it.deeplink }

    /**
     * Is 0 whenever the end date cannot be parsed or does not fall after today.
     */
    val countdown: LiveData<Long> = data.map { dayCountdown(it) }

    val ga4trackingParameters: MutableState<Bundle?> = mutableStateOf(null)

    // /////////////////////////////////////////////////////////////////////////////////////
    // Data
    // /////////////////////////////////////////////////////////////////////////////////////

    private fun dayCountdown(data: EmergenceTheatricalModel): Long {
        // A parse failure and a null parse result (made into an exception by the !!) both become
        // null here and end as 0.
        return try {
            ReadableFormat.countdownFormat.parse(data.endDate)!!
        } catch (e: Exception) {
            null
        }?.takeIf {
            // Past dates and today are dropped. For a future date, ChronoUnit.DAYS counts whole
            // days and truncates, so an end 2.5 days ahead of the start instant yields 2.
            it.isAfterToday()
        }?.let { date ->
            ChronoUnit.DAYS.between(
                Date().removeHours().toThreeTenInstant(),
                date.toThreeTenInstant()
            )
        } ?: 0L
    }

    /**
     * Recomputes the movie's graph id on every emission and sends a new metadata request each
     * time.
     */
    private val onDataAvailable = Observer<EmergenceTheatricalModel> { emergence ->
        val graphId = GraphObjectMetaData.getGraphIdFromInternalId(
            "Movie",
            emergence.movieId
        )
        MetaInfoRequester.metaInfo(graphId)
            .subscribe({
                // A response without GA4 info still stores an empty bundle, so the state is
                // non-null after any reply.
                ga4trackingParameters.value = it.taggingInfo.ga4?.parameters ?: bundleOf()
            }, {
                // Failures also store an empty bundle, so tagging can still proceed without the
                // fetched keys.
                ga4trackingParameters.value = bundleOf()
            })
    }

    init {
        // The observer is registered with observeForever because the viewModel has no lifecycle
        // owner; it keeps receiving values until removed.
        data.observeForever(onDataAvailable)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the observer so data no longer triggers requests after the viewModel is
        // cleared.
        data.removeObserver(onDataAvailable)
    }

    // [TAGGING] Clic sur le bloc emergence_theater
    fun tagGa4EmergenceClick() {
        val taggingModule = TaggingModule()
        val contextParameters = bundleOf()
        contextParameters.putString("brand_campaign_type", "emergence")
        contextParameters.putString("brand_campaign_position", "emergence_theater")
        // putAll runs after the fixed keys, so a fetched brand_campaign_position would overwrite
        // emergence_theater.
        contextParameters.putAll(ga4trackingParameters.value ?: bundleOf())
        val tagger = GA4Tagger("emergence_click", contextParameters, type = GA4Tagger.GA4TaggerType.EVENT)
        taggingModule.tag(tagger)
    }

    // [TAGGING] Affichage du bloc emergence_theater
    fun tagGa4EmergenceImpression() {
        val taggingModule = TaggingModule()
        val contextParameters = bundleOf()
        contextParameters.putString("brand_campaign_type", "emergence")
        contextParameters.putString("brand_campaign_position", "emergence_theater")
        contextParameters.putAll(ga4trackingParameters.value ?: bundleOf())
        // Same bundle as the click tag; only the event name differs.
        val tagger = GA4Tagger("emergence_impression", contextParameters, type = GA4Tagger.GA4TaggerType.EVENT)
        taggingModule.tag(tagger)
    }
}
