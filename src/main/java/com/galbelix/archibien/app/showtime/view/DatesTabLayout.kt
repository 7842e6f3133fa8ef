/*
 * Shows the vm's showtime dates as scrollable tabs, one custom TextView per date, and reports the
 * chosen date back to the vm. Setting vm rebuilds every tab through updateTabs, which adds the
 * listener only after the tabs exist and then posts the initial selection. Both selection
 * callbacks route to selectTab, which restyles the old and new tab and writes a (date, userAction)
 * pair into vm.selectedTabDate only when the date changed.
 */
package com.galbelix.archibien.app.showtime.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM
import com.galbelix.archibien.base.extensions.setRipple
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.databinding.BindingAdapter

class DatesTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    val tabLayout: TabLayout

    /**
     * Tab last styled as selected; selectTab resets its text view to the enabled colours before
     * highlighting the next tab.
     */
    var selectedTab: TabLayout.Tab? = null

    var vm : DatesTabLayoutVM? = null
        set(value) {
            field = value
            updateTabs()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_layout_no_padding, this, true)
        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private fun selectTab(tab: TabLayout.Tab, userAction: Boolean) {
        val lastSelectedTabText = selectedTab?.customView as TextView?
        lastSelectedTabText?.also {
            setTabTextViewEnable(it, true)
        }
        (tab.customView as TextView).setTextColor(ContextCompat.getColor(context, R.color.selected_tab_text_color))
        tab.customView?.setBackgroundColor(ContextCompat.getColor(context,
            R.color.brand_color))
        selectedTab = tab
        val newDate = tab?.tag as Date
        // Dates are compared by epoch millis, so re-selecting the same day pushes no duplicate
        // value to observers.
        if(vm?.selectedTabDate?.value?.first?.time != newDate.time) {
            vm?.selectedTabDate?.value = Pair(tab.tag as Date, userAction)
        }
    }

    /**
     * Deactivated dates get isClickable set to true in setTabTextViewEnable, so this returns the
     * first index with no tab or a view that is not clickable, and 0 when every tab is clickable.
     */
    fun getFirstSelectedPosition(): Int {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)

            if(tab == null) {
                return i
            } else if (tab.customView?.isClickable != true) {
                return i
            }
        }

        return 0
    }

    /**
     * Fires when the posted initial select() targets tab 0, which addTab already selected, so that
     * first selection is reported with userAction false.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            selectTab(tab, false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // nothing to do here
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab != null) {
            selectTab(tab, true)
        }
    }

    fun setTabTextViewEnable(tabTextView: TextView, enable: Boolean) {
        if(enable) {
            tabTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.black_text))
        } else {
            tabTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_f2))
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.grey_d8))
            tabTextView.isClickable = true
            tabTextView.setRipple(false)
        }
    }

    fun updateTabs() {
        tabLayout.removeAllTabs()
        // Listeners are cleared before adding tabs and re-added afterwards, so the automatic
        // selection of the first added tab does not reach selectTab.
        tabLayout.clearOnTabSelectedListeners()
        vm?.dates?.value?.forEach { showtimeDate ->
            val newTab = tabLayout.newTab()
            newTab.tag = showtimeDate.date
            LayoutInflater.from(context)
                .inflate(R.layout.textview_button_white, null).let { textView ->
                    textView as TextView
                    textView.layoutParams = ViewGroup.LayoutParams(resources.getDimensionPixelSize(R.dimen.dates_tab_layout_tab_width),resources.getDimensionPixelSize(R.dimen.dates_tab_layout_tab_height))
                    textView.gravity = Gravity.CENTER
                    textView.isAllCaps = true
                    textView.text = DATE_FORMAT.format(showtimeDate.date)
                    setTabTextViewEnable(textView, showtimeDate.activated)
                    newTab.customView = textView
                    tabLayout.addTab(newTab)
                }
        }
        if (tabLayout.tabCount > 0) {
            val position = getFirstSelectedPosition()
            tabLayout.addOnTabSelectedListener(this)
            // Defers the selection to a later pass of the view's message queue.
            tabLayout.post {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    companion object {
        /**
         * Weekday abbreviation, a line break, then day and short month, for example Mon over 5 Jan
         * in an English locale; the locale is fixed when the companion loads.
         */
        val DATE_FORMAT = SimpleDateFormat("EEE\nd MMM", Locale.getDefault())
    }
}

/**
 * Binds the layout attribute vm, and goes through the vm setter, so each bound update rebuilds all
 * tabs.
 */
@BindingAdapter("vm")
fun DatesTabLayout.setDatesVM(datesVM: DatesTabLayoutVM?) {
    this.vm = datesVM
}
