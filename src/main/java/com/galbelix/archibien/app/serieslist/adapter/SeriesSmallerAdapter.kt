/*
 * Same binding as SeriesAdapter, with a smaller poster-and-sublines cell layout; bind and getVM
 * are inherited, so the smaller layout is bound with the same cell view model.
 */
package com.galbelix.archibien.app.serieslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.databinding.CellPosterAndSublinesSmallerBinding

@StabilityInferred(parameters = 0)
class SeriesSmallerAdapter(
    private var actionHandler: ActionHandler? = null
) : SeriesAdapter(actionHandler) {

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellPosterAndSublinesSmallerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
