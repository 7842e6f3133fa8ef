/*
 * Shows a text block's children as a list, built from the block that the config supplies.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextChildren
import io.reactivex.Single

class BlockListVM : ListVM<SingleConfig<TextBlock>, TextChildren>() {

    /**
     * Each emitted block becomes its children list, and an error from the source Single propagates
     * unchanged.
     */
    override fun makeRequest(): Single<List<TextChildren>> = params.single.map { it.children }
}
