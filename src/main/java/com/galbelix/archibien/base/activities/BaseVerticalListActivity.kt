/*
 * Base activity for vertical list screens, which sets up its state in onCreate and then hands it
 * to Compose. Subclasses supply the list state and may replace the bottom sheet. The default sheet
 * renders whatever provider state providerBottomSheetState holds. onCreate must assign
 * bottomSheetState and the activity state before setContent, because the composed content and the
 * sheet callback read them.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityStateHolder
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
abstract class BaseVerticalListActivity : BaseComposableActivity() {

    /**
     * Lateinit and set in onCreate, so reading it before onCreate throws.
     */
    lateinit var bottomSheetState: BottomSheetState

    /**
     * Reassigned each time the themed content composes; it stays null until then.
     */
    var modalBottomSheetState: ModalBottomSheetState? = null

    val activityStateHolder = BaseVerticalListActivityStateHolder()

    abstract fun setupActivityState(): BaseVerticalListActivityState

    /**
     * The sheet content reads providerBottomSheetState when composed, so it shows the current
     * provider state.
     */
    open fun setupBottomSheetState(): BottomSheetState {
        return SingleBottomSheetState {
            SvodProviderBottomSheet(providerBottomSheetState.value)
        }
    }

    val providerBottomSheetState: MutableState<SvodProviderBottomSheetState?> = mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetState = setupBottomSheetState()
        // The state must be stored before the next line, whose !! depends on it.
        activityStateHolder.activityState.value = setupActivityState()
        activityStateHolder.activityState.value!!.title.value =
            BundleManager().from(this).extractTitle()

        setContent {
            DSTheme {
                // A move to HalfExpanded closes the sheet through bottomSheetState, yet the change
                // is still accepted because the callback returns true.
                modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = {
                        if (it == ModalBottomSheetValue.HalfExpanded) bottomSheetState.closeSheet()
                        true
                    },
                )
                BaseListPage(activityStateHolder, bottomSheetState, modalBottomSheetState!!)
            }
        }
    }
}
