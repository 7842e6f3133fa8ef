/*
 * Holds the state of a bottom-sheet filter for provider lists: a genre, a country and an originals
 * flag. Each chip click moves the selected state to the clicked view and writes the mapped value
 * into activeFilter, which the apply action receives. The two maps link view ids to filter values,
 * with the "all" ids mapping to null so that picking them clears that field. The originals option
 * and its icon depend on the provider flags passed in.
 */
package com.galbelix.archibien.app.svod.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.fragment.SvodFilterBottomSheetFragment.SvodFilter
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue

open class BaseSvodListFilterVM(
    private val isOneProvider: Boolean = false,
    private val isOriginals: Boolean = false,
    private val providerId: Int = 0
) : RoundedBottomSheetVM<SvodFilter>() {
    /**
     * Keys are view ids; all_types maps to null, meaning no genre filter, and typesFilterText
     * shows the "all" label for it and for any id not in the map.
     */
    var typesFilterMap =
        mapOf(
            R.id.all_types to null,
            R.id.action_type to Genre.ACTION,
            R.id.animation_type to Genre.ANIMATION,
            R.id.adventure_type to Genre.ADVENTURE,
            R.id.comedy_type to Genre.COMEDY,
            R.id.comedy_dramatic_type to Genre.COMEDY_DRAMA,
            R.id.drama_type to Genre.DRAMA,
            R.id.horror_type to Genre.HORROR,
            R.id.family_type to Genre.FAMILY,
            R.id.fantastic_type to Genre.FANTASY,
            R.id.war_type to Genre.WARMOVIE,
            R.id.history_type to Genre.HISTORICAL,
            R.id.police_type to Genre.DETECTIVE,
            R.id.romantic_type to Genre.ROMANCE,
            R.id.scifi_type to Genre.SCIENCE_FICTION,
            R.id.thriller_type to Genre.THRILLER,
            R.id.western_type to Genre.WESTERN
        )

    /**
     * Open, so subclasses can offer a different set of countries; the "all" entry maps to null in
     * the same way as for genres.
     */
    open var countryFilterMap =
        mapOf(
            R.id.all_countries to null,
            R.id.france_country to CountryCode.FRANCE,
            R.id.usa_country to CountryCode.USA,
            R.id.japan_country to CountryCode.JAPAN,
        )
    /**
     * Keep the selected chip so the next click can deselect it; both start empty.
     */
    var currentTypeSelectedView = MutableLiveData<View>()
    var currentCountrySelectedView = MutableLiveData<View>()

    /**
     * All three fields null means no filtering. Fields are later changed in place on this value,
     * which does not notify LiveData observers.
     */
    var activeFilter = MutableLiveData(SvodFilter(null, null, null))

    override fun applyClick(): Action = ClickApply(activeFilter)

    /**
     * Quantity 2 selects the plural form of the button label.
     */
    override fun buttonText(): String = context.resources.getQuantityString(R.plurals.filters_filter_button, 2)

    fun typesFilterText(id: Int): String {
        return typesFilterMap[id]?.translate() ?: context.getString(R.string.showtime_filter_format_all)
    }

    /**
     * Deselect the old view, store the new one, then select it; on the first click the old value
     * is null, so only the new view is selected. An id missing from the map clears the genre.
     */
    fun typesFilterChange(v: View) {
        v.also {
            currentTypeSelectedView.value?.isSelected = false
            currentTypeSelectedView.value = v
            currentTypeSelectedView.value?.isSelected = true
            activeFilter.value?.movieType = typesFilterMap[v.id]
        }
    }

    /**
     * Same steps as typesFilterChange, applied to the country chips and countryFilterMap.
     */
    fun countryFilterChange(v: View) {
        v.also {
            currentCountrySelectedView.value?.isSelected = false
            currentCountrySelectedView.value = v
            currentCountrySelectedView.value?.isSelected = true
            activeFilter.value?.country = countryFilterMap[v.id]
        }
    }

    fun originalFilterChange(isChecked: Boolean) {
        // Unchecking clears the field to null instead of storing a "not original" value.
        activeFilter.value?.originals = if (isChecked) ReleaseFilterFlagValue.ORIGINAL else null
    }

    /**
     * Visible only when the list is for one provider and originals are enabled.
     */
    fun originalVisibility() = if (isOneProvider && isOriginals) View.VISIBLE else View.GONE

    fun countryFilterText(id: Int): String {
        return countryFilterMap[id]?.translate() ?: context.getString(R.string.showtime_filter_format_all)
    }

    /**
     * When isOneProvider is true, providerId must match a SvodProvider id, since indexing an empty
     * filtered list throws; the first match is used.
     */
    fun providerIconOriginals(): Int? {
        return if (isOneProvider) {
            SvodProvider.values().filter {
                it.id == providerId
            }[0].imageCellDisplay
        } else {
            null
        }
    }
}
