/*
 * Runs a caller-given tagging procedure once a screen's MetaInfo has arrived. start builds a
 * TaggingModule over the MetaInfo Single and subscribes to it, and on success asks Base to fire
 * the active actions, which run the procedure.
 */
package com.galbelix.archibien.base.tagging

import android.content.Context

import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.Base
import com.galbelix.archibien.common.config.SingleConfig

class MetaInfoTagger(
    ctx: Context,
    val taggingProcedure: TaggingModule.() -> Unit
) : Base<SingleConfig<MetaInfo>>(ctx) {

  var tagging: TaggingModule? = null

  override fun createViewStartable(params: SingleConfig<MetaInfo>) {
  }

  override fun restart(params: SingleConfig<MetaInfo>) {
  }

  override fun fireOnActiveActions(): Boolean {
    tagging?.taggingProcedure()
    return tagging != null
  }

  override fun start(params: SingleConfig<MetaInfo>) {
    super.start(params)
    // Assigned before subscribing, so a Single that emits at once already finds a module in
    // fireOnActiveActions.
    tagging = TaggingModule(params.single)
    params.single.subscribe(object : BaseObserver<MetaInfo>() {
      override fun onSuccess(t: MetaInfo) {
        tryFireOnActiveActions()
      }
    })
  }

  /**
   * Calls the inherited onPause and then onResume, in that order.
   */
  fun reTag() {
    onPause()
    onResume()
  }
}
