/*
 * Binds Review items to opinion cells: createView inflates a CellOpinionBinding, and bind fills it
 * with new view models for the opinion, the helpful counters and, when the review has an entity,
 * the production prologue. Each view model is started with a SingleJustConfig of its data before
 * it is bound, and actionHandler goes to autobind with it.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellOpinionBinding

open class OpinionAdapter(open var actionHandler:ActionHandler? = null) : RecyclerAdapterDelegate<Review>() {

  override fun bind(
    view: ViewDataBinding,
    item: Review,
    position: Int,
    isSelectable: Boolean,
    isSelected: Boolean
  ) {
    // The cast holds only for views made by createView; any other binding throws
    // ClassCastException.
    val binding: CellOpinionBinding = view as CellOpinionBinding

    // Opinion
    val viewModelOpinion = OpinionVM()
    viewModelOpinion.start(SingleJustConfig(item))
    view.autobind(viewModelOpinion, position, actionHandler)

    // Counters
    val helpfulCounterVM = HelpfulCountersVM()
    helpfulCounterVM.start(SingleJustConfig(item))
    binding.viewHelpful.vm = helpfulCounterVM

    // FichePrologue
    item.entity?.let {
      val simpleProductionPrologueVM = SimpleProductionPrologueVM()
      simpleProductionPrologueVM.start(SingleJustConfig(it))
      binding.viewFichePrologue.vm = simpleProductionPrologueVM
      binding.viewFichePrologue.autobind(simpleProductionPrologueVM, actionHandler)
    }
  }

  override fun createView(parent: ViewGroup): ViewDataBinding {
    // attachToRoot is false, so the parent only supplies layout params and the view is not added
    // to it here.
    return CellOpinionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  }
}
