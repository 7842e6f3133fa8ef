/*
 * Backs a rounded bottom sheet where the user adjusts SVOD recommendation criteria (series or
 * movie, kids or binge-watch, format, genres) and the results order and seen-title toggle. Two
 * LiveData holders carry the state: userSelection drives the search-step views and
 * userFilterSelection drives the order and seen views. Each colour, drawable, text or visibility
 * value is derived from one of them through Transformations.map, so the view only refreshes when
 * the matching holder gets a new value. Tap handlers return action objects carrying the tapped
 * value, and applyClick returns the save action.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomresults.action.ClickConnect
import com.galbelix.archibien.app.svodrecomresults.action.ClickFilter
import com.galbelix.archibien.app.svodrecomresults.action.ClickSave
import com.galbelix.archibien.app.svodrecomresults.action.ClickShowSerieMovieSeen
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsUserFilterSelection
import com.galbelix.archibien.app.svodrecomsearch.action.ClickBingeWatchMovieKid
import com.galbelix.archibien.app.svodrecomsearch.action.ClickFormat
import com.galbelix.archibien.app.svodrecomsearch.action.ClickGenre
import com.galbelix.archibien.app.svodrecomsearch.action.ClickMovie
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.action.ClickSerie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM
import request.type.Genre

/**
 * isMovie is fixed at construction and only picks the seen-toggle label in textValue. The step
 * texts follow userSelection.serieMovie instead, so the two can differ.
 */
class SvodRecomResultsFilterVM(val isMovie: Boolean) : RoundedBottomSheetVM<NoConfig>() {

    /**
     * Starts with no value, so every LiveData mapped from it emits nothing until a selection is
     * assigned.
     */
    var userSelection: MutableLiveData<SvodRecomUserSelection> = MutableLiveData()
    /**
     * Must stay declared above the mapped vals further down, because property initializers run in
     * declaration order and those vals read this holder when the object is built.
     */
    var userFilterSelection: MutableLiveData<SvodRecomResultsUserFilterSelection> = MutableLiveData()

    /**
     * Read once when the view model is built, so a later login or logout is not reflected here.
     */
    var isUserConnected: Boolean = MACLoginManager.isLoggedIn()

    /**
     * These factories only wrap the tapped value in a new action object. No method shown here
     * writes userSelection or userFilterSelection.
     */
    fun bingeWatchMovieKidClick(bool: Boolean): ClickBingeWatchMovieKid = ClickBingeWatchMovieKid(bool)
    fun movieClick(): ClickMovie = ClickMovie()
    fun serieClick(): ClickSerie = ClickSerie()
    fun formatClick(format: SvodRecomFormat): ClickFormat = ClickFormat(format)
    fun genreClick(genre: Genre?): ClickGenre = ClickGenre(genre)
    fun connectClick(): ClickConnect = ClickConnect()
    fun filterClick(filter: SvodRecomResultsOrder): ClickFilter = ClickFilter(filter)
    fun showSeenClick(isChecked: Boolean): ClickShowSerieMovieSeen = ClickShowSerieMovieSeen(isChecked)
    fun nextClick() : ClickNext = ClickNext()

    /**
     * Only txtSeenFirstLine has a label. Any other id returns the empty string, for example any id
     * passed with isMovie true or false alike.
     */
    fun textValue(id: Int): String {
        var text = ""
        if (isMovie) {
            when (id) {
                R.id.txtSeenFirstLine -> text = getString(R.string.svodReco_filter_hideMoviesSeen_text)
            }
        } else {
            when (id) {
                R.id.txtSeenFirstLine -> text = getString(R.string.svodReco_filter_hideSeriesSeen_text)
            }
        }
        return text
    }

    /**
     * Gives the sheet's apply button the save action instead of a filter change.
     */
    override fun applyClick(): ClickSave {
        return ClickSave()
    }

    override fun buttonText(): String {
        return context.getString(R.string.svodReco_filter_save_button)
    }

