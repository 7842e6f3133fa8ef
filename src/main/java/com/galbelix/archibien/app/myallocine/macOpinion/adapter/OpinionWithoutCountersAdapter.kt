/*
 * Binds Review cells like OpinionAdapter and reuses its createView, but leaves out the helpful
 * counters: no HelpfulCountersVM is made, so binding.viewHelpful.vm is not set here, and the
 * opinion view model is told to hide its counters.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.adapter

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellOpinionBinding

class OpinionWithoutCountersAdapter(override var actionHandler:ActionHandler? = null) : OpinionAdapter(actionHandler) {

  override fun bind(
    view: ViewDataBinding,
    item: Review,
    position: Int,
    isSelectable: Boolean,
    isSelected: Boolean
  ) {
    // Same cast as in OpinionAdapter: valid only for bindings made by the inherited createView.
    val binding: CellOpinionBinding = view as CellOpinionBinding

    // Opinion, with counters hidden
    val viewModelOpinion = OpinionVM()
    // The flag is set before start and autobind, so it already holds true when the view model
    // starts and is bound.
    viewModelOpinion.shouldHideCounters.set(true)
    viewModelOpinion.start(SingleJustConfig(item))
    view.autobind(viewModelOpinion, position, actionHandler)

    // FichePrologue
    item.entity?.let {
      val simpleProductionPrologueVM = SimpleProductionPrologueVM()
      simpleProductionPrologueVM.start(SingleJustConfig(it))
      binding.viewFichePrologue.vm = simpleProductionPrologueVM
      binding.viewFichePrologue.autobind(simpleProductionPrologueVM, actionHandler)
    }
  }
}
