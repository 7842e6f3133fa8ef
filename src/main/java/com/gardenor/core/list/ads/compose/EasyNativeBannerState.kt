/*
 * Keeps native banner views in a snapshot map keyed by UUID, so composables that read an id
 * recompose when its banner is registered or removed. registerBanner wraps each view and adapter
 * with this state's orientation, and getNativeBanner reads a single entry. destroy calls destroy
 * on every wrapper and then empties the map, while unregisterBanner only drops the entry.
 */
package com.gardenor.core.list.ads.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import java.util.UUID
import androidx.compose.runtime.DisposableEffect

@Stable
class EasyNativeBannerState internal constructor(private val isVertical: Boolean) {
    val banners: SnapshotStateMap<UUID, EasyNativeBannerWrapper> = mutableStateMapOf()

    fun destroy() {
        banners.values.forEach {
            it.destroy()
        }
        banners.clear()
    }

    @Composable
    fun getNativeBanner(id: UUID): EasyNativeBannerWrapper? {
        // derivedStateOf recomposes only when this id's entry changes. A new id at this call site
        // builds a new lookup for that id.
        return remember(id) { derivedStateOf { banners[id] } }.value
    }

    fun registerBanner(id: UUID, banner: View, adapter: EasyNativeAdAdapter<*, *>) {
        banners[id] = EasyNativeBannerWrapper(banner, isVertical, adapter)
    }

    fun unregisterBanner(id: UUID) {
        banners.remove(id)
    }
}

@Composable
fun rememberEasyNativeBannerState(isVertical: Boolean = true): EasyNativeBannerState {
    // A change of isVertical builds a new state, and the effect keyed on the same values destroys
    // the previous state's banners when the composable leaves or the key changes.
    return remember(isVertical) { EasyNativeBannerState(isVertical) }.also { sharedState ->
        DisposableEffect(sharedState, isVertical) {
            onDispose {
                sharedState.destroy()
            }
        }
    }
}
