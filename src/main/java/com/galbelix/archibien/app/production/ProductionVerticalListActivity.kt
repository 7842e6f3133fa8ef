package com.galbelix.archibien.app.production

import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

abstract class ProductionVerticalListActivity<T : ApolloListQueryWrapper<*, *, *>> : BaseComposableActivity() {

    /**
     * Both lateinit fields are set in onCreate, so reading them before then throws.
     */
    lateinit var bottomSheetState: BottomSheetState
    lateinit var vm: ProductionVerticalListVM<T>

    /**
     * Subclasses override these to configure how each item is rendered. They are read once, when
     * the content is set.
     */
    open var fourthLineType: ProductionVerticalItemFourthLineType = ProductionVerticalItemFourthLineType.NONE
    open var toggleButtonType: ProductionVerticalItemToggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL
    open var brandButtonType: ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.BOOKING
    open var showRanking: Boolean = false
    open var checkIsUpcoming: Boolean = false

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            // Opens the VOD tab of the production's product list
            is ClickProductionVOD -> {
                {
                    // If the production value is null, the click does nothing.
                    action.production.value?.also {
                        ProductionProductListActivity.startActivity(action.context, it.id, it.hasVodProducts(), it.hasDvdProducts(), ProductTab.VOD)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bm = BundleManager().from(this)
        // The view model is assigned before the bottom sheet state is built, because the default
        // sheet content reads vm.providerBottomSheetState, and reading the lateinit vm any earlier
        // would throw.
        vm = setupVM()
        vm.setTitle(bm.extractTitle())

        bottomSheetState = setupBottomSheetState()

        // An empty list leaves the segmented state unset. setupSegmented() runs twice here, so
        // overrides should return the same items on each call.
        if (setupSegmented().isNotEmpty()) vm.setSegmentedListState(SegmentedListState(vm.query, setupSegmented()))

        setContent {
            DSTheme {
                VerticalListPage(
                    vm = vm,
                    bottomSheetState = bottomSheetState,
                    providersBottomSheetTag = providersBottomSheetTag(),
                    activity = this,
                    fourthLineType = fourthLineType,
                    toggleButtonType = toggleButtonType,
                    showRanking = showRanking,
                    checkIsUpcoming = checkIsUpcoming,
                    brandButtonType = brandButtonType,
                )
            }
        }
    }

    open fun openProvidersBottomSheet() {
        // A single-sheet state opens without a tag. Other states pick the sheet by
        // providersBottomSheetTag(), which must match the tag passed to VerticalListPage.
        if (bottomSheetState is SingleBottomSheetState) (bottomSheetState as SingleBottomSheetState).openSheet()
        else bottomSheetState.openSheet(providersBottomSheetTag())
    }

    abstract fun setupVM(): ProductionVerticalListVM<T>

    open fun setupBottomSheetState(): BottomSheetState {
        return SingleBottomSheetState {
            SvodProviderBottomSheet(vm.providerBottomSheetState.value)
        }
    }

    open fun setupSegmented() = listOf<SegmentedItemState<T>>()

    open fun providersBottomSheetTag() = "default"

}