    /**
     * Light blue when seen titles are shown. Otherwise the dark-grey variant is used only when the
     * device is in dark theme and the current DDayOpe does not force light mode, else the light
     * grey.
     */
    val cellBackgroundColor = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) {
            ContextCompat.getColor(context, R.color.very_light_blue)
        } else {
            ContextCompat.getColor(context, if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.black_22 else R.color.grey_f6)
        }
    }

    /**
     * The primary text uses the theme-aware main colour when off, while textColorSecondary below
     * uses a fixed grey regardless of theme.
     */
    val textColor = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) {
            ContextCompat.getColor(context, R.color.blue)
        } else {
            ContextCompat.getColor(context, R.color.main_text_color)
        }
    }

    val textColorSecondary = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) {
            ContextCompat.getColor(context, R.color.blue)
        } else {
            ContextCompat.getColor(context, R.color.grey_88)
        }
    }

    /**
     * These overloads are told apart by argument type (SvodRecomSerieMovie, Boolean,
     * SvodRecomFormat). Each call builds a new mapped LiveData, so a view should bind once per
     * cell.
     */
    fun cellBackgroundColor(serieMovie: SvodRecomSerieMovie): LiveData<Drawable?> = Transformations.map(userSelection) {
        if (it.serieMovie == serieMovie)
            ContextCompat.getDrawable(context, R.drawable.selected_filter_blue_background_semi_rounded)
        else
            ContextCompat.getDrawable(context, R.drawable.unselected_filter_blue_background_semi_rounded)
    }

    /**
     * The unselected colour follows the same dark-theme-and-not-light-only rule as the cell
     * background above.
     */
    fun textColor(serieMovie: SvodRecomSerieMovie): LiveData<Int> = Transformations.map(userSelection) {
        if (it.serieMovie == serieMovie)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey)
    }

    /**
     * The Boolean picks which of the two cells is being styled. For example, if bingeWatchMovieKid
     * is true, the cell bound with true gets the selected drawable and the cell bound with false
     * gets the unselected one.
     */
    fun cellBackgroundColor(bool: Boolean): LiveData<Drawable?> = Transformations.map(userSelection) {
        if (it.bingeWatchMovieKid == bool)
            ContextCompat.getDrawable(context, R.drawable.selected_filter_blue_background_semi_rounded)
        else
            ContextCompat.getDrawable(context, R.drawable.unselected_filter_blue_background_semi_rounded)
    }

    fun textColor(bool: Boolean): LiveData<Int> = Transformations.map(userSelection) {
        if (it.bingeWatchMovieKid == bool)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey)
    }

    /**
     * Unlike textColor, the unselected secondary colour ignores the theme.
     */
    fun textColorSecondary(bool: Boolean): LiveData<Int> = Transformations.map(userSelection) {
        if (it.bingeWatchMovieKid == bool)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, R.color.grey_88)
    }

    /**
     * MOVIE picks the kids and duration wording. Any other serieMovie value falls to the series
     * wording, for example txtFormatLongSecondLine maps to the more-than-forty text. Ids outside
     * the six listed yield the empty string.
     */
    fun textValueDurationProgram(id: Int): LiveData<String> = Transformations.map(userSelection) {
        var text = ""
        if(it.serieMovie == SvodRecomSerieMovie.MOVIE) {
            when (id) {
                R.id.txtBingeWatchMovieKid -> text = getString(R.string.svodReco_stepThree_watchWithKids_title)
                R.id.txtBingeWatchMovieKidYesFirstLine -> text = getString(R.string.svodReco_stepThree_movieForAll_button)
                R.id.txtFormatLongFirstLine -> text = getString(R.string.svodReco_stepThree_notVeryLong_button)
                R.id.txtFormatLongSecondLine -> text = getString(R.string.svodReco_stepThree_lessThanOneForty_button)
                R.id.txtFormatShortFirstLine -> text = getString(R.string.svodReco_stepThree_veryShort_button)
                R.id.txtFormatShortSecondLine -> text = getString(R.string.svodReco_stepThree_lessThanOne_button)
            }
        } else {
            when (id) {
                R.id.txtBingeWatchMovieKid -> text = getString(R.string.svodReco_stepThree_bingeWatcher_title)
                R.id.txtBingeWatchMovieKidYesFirstLine -> text = getString(R.string.general_yes)
                R.id.txtFormatLongFirstLine -> text = getString(R.string.svodReco_stepThree_longFormat_button)
                R.id.txtFormatLongSecondLine -> text = getString(R.string.svodReco_stepThree_moreThanForty_button)
                R.id.txtFormatShortFirstLine -> text = getString(R.string.svodReco_stepThree_shortFormat_button)
                R.id.txtFormatShortSecondLine -> text = getString(R.string.svodReco_stepThree_lessThanForty_button)
            }
        }

        text
    }

    /**
     * Starts false and is not read by nextButtonEnabled().
     */
    var isNextButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    // The next button is enabled whatever the selection
    fun nextButtonEnabled(): LiveData<Boolean> = Transformations.map(userSelection) {
        // Emits true once per userSelection change, so nothing is emitted until a selection has
        // been assigned.
        true
    }

    /**
     * Matches on userSelection.format, so exactly one format cell looks selected when the format
     * equals one of the bound values.
     */
    fun cellBackgroundColorFormat(format: SvodRecomFormat): LiveData<Drawable?> = Transformations.map(userSelection) {
        if (it.format == format)
            ContextCompat.getDrawable(context, R.drawable.selected_filter_blue_background_semi_rounded)
        else
            ContextCompat.getDrawable(context, R.drawable.unselected_filter_blue_background_semi_rounded)
    }

    fun textColorFormat(format: SvodRecomFormat): LiveData<Int> = Transformations.map(userSelection) {
        if (it.format == format)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey)
    }

    fun textColorFormatSecondary(format: SvodRecomFormat): LiveData<Int> = Transformations.map(userSelection) {
        if (it.format == format)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, R.color.grey_88)
    }

    /**
     * Unlike the search-step cells, this returns a colour int rather than a drawable and reads the
     * order in userFilterSelection.
     */
    fun cellBackgroundColorFilter(filter: SvodRecomResultsOrder): LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.order == filter) {
            ContextCompat.getColor(context, R.color.very_light_blue)
        } else {
            ContextCompat.getColor(context, R.color.svod_recom_button)
        }
    }

    /**
     * Same theme rule as the other primary text colours, applied to the chosen order.
     */
    fun textColorFilter(filter: SvodRecomResultsOrder): LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.order == filter)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey)
    }

    /**
     * The unselected colour is a fixed grey regardless of theme, like the other secondary
     * variants.
     */
    fun textColorFilterSecondary(filter: SvodRecomResultsOrder): LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.order == filter)
            ContextCompat.getColor(context, R.color.blue)
        else
            ContextCompat.getColor(context, R.color.grey_88)
    }

    /**
     * An id missing from typesFilterMap gets the all-formats label instead of a genre name.
     */
    fun typesFilterText(id: Int): String = typesFilterMap[id]?.translate() ?: context.getString(R.string.showtime_filter_format_all)

    /**
     * The view counts as selected when the genre mapped from its id is in the selected genre
     * collection.
     */
    fun viewSelected(id: Int): LiveData<Boolean> {
        return Transformations.map(userSelection) { userSelection ->
            userSelection.genre.contains(typesFilterMap[id])
        }
    }

    /**
     * For example, BIOPIC is visible only for movies and JUDICIAL only for series, because each
     * appears in one list only.
     */
    fun viewVisibility(genre: Genre): LiveData<Boolean> {
        return Transformations.map(userSelection) { userSelection ->
            if(userSelection.serieMovie == SvodRecomSerieMovie.MOVIE) {
                movieGenre.contains(genre)
            } else {
                serieGenre.contains(genre)
            }
        }
    }

    /**
     * 18 genres. BIOPIC, WARMOVIE, MUSICAL and WESTERN are movie-only.
     */
    val movieGenre = listOf(Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.BIOPIC,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DRAMA,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.WARMOVIE,
        Genre.HISTORICAL,
        Genre.MUSICAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER,
        Genre.WESTERN)

    /**
     * 15 genres. JUDICIAL is the only one absent from movieGenre.
     */
    val serieGenre = listOf(Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DRAMA,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.HISTORICAL,
        Genre.JUDICIAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER)

    /**
     * The 19 ids cover the union of movieGenre and serieGenre, so every genre either list can show
     * resolves to a view id.
     */
    private val typesFilterMap = mapOf(
        R.id.action_type to Genre.ACTION,
        R.id.animation_type to Genre.ANIMATION,
        R.id.adventure_type to Genre.ADVENTURE,
        R.id.biopic_type to Genre.BIOPIC,
        R.id.comedy_type to Genre.COMEDY,
        R.id.comedy_dramatic_type to Genre.COMEDY_DRAMA,
        R.id.drama_type to Genre.DRAMA,
        R.id.horror_type to Genre.HORROR,
        R.id.family_type to Genre.FAMILY,
        R.id.fantastic_type to Genre.FANTASY,
        R.id.war_type to Genre.WARMOVIE,
        R.id.history_type to Genre.HISTORICAL,
        R.id.musical_type to Genre.MUSICAL,
        R.id.judicial_type to Genre.JUDICIAL,
        R.id.police_type to Genre.DETECTIVE,
        R.id.romantic_type to Genre.ROMANCE,
        R.id.scifi_type to Genre.SCIENCE_FICTION,
        R.id.thriller_type to Genre.THRILLER,
        R.id.western_type to Genre.WESTERN
    )

}
