/*
 * Feeds each tracking tagger its share of a screen's tagging meta info and then fires it. Each
 * public tag overload names the TaggingMetaInfo field for its tagger and hands off to one private
 * routine. That routine either tags at once when no Single was given, or subscribes to the mapped
 * Single and fills the tagger before tagging. Every call makes a new subscription.
 */
package com.galbelix.archibien.base.tagging

import android.annotation.SuppressLint
import android.util.Log

import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.GATaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.KruxTagger
import com.galbelix.archibien.base.model.metainfo.KruxTaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.LocalyticsTaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.TradeLabTagger
import com.galbelix.archibien.base.model.metainfo.TradeLabTaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTaggingMetaInfo
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.batch.BatchTaggingMetaInfo
import com.galbelix.archibien.base.tagging.localytics.LocalyticsTagger

import io.reactivex.Single

class TaggingModule {
  val metaInfoSingle: Single<TaggingMetaInfo>?
  /** Read by screens that send their Localytics details event only once. */
  var locaEventSent = false

  constructor() {
    metaInfoSingle = null
  }

  /**
   * Maps each MetaInfo to its taggingInfo, so the module only sees the tagging part.
   */
  constructor(metaInfoSingle: Single<MetaInfo>) {
    this.metaInfoSingle = metaInfoSingle.map {
      it.taggingInfo
    }
  }

  /**
   * The Disposable from subscribe is not kept, so nothing here cancels a pending subscription.
   */
  @SuppressLint("CheckResult")
  private fun <T : Tagger<TMI>, TMI : Any> tag(
    tagging: T,
    extractTaggingInfo: TaggingMetaInfo.() -> TMI?,
    onReceivedTaggingInfo: ((T, TMI) -> Unit)? = null
  ) {
    // Without a Single there is nothing to fill, so the callback cannot run; the warning marks
    // that, and the tagger still fires with whatever it holds.
    if (metaInfoSingle == null) {
      if (onReceivedTaggingInfo != null) {
        Log.w(LOG_TAG, "MetaInfo callback set, but no metaInfoSingle")
      }
      tagging.tag()
    } else {
      // Runs on each emission; on error only a log line is written and the tagger does not fire.
      metaInfoSingle.subscribe({ info ->
        val taggingInfo = info.extractTaggingInfo()
        // A null share, for example taggingInfo.krux being null, skips fill and the callback but
        // still reaches tag() below.
        if (taggingInfo != null) {
          tagging.fill(taggingInfo)
          onReceivedTaggingInfo?.invoke(tagging, taggingInfo)
        }
        tagging.tag()
      }) { t -> Log.e(LOG_TAG, "Error on tagging ${ t.message }") }
    }
  }

  fun tag(
    tradeLab: TradeLabTagger,
    onReceivedTaggingInfo: ((TradeLabTagger, TradeLabTaggingMetaInfo) -> Unit)? = null
  ) {
    tag(tradeLab, { this.tradeLab }, onReceivedTaggingInfo)
  }


  fun tag(
      batch: BatchScreenTagger,
      onReceivedTaggingInfo: ((BatchScreenTagger, BatchTaggingMetaInfo) -> Unit)? = null
  ) {
    tag(batch, { this.batch }, onReceivedTaggingInfo)
  }

  fun tag(
      ga4: GA4Tagger,
      onReceivedTaggingInfo: ((GA4Tagger, GA4TaggingMetaInfo) -> Unit)? = null
  ) {
    tag(ga4, { this.ga4 }, onReceivedTaggingInfo)
  }

  /**
   * This callback has GATagger as its receiver; Kotlin accepts it where the private routine
   * expects the tagger as the first parameter.
   */
  fun tag(
      ga: GATagger,
      onReceivedTaggingInfo: (GATagger.(GATaggingMetaInfo) -> Unit)? = null
  ) {
    tag(ga, { this.ga }, onReceivedTaggingInfo)
  }

  fun tag(
      krux: KruxTagger,
      onReceivedTaggingInfo: ((KruxTagger, KruxTaggingMetaInfo) -> Unit)? = null
  ) {
    tag(krux, { this.krux }, onReceivedTaggingInfo)
  }

  fun tag(
      warner: WarnerTagger,
      onReceivedTaggingInfo: (WarnerTagger.(WarnerTaggingMetaInfo) -> Unit)? = null
  ) {
    tag(warner, { this.warner }, onReceivedTaggingInfo)
  }

  // For callers whose lambda takes the tagger as its first parameter.
  @JvmName("tagWarner")
  fun tag(warner: WarnerTagger, onReceivedTaggingInfo: (WarnerTagger, WarnerTaggingMetaInfo) -> Unit) {
    tag(warner, { this.warner }, onReceivedTaggingInfo)
  }

  fun tag(
      localytics: LocalyticsTagger,
      onReceivedTaggingInfo: (LocalyticsTagger.(LocalyticsTaggingMetaInfo) -> Unit)? = null
  ) {
    tag(localytics, { this.localytics }, onReceivedTaggingInfo)
  }

  companion object {
    /**
     * Class simple name, used as the Log tag for the warnings and errors above.
     */
    val LOG_TAG = TaggingModule::class.java.simpleName
  }
}
