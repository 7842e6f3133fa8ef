/*
 * Shows one box office data row in a data-bound cell. Unlike the text block delegates, it works on
 * BoxOfficeData items and gives its view model the row position and the size passed to the
 * constructor.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.BoxOfficeData
import com.galbelix.archibien.databinding.CellNewsBoxOfficeDataBinding

class NewsBoxOfficeDataAdapter(
    val actionHandler: ActionHandler? = null,
    private val size: Int?
) : RecyclerAdapterDelegate<BoxOfficeData>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsBoxOfficeDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: BoxOfficeData,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Built fresh on each bind with this row's position, so the view model gets both the
        // position and the size.
        val vm: SingleAsyncUpdatableBindingVM<BoxOfficeData> = NewsBoxOfficeDataVM(position, size)
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }
}
