/*
 * Drives a user's "seen" productions page: it reads the target user id and an optional default
 * filter from the arguments built by getArguments, and keeps the current sort and filter in
 * fields. The sort bottom sheet and the filter dialog are shown as child fragments with this
 * fragment as their owner, so a choice comes back through onSortSelected or onFilterSelected. That
 * stores the value, asks baseView to update its startables with the current sort and
 * startableParams, and dismisses the dialog through the reference saved when it was opened.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.compositor.MACSeenOeuvresPageCompositor
import com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.filter.MACSeenOeuvresFilterDialogFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.fragment.MACProductionSortBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import com.gardenor.analytics.ga.Category

abstract class MACSeenOeuvresPageFragment<S : BaseGraphQLRequestList, T : Production> : BaseViewFragment<MACSeenOeuvresPageCompositor<S, T>, S>(),
        MACProductionSortBottomSheetDialogFragment.SortBottomSheetOwner,
        MACSeenOeuvresFilterDialogFragment.FilterOwner {

    companion object {
        const val SORT_BOTTOM_SHEET = "sort_bottom_sheet"
        const val FILTER_BOTTOM_SHEET = "filter_bottom_sheet"

        /**
         * With a null defaultFilter only the user id is attached, so onCreate finds no default
         * filter and productionFilter stays ALL.
         */
        fun getArguments(userId: String, defaultFilter: ProductionFilter? = null): Bundle {
            return BundleManager().apply {
                attachUserId(userId)

                defaultFilter?.run {
                    attachMACDefaultFilter(this)
                }
            }.bundle
        }
    }

    var macSeenOeuvresFilterDialogFragment: MACSeenOeuvresFilterDialogFragment<*>? = null
    var userId: String? = null

    abstract val sortTagLabel: String?
    abstract val filterDialogFragment: MACSeenOeuvresFilterDialogFragment<*>

    /**
     * These hold until a selection arrives and are passed to each dialog or update call, so they
     * always reflect the last accepted choice.
     */
    var productionSort: ProductionSort = ProductionSort.LATEST_MODIFICATIONS
    var productionFilter: ProductionFilter = ProductionFilter.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null when the arguments carry no user id; it is passed on unchecked to the
        // current-user checks below.
        userId = BundleManager().from(this).extractUserId()

        setHasOptionsMenu(true)

        // Get Default production Filter (if any).
        val productionFilterTmp = BundleManager().from(this).extractMACDefaultFilter()
        // Reuses the normal selection path; baseView and the dialog reference are reached with
        // safe calls, so if either is null here only productionFilter changes.
        if (productionFilterTmp != null) {
            onFilterSelected(productionFilterTmp)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_production_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass gets the first chance at every item; only the action_alert item opens the
        // filter dialog here.
        if (super.onOptionsItemSelected(item)) {
            return true
        } else if (item.itemId == R.id.action_alert) {
            openFilterActivity()
            return true
        }
        return false
    }

    /**
     * A null filter is ignored completely, so nothing is updated and the dialog stays open.
     */
    override fun onFilterSelected(filter: ProductionFilter?) {
        filter?.run {
            productionFilter = this
            baseView?.updateStartables(productionSort, startableParams)

            macSeenOeuvresFilterDialogFragment?.run {
                dismiss()
            }
        }
    }

    /**
     * A null sort skips the update, but tagging and dismissal below still run.
     */
    override fun onSortSelected(sort: ProductionSort?) {
        sort?.run {
            productionSort = this
            baseView?.updateStartables(this, startableParams)
        }

        // The event uses the CRM category, the action "Filter" and the subclass's sortTagLabel.
        if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) { // Only tag when the page belongs to the current user
            // Tag Ga, reuse the label and say we changed filter.
            TaggingModule().tag(GATagger(Category.CRM, "Filter", this.sortTagLabel))
        }

        bottomSheetFragment?.run {
            dismiss()
        }
    }

    /**
     * The dialog gets the current filter so it opens on it, and tagging is enabled only for the
     * current user's page.
     */
    override fun openFilterActivity() {
        val filterDialogFragment = this.filterDialogFragment
        filterDialogFragment.apply {
            filterOwner = this@MACSeenOeuvresPageFragment
            defaultProductionFilter = productionFilter
            shouldTag = UserSharedPreferences.isThisUserIsCurrentUser(userId)

            show(childFragmentManager, FILTER_BOTTOM_SHEET)
        }

        // Kept so that onFilterSelected can dismiss this dialog.
        macSeenOeuvresFilterDialogFragment = filterDialogFragment
    }

    var bottomSheetFragment: MACProductionSortBottomSheetDialogFragment? = null

    /**
     * A new sheet is created on each call and replaces the reference that onSortSelected
     * dismisses.
     */
    override fun openSortBottomSheet() {
        val sortBottomSheetDialogFragment = MACProductionSortBottomSheetDialogFragment.newInstance()

        sortBottomSheetDialogFragment.apply {
            sortBottomSheetOwner = this@MACSeenOeuvresPageFragment
            show(childFragmentManager, SORT_BOTTOM_SHEET)
        }

        bottomSheetFragment = sortBottomSheetDialogFragment
    }

}
