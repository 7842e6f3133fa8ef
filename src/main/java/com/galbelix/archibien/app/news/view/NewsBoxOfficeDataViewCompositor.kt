/*
 * Shows a box office table as a vertical recycler. Rows come from the list carried in the config
 * and go through NewsBoxOfficeDataListVM into NewsBoxOfficeDataAdapter, with spacing between rows
 * and a fixed column header.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.adapter.NewsBoxOfficeDataAdapter
import com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataListVM
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.BoxOfficeData
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import io.reactivex.Single

class NewsBoxOfficeDataViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private val size: Int?
) : Herve<SingleJustConfig<List<BoxOfficeData>>>(binding) {

    override fun composeRecycler(params: SingleJustConfig<List<BoxOfficeData>>) {
        addRecyclerPageableVM(NewsBoxOfficeDataListVM::class, params)

        // The size given to the constructor goes straight to the adapter; this class does not read
        // it itself.
        addAdapter(NewsBoxOfficeDataAdapter(this, size))

        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(SpacingDecoration())

        // Inflates against headerContainer with attachToRoot false, so the header gets the
        // container's layout params but is not attached here. Adding it is left to addHeader,
        // which takes the view wrapped in a Single.
        headerDelegate.addHeader(Single.just(ctx.layoutInflater().inflate(
            R.layout.cell_news_box_office_data_header, headerDelegate.headerContainer, false)))
    }
}
