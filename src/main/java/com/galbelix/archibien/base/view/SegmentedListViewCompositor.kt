/*
 * Builds a screen from a tab bar, a row of filter chips, an optional date range selector and a
 * list that each subclass creates. createViewStartable sets up the tabs from tabConfig, registers
 * the list, selects the default tab, then builds the filter row and the date selector, in that
 * order. Selecting a tab, removing a filter chip or clicking a date arrow all restart the list
 * with the stored startableParams. selectedDate, selectedTab and the filter adapter are state
 * shared by these handlers and by subclasses.
 */
package com.galbelix.archibien.base.view

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.firstDayOfMonth
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.CustomTabVM
import com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow
import com.galbelix.archibien.common.actions.ClickDateRangeRightArrow
import com.galbelix.archibien.common.actions.ClickFilterClear
import com.galbelix.archibien.common.adapter.FilterChipAdapter
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.ChipTab
import com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM
import com.galbelix.archibien.databinding.ViewCustomTabsBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.databinding.ViewSegmentedListBinding
import com.galbelix.data.common.config.StartConfig
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import java.util.Date

abstract class SegmentedListViewCompositor<S: StartConfig, T: ChipTab>(binding: ViewSegmentedListBinding) : BaseViewCompositor<ViewSegmentedListBinding, S>(binding),
    TabLayout.OnTabSelectedListener {

    /**
     * Stays null until createFilterList runs, so callers use safe calls. Before that, itemCount
     * reads as null, so the icon getters compare null with 0, get false and return the "on"
     * drawables.
     */
    private var filtersAdapter: FilterChipAdapter? = null

    open val defaultFilter: String? = null

    abstract fun createListView(recyclerView: ViewRecyclerCommonBinding): Herve<S>

    lateinit var listViewCompositor: Herve<S>
    /**
     * Starts at the first day of the current month with hours removed. The date arrow handlers
     * copy new times into this same Date object rather than replacing it.
     */
    open var selectedDate: Date = Date().firstDayOfMonth().removeHours()
    private lateinit var dateRangeSelectorVM: DateRangeSelectorVM
    lateinit var tabLayout: TabLayout
    private val tabVMs: MutableList<CustomTabVM<T>> = mutableListOf()
    open var clearFiltersOnTabChange: Boolean = true
    var selectedTab: TabLayout.Tab? = null

    open fun filterTitle(itemCount: Int): String {
        return ctx.resources.getQuantityString(R.plurals.segmented_view_active_filters, itemCount)
    }

    abstract val tabConfig: Single<List<T>>

    /**
     * Returns a fresh view model on every read; createTabs reads it once per tab, so no two tabs
     * share an instance.
     */
    open val tabVM: CustomTabVM<T>
        get() = CustomTabVM()

    open fun defaultSelectedTab(): Int {
        return 0
    }

    /**
     * An adapter with no chips gives the plain icon; any chip gives the "on" icon.
     */
    val filterIcon: Drawable
        get() {
            return if (filtersAdapter?.itemCount == 0) ContextCompat.getDrawable(
                ctx,
                R.drawable.ic_filter_old
            )!! else {
                ContextCompat.getDrawable(ctx, R.drawable.ic_filter_on)!!
            }
        }

    val sortIcon: Drawable
        get() {
            return if (filtersAdapter?.itemCount == 0) ContextCompat.getDrawable(
                ctx,
                R.drawable.ic_sort
            )!! else {
                ContextCompat.getDrawable(ctx, R.drawable.ic_sort_on)!!
            }
        }

    /**
     * Maps the configured chips, in order, to tabs that are not yet attached: three configured
     * chips give three tabs. Each tab gets its own inflated custom view, the chip's tag and a
     * started view model. executePendingBindings makes the view show the bound values at once. The
     * caller adds the tabs to the layout.
     */
    open fun createTabs(): Single<List<TabLayout.Tab>> {
        return tabConfig.map { tabs ->
            val tabsView = ArrayList<TabLayout.Tab>(tabs.size)
            tabs.forEach { tab ->
                val tabItem = tabLayout.newTab()
                val tabVM = tabVM
                val binding = ViewCustomTabsBinding.inflate(ctx.layoutInflater()).apply {
                    tabItem.customView = root
                    tabItem.tag = tab.tag()
                }
                tabVM.start(SingleJustConfig(tab))
                binding.autobind(tabVM)
                binding.executePendingBindings()
                tabVMs.add(tabVM)
                tabsView.add(tabItem)
            }
            return@map tabsView
        }
    }

    open fun dateVM(): DateRangeSelectorVM {
        return DateRangeSelectorVM()
    }

    override fun createViewStartable(params: S) {
        super.createViewStartable(params)
        tabLayout = binding.tabLayout
        // The tab count check below sees these tabs only when tabConfig emits during subscribe;
        // until then tabCount is 0 and the bar is hidden.
        createTabs().subscribe(object : BaseObserver<List<TabLayout.Tab>>() {
            override fun onSuccess(t: List<TabLayout.Tab>) {
                t.forEach {
                    tabLayout.addTab(it)
                }
            }
        })
        if (tabLayout.tabCount == 0) {
            tabLayout.isVisible = false
        }
        val recyclerView = binding.viewRecycler

        // Must be assigned before a tab is selected, because onTabSelected restarts this
        // compositor.
        listViewCompositor = createListView(recyclerView)
        viewCompoManager.addStartableView(listViewCompositor, startableParams)
        // The listener is attached before select(), so selecting a non-first default tab reaches
        // onTabSelected through TabLayout.
        tabLayout.addOnTabSelectedListener(this)
        selectedTab = tabLayout.getTabAt(defaultSelectedTab())
        selectedTab?.select()
        // TabLayout already selects the first tab added, so select() on tab 0 reports a
        // reselection instead. The explicit call makes the first-tab setup run. With no tabs, both
        // sides are null, so onTabSelected(null) still runs and restarts the list.
        if (selectedTab == tabLayout.getTabAt(0)) {
            onTabSelected(selectedTab)
        }

        createFilterList()

        // DatePicker
        updateDateRangeSelectorVisibility()
        // Assigned only here, so the date arrow handlers below rely on this method having run.
        dateRangeSelectorVM = dateVM()
        dateRangeSelectorVM.start(SingleJustConfig(selectedDate))
        binding.dateRangeSelectorLayout.autobind(dateRangeSelectorVM, this)

        updateRightIcon()
    }

    /**
     * Restarts only the list; tabs, filters and the date selector keep their state.
     */
    override fun restart(params: S) {
        listViewCompositor.restart(params)
    }

    private fun updateDateRangeSelectorVisibility() {
        binding.dateRangeSelectorLayout.root.isVisible = hasDateRangeSelector()
    }

    fun restart() {
        restart(startableParams)
    }

    open fun hasDateRangeSelector(): Boolean {
        return false
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickFilterClear -> {
                {
                    // valueNotNull skips the whole handler when the LiveData holds no value.
                    action.filter.valueNotNull<String> {
                        removeFilter(it)
                        updateRightIcon()
                        restart(startableParams)
                        activity.invalidateOptionsMenu()
                    }

                }
            }
            is ClickDateRangeLeftArrow -> {
                {
                    action.date.valueNotNull<Date> {
                        // The left arrow moves only while the view model allows it; the right
                        // arrow below has no such check.
                        if (dateRangeSelectorVM.isLeftArrowActivated(it)) {
                            val updatedDate = dateRangeSelectorVM.minusDateRange(it)
                            dateRangeSelectorVM.updateBinding(updatedDate)
                            // Setting time keeps the same Date instance that was handed to the
                            // date view model's start config.
                            selectedDate.time = updatedDate.time
                            restart(startableParams)
                        }
                    }
                }
            }
            is ClickDateRangeRightArrow -> {
                {
                    action.date.valueNotNull<Date> {
                        val updatedDate = dateRangeSelectorVM.plusDateRange(it)
                        selectedDate.time = updatedDate.time
                        dateRangeSelectorVM.updateBinding(updatedDate)
                        restart(startableParams)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Updates visibility first because hasDateRangeSelector may depend on the new selectedTab.
     * invalidateOptionsMenu lets menu code read the refreshed filterIcon and sortIcon.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedTab = tab
        updateDateRangeSelectorVisibility()
        listViewCompositor.restart(startableParams)
        if (clearFiltersOnTabChange) {
            clearFilters()
        }
        updateRightIcon()
        activity.invalidateOptionsMenu()
        tagTab(tab)
    }

    /**
     * Hook called last on each selection; empty by default.
     */
    open fun tagTab(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Passes item selection on to the list compositor as a banner reload.
     */
    fun onItemSelected() {
        listViewCompositor.loadBanner()
    }

    /**
     * The title is recounted after removal: with two chips, removing one titles the row for 1 and
     * keeps it visible. At zero the row is hidden.
     */
    open fun removeFilter(filter: String) {
        filtersAdapter?.removeFilter(filter)
        binding.filtersTitle.text = filterTitle(filtersAdapter?.itemCount ?: 0)
        if ((filtersAdapter?.itemCount ?: 0) == 0) {
            binding.filterLayout.isVisible = false
        }
    }

    /**
     * Hides the row without resetting the title text; the next addFilter or removeFilter rewrites
     * it.
     */
    open fun clearFilters() {
        filtersAdapter?.clear()
        binding.filterLayout.isVisible = false
    }

    open fun addFilter(filter: String) {
        filtersAdapter?.addFilter(filter)
        binding.filtersTitle.text = filterTitle(filtersAdapter?.itemCount ?: 0)
        // Elvis binds tighter than >, so this reads as (count, or 0 without an adapter) > 0.
        binding.filterLayout.isVisible = filtersAdapter?.itemCount ?: 0 > 0
    }

    fun hasFilters(): Boolean {
        return filtersAdapter?.itemCount ?: 0 > 0
    }

    /**
     * Builds the adapter, lays the chips out horizontally and adds a decoration only when
     * DefaultDecoration returns one.
     */
    private fun createFilterList() {
        filtersAdapter = FilterChipAdapter(this, this)

        with(binding.filters.recycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filtersAdapter
            DefaultDecoration.getDecoration(context, layoutManager)?.also {
                addItemDecoration(it)
            }
        }
        binding.filtersTitle.text = filterTitle(filtersAdapter?.itemCount ?: 0)
        // The local copy lets the open property be smart-cast to non-null.
        val defaultFilter = defaultFilter
        if (defaultFilter != null) {
            filtersAdapter?.addFilter(defaultFilter)
            binding.filtersTitle.text = filterTitle(filtersAdapter?.itemCount ?: 0)
            binding.filterLayout.isVisible = filtersAdapter?.itemCount ?: 0 > 0
        }
    }

    /**
     * 0 means no right button; subclasses return a drawable resource id.
     */
    open fun rightButtonIcon(): Int {
        return 0
    }

    /**
     * Only shows and configures the button. With id 0 its visibility is left as the layout set it.
     */
    open fun updateRightIcon() {
        if (rightButtonIcon() != 0) {
            binding.rightButton.apply {
                isVisible = true
                setImageResource(rightButtonIcon())
                setOnClickListener { handleRightButtonClick() }
            }
        }
    }

    /**
     * Runs on right button clicks once updateRightIcon has attached the listener; empty by
     * default.
     */
    open fun handleRightButtonClick() {

    }
}

/** Runs [block] with the value, when there is one. */
private inline fun <T> androidx.lifecycle.LiveData<T>.valueNotNull(block: (T) -> Unit) {
    value?.let(block)
}
