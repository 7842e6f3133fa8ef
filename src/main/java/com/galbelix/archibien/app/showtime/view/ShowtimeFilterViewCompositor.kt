/*
 * Builds a screen of toggle buttons for picking one version, projection format, loyalty card and
 * techno flag for showtimes, then hands the chosen filter back to the calling activity. On start,
 * createViewStartable registers the view model and calls createAllFilters, which fills each
 * container from the view model's available lists. It then calls listenToFilterSelection, which
 * keeps each button's selected state in step with the view model's current choice. A click writes
 * the button's tag into the matching selected value. When selectedFilter emits, the filter is put
 * in a result intent and the activity finishes.
 */
package com.galbelix.archibien.app.showtime.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFilterVM
import com.galbelix.archibien.base.extensions.setRipple
import com.galbelix.archibien.base.model.LanguageFilter
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewShowtimeFilterBinding
import com.gardenor.util.view.leftPadding
import com.gardenor.util.view.rightPadding
import request.type.LoyaltyCard
import request.type.ProjectionFormat
import request.type.TechnoFlag

class ShowtimeFilterViewCompositor constructor(
    binding: ViewShowtimeFilterBinding,
    var showtimeFilter: ShowtimeFilter?

) : BaseViewCompositor<ViewShowtimeFilterBinding, NoConfig>(binding), View.OnClickListener {
    /**
     * Assigned in createViewStartable before createAllFilters and listenToFilterSelection read it;
     * calling either of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ShowtimeFilterVM

    /**
     * Each list holds the buttons of one group. onClick uses list membership to find which group a
     * click belongs to, and the selection observers walk the lists to set isSelected.
     */
    var versionButton : MutableList<Button> = mutableListOf()
    var formatButton : MutableList<Button> = mutableListOf()
    var loyaltyCardButton : MutableList<Button> = mutableListOf()
    var technoButton : MutableList<Button> = mutableListOf()
    companion object {
        // Key of the result-intent extra that carries the chosen filter back to the caller.
        var SHOWTIME_FILTER = "SHOWTIME_FILTER"
    }

    fun createAllFilters() {
        // Buttons are appended for every emitted list, and the container is not cleared here. A
        // null entry becomes the "all versions" button, with a null tag.
        vm.availableVersion.observe(this@ShowtimeFilterViewCompositor, Observer { versions ->
            versions?.forEach { version ->
                val button = getButton(activity, ctx.getString(version?.stringId ?: R.string.all_versions), version)
                binding.versionContainer.addView(button)
                versionButton.add(button)
            }
        })
        vm.availableFormats.observe(this@ShowtimeFilterViewCompositor, Observer { formats ->
            formats?.forEach { format ->
                val button = getButton(activity, format?.let { GraphKeywordTranslator.translate(it.rawValue()) ?: ctx.getString(R.string.all_formats) } ?: ctx.getString(R.string.all_formats), format)
                binding.formatContainer.addView(button)
                formatButton.add(button)
            }
        })
        vm.availableLoyaltyCards.observe(this@ShowtimeFilterViewCompositor, Observer { cards ->
            cards?.forEach { card ->
                val button = getButton(activity, card?.let { GraphKeywordTranslator.translate(it.rawValue()) ?: ctx.getString(R.string.all_loyalty_card) } ?: ctx.getString(R.string.all_loyalty_card), card)
                binding.loyaltyCardsContainer.addView(button)
                loyaltyCardButton.add(button)
            }
        })
        vm.availableTechno.observe(this@ShowtimeFilterViewCompositor, Observer { technos ->
            technos?.forEach { flag ->
                val button = getButton(activity, flag?.let { GraphKeywordTranslator.translate(it.rawValue()) ?: ctx.getString(R.string.all_techno) } ?: ctx.getString(R.string.all_techno), flag)
                binding.technoContainer.addView(button)
                technoButton.add(button)
            }
        })
    }

    /**
     * The tag holds the filter value, or null for "all". It is used both for matching against the
     * selection and in onClick.
     */
    fun getButton(context: Context, buttonText : String, buttonTag : Any?): Button {
        return Button(context).apply {
            text = buttonText
            background = ContextCompat.getDrawable(context, R.drawable.selector_filter_button)
            tag = buttonTag
            gravity = Gravity.CENTER

            // Width wraps the text, and height is fixed by big_button_height. The left and bottom
            // margins space the buttons inside their container.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelOffset(R.dimen.big_button_height)
            ).apply {
                leftMargin = resources.getDimensionPixelOffset(R.dimen.spacing_medium)
                bottomMargin = resources.getDimensionPixelOffset(R.dimen.spacing_small)
            }
            isAllCaps = true
            // The size is given in pixels because getDimensionPixelSize has already converted the
            // dimension.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.text_small_title_size).toFloat()
            )
            val padding = resources.getDimensionPixelOffset(R.dimen.spacing_tiny)
            this.leftPadding = padding
            this.rightPadding = padding

            // Every button shares this compositor as its click listener, and onClick routes the
            // click by list.
            setOnClickListener(this@ShowtimeFilterViewCompositor)
            setRipple(true)
        }
    }
    fun listenToFilterSelection() {
        // These observers are tied to the activity's lifecycle, while the available-list observers
        // are tied to this compositor.
        vm.selectedVersion.observe(activity, Observer { selectedVersion ->
            versionButton.forEach {
                // The check is by identity, so only a button whose tag is the very same object is
                // selected. For example, if selectedVersion is null, only the null-tagged "all
                // versions" button is selected.
                it.isSelected = it.tag === selectedVersion
            }
        })
        vm.selectedFormat.observe(activity, Observer { selectedFormat ->
            formatButton.forEach {
                it.isSelected = it.tag === selectedFormat
            }
        })
        vm.selectedTechno.observe(activity, Observer { selectedTechno ->
            technoButton.forEach {
                it.isSelected = it.tag === selectedTechno
            }
        })
        vm.selectedLoyaltyCard.observe(activity, Observer { selectedCard ->
            loyaltyCardButton.forEach {
                it.isSelected = it.tag === selectedCard
            }
        })
    }

    override fun onClick(v: View) {
        // A null tag stands for the "all" choice of its group
        when {
            versionButton.contains(v) -> {
                // The cast is to a nullable type, so the "all" button's null tag passes and clears
                // the selection.
                vm.selectedVersion.value = v.tag as LanguageFilter?
            }
            formatButton.contains(v) -> {
                vm.selectedFormat.value = v.tag as ProjectionFormat?
            }
            loyaltyCardButton.contains(v) -> {
                vm.selectedLoyaltyCard.value = v.tag as LoyaltyCard?
            }
            technoButton.contains(v) -> {
                vm.selectedTechno.value = v.tag as TechnoFlag?
            }
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // A default filter is supplied when none was passed, so the seeding block below always
        // runs.
        if (showtimeFilter == null)
            showtimeFilter = ShowtimeFilter()
        vm = viewCompoManager.addStartableVM(ShowtimeFilterVM::class, binding, NoConfig()) as ShowtimeFilterVM
        createAllFilters()
        listenToFilterSelection()
        // Seeding happens after the selection observers are registered, so they mark the matching
        // buttons straight away.
        showtimeFilter?.let { filter ->
            vm.selectedLoyaltyCard.value = filter.loyaltyCard
            vm.selectedFormat.value = filter.projectionFormat
            vm.selectedVersion.value = filter.version
            // The experience's raw value is looked up as a TechnoFlag, because the selection holds
            // that type.
            vm.selectedTechno.value = filter.experience?.let { TechnoFlag.safeValueOf(it.rawValue()) }
        }
        vm.selectedFilter.observe(activity, Observer {showTimeFilter ->
            val returnIntent = Intent()
            // The result is RESULT_OK with the filter stored under SHOWTIME_FILTER, and the
            // activity closes right after.
            activity.setResult(Activity.RESULT_OK, returnIntent)
            returnIntent.putExtra(SHOWTIME_FILTER, showTimeFilter)
            activity.finish()
        })
    }
}
