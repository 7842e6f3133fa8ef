/*
 * Renders movies exactly as MovieAdapter does, with the same view model and action handling, and
 * changes only the inflated layout to the smaller poster-and-sublines cell.
 */
package com.galbelix.archibien.app.movielist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.databinding.CellPosterAndSublinesSmallerBinding

class MovieSmallerAdapter(
    private var actionHandler: ActionHandler? = null
) : MovieAdapter(actionHandler) {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellPosterAndSublinesSmallerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
