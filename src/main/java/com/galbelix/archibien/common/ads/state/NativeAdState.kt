/*
 * Base state for a native ad slot. start stores a Trackable in a StateFlow, and metaInfo exposes
 * that value mapped to MetaInfo for collectors. nativeArgs turns a MetaInfo into ad request
 * arguments through AdsManager, using this state's screen, positions and prebidId. Subclasses may
 * override start, nativeArgs and isMcDoNativeAds.
 */
package com.galbelix.archibien.common.ads.state

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.Trackable
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 1)
open class NativeAdState (
    val screen: String,
    val positions: List<Int>? = null,
    @StringRes val prebidId: Int = R.string.prebid_rectangle_id
) : BaseState() {

    open val isMcDoNativeAds: Boolean = false

    /**
     * Starts as null, so collectors of metaInfo first receive null until start is called.
     */
    val trackable = MutableStateFlow<Trackable?>(null)

    val metaInfo: Flow<MetaInfo?> = MetaInfoFlow(trackable)

    open fun start(trackable: Trackable) {
        this.trackable.value = trackable
    }

    open fun nativeArgs(context: Context, metaInfo: MetaInfo): EasyDfpNativeArgs {
        return AdsManager.mapToNativeArgs(metaInfo, context, screen, true, positions, prebidId)
    }

}
