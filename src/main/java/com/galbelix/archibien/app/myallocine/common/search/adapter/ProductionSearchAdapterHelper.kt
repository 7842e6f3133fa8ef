/*
 * Builds and fills search autocomplete cells. getBindingFromSearchMode inflates one of two layouts
 * by mode, and bindForCollection or bindForMovieOrSerie fill that binding with a prologue view
 * model and social button view models. Each bind hides the root first and fades it in with
 * animateVisibility only after the buttons' isOn LiveData has emitted, so a cell does not appear
 * before its button state is known. Observers compare the binding's current button vm with the one
 * they created, so a recycled cell ignores updates meant for an earlier item.
 */
package com.galbelix.archibien.app.myallocine.common.search.adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.AddToCollectionButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowSeriesButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.SeenButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.WantToSeeButtonVM
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSearchAutocompleteForCollectionBinding
import com.galbelix.archibien.databinding.CellSearchAutocompleteForMovieSerieBinding

/**
 * Fades the view in over 300 ms. Alpha is set to 0 before VISIBLE so the view never shows at full
 * opacity first; animatedFraction runs from 0 to 1, which equals the animated value here.
 */
fun animateVisibility(view: View) {
    view.alpha = 0.0f
    view.visibility = View.VISIBLE
    ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { view.alpha = animatedFraction }
        start()
    }
}

fun ViewDataBinding.bindForCollection(
    item: Production,
    simpleProductionPrologueVM: SimpleProductionPrologueVM,
    collectionId: String,
    lifecycleOwner: LifecycleOwner,
    actionHandler: ActionHandler?
) {
    // The cast throws ClassCastException unless the binding was inflated for
    // SEARCH_FOR_COLLECTION.
    val binding = this as CellSearchAutocompleteForCollectionBinding

    binding.root.visibility = View.GONE
    AddToCollectionButtonVM(collectionId).apply {
        start(SingleJustConfig(item))
        binding.addToCollection.setVm(this)
        // Any emitted value, true or false, reveals the cell; only the arrival of a first state
        // matters.
        isOn().observe(lifecycleOwner, Observer {
            // A cell rebound to another item ignores this stale button.
            if (binding.addToCollection.vm === this && binding.root.visibility != View.VISIBLE) {
                animateVisibility(binding.root)
            }
        })
    }

    binding.vm = simpleProductionPrologueVM
    binding.autobind(simpleProductionPrologueVM, actionHandler)
}

fun ViewDataBinding.bindForMovieOrSerie(
    item: Production,
    simpleProductionPrologueVM: SimpleProductionPrologueVM,
    lifecycleOwner: LifecycleOwner,
    actionHandler: ActionHandler?
) {
    val binding = this as CellSearchAutocompleteForMovieSerieBinding

    binding.root.visibility = View.GONE
    // Every item that is not a Movie is cast to Series, so any other Production subtype would
    // throw here.
    val movieOrSerieButtonVM: BaseMACButtonVM<*> = if (item is Movie) {
        SeenButtonVM().apply { start(SingleJustConfig(item)) }
    } else {
        FollowSeriesButtonVM().apply { start(SingleJustConfig(item as Series)) }
    }
    val wantToSeeButtonVM = WantToSeeButtonVM().apply { start(SingleJustConfig(item)) }
    binding.wantToSee.apply {
        setVm(wantToSeeButtonVM)
        // Want-to-see stays hidden until the main button reports its state.
        setVisibleOrGone(false)
    }

    movieOrSerieButtonVM.isOn().observe(lifecycleOwner, Observer {
        // A cell rebound to another item ignores these stale buttons.
        if (binding.wantToSee.vm !== wantToSeeButtonVM) return@Observer
        // The main button being on hides want-to-see and off shows it; a null value also hides it.
        // For example, isOn false leads to setVisibleOrGone(true).
        it?.let { isOn ->
            binding.wantToSee.setVisibleOrGone(!isOn)
        } ?: binding.wantToSee.setVisibleOrGone(false)
        // Marking seen or followed clears the want-to-see state. This also emits on the
        // want-to-see LiveData that showItemWhenButtonsReady watches.
        if (it == true) {
            wantToSeeButtonVM.isOn().value = false
        }
    })

    binding.socialActionButton.setVm(movieOrSerieButtonVM)
    binding.vm = simpleProductionPrologueVM
    binding.autobind(simpleProductionPrologueVM, actionHandler)
    // The cell fades in only after both buttons have emitted; the visibility check keeps later
    // emissions from restarting the fade.
    showItemWhenButtonsReady(
        lifecycleOwner,
        movieOrSerieButtonVM.isOn(),
        wantToSeeButtonVM.isOn()
    ) {
        if (binding.wantToSee.vm === wantToSeeButtonVM && binding.root.visibility != View.VISIBLE) {
            animateVisibility(binding.root)
        }
    }
}

/**
 * Movie and series modes share one layout; the when is exhaustive over SearchMode, so a new mode
 * needs its own branch here.
 */
fun ViewGroup.getBindingFromSearchMode(searchMode: SearchMode): ViewDataBinding =
    when (searchMode) {
        SearchMode.SEARCH_FOR_MOVIE,
        SearchMode.SEARCH_FOR_SERIE -> CellSearchAutocompleteForMovieSerieBinding.inflate(
            context.layoutInflater(), this, false
        )
        SearchMode.SEARCH_FOR_COLLECTION -> CellSearchAutocompleteForCollectionBinding.inflate(
            context.layoutInflater(), this, false
        )
    }

/**
 * Runs onFinish once both LiveData sources have each emitted at least once, observed for the
 * lifecycle of lifecycleOwner.
 */
fun showItemWhenButtonsReady(
    lifecycleOwner: LifecycleOwner,
    socialActionLiveData: LiveData<Boolean>,
    wantToSeeLiveData: LiveData<Boolean>,
    onFinish: () -> Unit
) {
    // onFinish runs once both sources have emitted at least one value
    var socialActionLiveDataFinished = false
    var wantToSeeLiveDataFinished = false
    // The mediator's value is only a trigger; the flags captured by the lambdas record which
    // sources have emitted. For example, if the social source emits first, its flag becomes true
    // but nothing runs; the first want-to-see emission then sets both flags and calls onFinish.
    MediatorLiveData<Boolean>().apply {
        addSource(socialActionLiveData) {
            socialActionLiveDataFinished = true
            value = it
        }
        addSource(wantToSeeLiveData) {
            wantToSeeLiveDataFinished = true
            value = it
        }
    }.observe(lifecycleOwner, Observer {
        // After both flags are set, onFinish runs again on every later emission from either
        // source, so callers must tolerate repeat calls.
        if (socialActionLiveDataFinished && wantToSeeLiveDataFinished) {
            onFinish()
        }
    })
}
