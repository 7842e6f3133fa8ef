/*
 * Renders a person's biography in a bottom sheet with a share action and an ad banner, driven by a
 * LiveData of Person. Content appears only once the observed person has biography text. That same
 * condition gates the banner load and the GA4 tag, which run again whenever the observed entity
 * changes.
 */
package com.galbelix.archibien.app.person.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.composable.ClickableStyledText
import com.galbelix.archibien.common.composable.DSBottomSheetContentWithBanner
import com.galbelix.archibien.common.composable.DSTheme
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState

@Composable
fun BiographySheetContent(
    entityLiveData: LiveData<Person>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Null while the LiveData holds no value, in which case the sheet draws nothing.
    val entity by entityLiveData.observeAsState()
    // Created once here and handed to both the sheet and the effect below, so banners loaded by
    // the effect fill this sheet's container.
    val bannerState = rememberEasyDfpBannerContainerState(false)
    val context = LocalContext.current
    entity?.biographyJson?.fullText(LocalContext.current)?.let { text ->
        DSBottomSheetContentWithBanner(
            onShareClick = {
                entity?.let {
                    // Shares the whole Person, reading the delegated entity at click time rather
                    // than at composition.
                    ShareManager.onShareClick(context, it)
                }
            },
            bannerState = bannerState,
            modalBottomSheetState = modalBottomSheetState
        ) {
            Text(
                modifier = Modifier.padding(bottom = spacing_8),
                text = stringResource(R.string.star_bio_title),
                style = DSTheme.typography.display_subtitle,
                color = DSTheme.colors.content.content_primary,
            )
            ClickableStyledText(
                text = text,
                style = DSTheme.typography.body_text_regular.copy(color = DSTheme.colors.content.content_primary)
            )
        }
        // Keyed on entity, so a new Person cancels the running effect and restarts it, loading
        // banners and tagging again.
        LaunchedEffect(entity) {
            // Without meta info no banner is requested, but the tagging below still runs.
            entity?.metaInfo()?.let {
                bannerState.loadBannersIfNotPremium(
                    bannerArgs = with(AdsManager) {
                        it.toBannerArgs(
                            context = context,
                            screen = "biography"
                        )
                    }
                )
            }
            // Tags the screen as biography, the same screen name passed to the banner args above.
            TaggingModule(MetaInfoRequester.metaInfo(entity?.id)).tag(
                GA4Tagger("biography")
            )
        }
    }
}
