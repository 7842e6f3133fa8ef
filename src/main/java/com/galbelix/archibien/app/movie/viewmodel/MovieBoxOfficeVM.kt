/*
 * Turns a loaded movie into display text and visibility flags for its French and US box-office
 * totals. Each update recomputes all four LiveData values from dataValue.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickBoxOffice
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import java.text.NumberFormat

class MovieBoxOfficeVM : SingleAsyncUpdatableBindingVM<Movie>() {
    var boxOfficeFrenchTotalText: MutableLiveData<String> = MutableLiveData()
    val clickBoxOffice = ClickBoxOffice()
    var boxOfficeUSTotalText: MutableLiveData<String> = MutableLiveData()
    var boxOfficeFrVisibility: MutableLiveData<Boolean> = MutableLiveData()
    var boxOfficeUsVisibility: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Elvis binds tighter than >, so this is true only for a non-null, non-empty French list.
     */
    private fun boxOfficeFrIsVisible(): Boolean {
        return dataValue?.boxOfficeFR?.size ?: 0 > 0
    }

    /**
     * Formats the last week's cumulative in the default locale, then appends the on_X_weeks plural
     * with the week count as both quantity and argument; for example, 1234567 over 5 weeks gives
     * "1,234,567 entrées " followed by the five-week plural. With no entries, both numbers are 0.
     */
    private fun boxOfficeFrenchTotal(): String {
        return NumberFormat.getInstance().format(dataValue?.boxOfficeFR?.lastOrNull()?.cumulative
                ?: 0) + " entr\u00e9es " +
                context.resources.getQuantityString(R.plurals.on_X_weeks, (dataValue?.boxOfficeFR?.size
                        ?: 0), dataValue?.boxOfficeFR?.size ?: 0)
    }

    private fun boxOfficeUsIsVisible(): Boolean {
        return dataValue?.boxOfficeUS?.size ?: 0 > 0
    }

    /**
     * Follows the French total's pattern, with a dollar prefix and no entrées label.
     */
    private fun boxOfficeUsTotal(): String {
        return "\$" + NumberFormat.getInstance().format(dataValue?.boxOfficeUS?.lastOrNull()?.cumulative
                ?: 0) + " " + context.resources.getQuantityString(R.plurals.on_X_weeks, (dataValue?.boxOfficeUS?.size
                        ?: 0), dataValue?.boxOfficeUS?.size ?: 0)
    }

    /**
     * The helpers read dataValue rather than the data argument, and they run after
     * super.updateBinding.
     */
    override fun updateBinding(data: Movie) {
        super.updateBinding(data)
        this.boxOfficeFrenchTotalText.value = boxOfficeFrenchTotal()
        this.boxOfficeUSTotalText.value = boxOfficeUsTotal()
        this.boxOfficeFrVisibility.value = boxOfficeFrIsVisible()
        this.boxOfficeUsVisibility.value = boxOfficeUsIsVisible()
    }
}
