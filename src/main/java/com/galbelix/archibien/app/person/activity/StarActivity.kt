package com.galbelix.archibien.app.person.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.BiographySheetContent
import com.galbelix.archibien.app.person.viewmodel.StarPageVM
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel

class StarActivity : VideoPlayerWrapperComposableActivity() {

    override val fitSystemWindows: Boolean = false
    override var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.PERSON_PAGE
    override var adUnit = R.string.dfp_ad_unit_person_page

    val vm: StarPageVM = StarPageVM(this, this)
    /**
     * Assigned only in onCreate once an id is found; onPostCreate reads it again.
     */
    private lateinit var starIdentifier: EntityIdentifier


    /**
     * When the deeplink has a code, it is stored on this activity's intent as a person legacy id,
     * where onCreate's extractor reads it.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(
                LegacyIdentifier(it, MetaModel.MODEL_TYPE.person)
            ).into(intent)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, starId: String) {
            context.startActivity(getStartIntent(context, starId))
        }

        fun getStartIntent(
            context: Context,
            starId: String
        ): Intent {
            val intent = Intent(context, StarActivity::class.java)
            BundleManager().attachStarId(starId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, starLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, starLegacyId))
        }

        fun getStartIntent(
            context: Context,
            starLegacyId: LegacyIdentifier
        ): Intent {
            val intent = Intent(context, StarActivity::class.java)
            // Set so this intent can be started from a non-activity Context; the star-id intent
            // leaves it out.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            BundleManager().attachLegacyId(starLegacyId).into(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extractor = BundleManager().from(this)

        val starId = extractor.extractStarId()
        val legacyId = extractor.extractLegacyId()

        // With neither id there is nothing to load; returning early also leaves starIdentifier
        // unassigned.
        if (starId == null && legacyId == null) {
            finish()
            return
        }

        // One of the two ids may be null here, but never both.
        starIdentifier = EntityIdentifier(starId, legacyId)
        vm.start(starIdentifier.graphId)

        vm.bottomSheetState =
            BottomSheetState(listOf(
                BottomSheetScreen(ID_BIO) {
                    // Relies on modalBottomSheetState being assigned in setContent below before
                    // this lambda is invoked; otherwise it throws.
                    BiographySheetContent(vm.data, vm.modalBottomSheetState!!)
                }
            ))

        setContent {
            DSTheme {
                // remember returns the same state across recompositions; the sheet starts hidden
                // and skips the half-expanded stop.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                StarPage(vm = vm, playerState = playerState)
            }
        }

        TaggingModule(MetaInfoRequester.metaInfo(starIdentifier.graphId))
            .tag(GA4Tagger("personpage"))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starts the view model again with the same graph id already passed in onCreate.
        vm.start(starIdentifier.graphId)
    }
}

private const val ID_BIO = "bio"
