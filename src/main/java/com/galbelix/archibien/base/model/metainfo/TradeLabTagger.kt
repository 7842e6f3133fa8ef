/*
 * Sends an in-app tracking event, then pings every URL the response lists. fill copies movie
 * entries from meta info into the tagger's list, and tag later joins that list into the request,
 * so fill must finish before tag for those entries to be sent.
 */
package com.galbelix.archibien.base.model.metainfo

import android.annotation.SuppressLint
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.errorHandler
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.Tagger
import com.galbelix.data.common.SHARED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TradeLabTagger(val event: String, val movies: MutableList<String> = ArrayList()) : Tagger<TradeLabTaggingMetaInfo> {

    @SuppressLint("CheckResult")
    override fun tag() {
        GlobalScope.launch(Dispatchers.SHARED) {
            // An empty list is sent as "0"; for example ["12","34"] becomes "12,34". The list is
            // read when the coroutine runs, not when tag is called.
            TradeLabRequester.tradeLab.track(event, if (movies.isEmpty()) "0" else movies.joinToString(","), AdsManager.advertisingId)
                .inMainThread()
                .errorHandler()
                .subscribe(object : BaseObserver<TradeLabResponse>() {
                    override fun onSuccess(t: TradeLabResponse) {
                        // A null urls list sends no pings, and each ping's result and error are
                        // ignored.
                        t.urls?.forEach { url ->
                            TradeLabRequester.tradeLab.ping(url)
                                .inMainThread()
                                .subscribe({}, {})
                        }
                    }
                })
        }
    }

    override fun fill(metaInfo: TradeLabTaggingMetaInfo) {
        metaInfo.movies?.let {
            // Appends rather than replaces, so calling fill twice repeats the entries.
            movies.addAll(it)
        }
    }
}
