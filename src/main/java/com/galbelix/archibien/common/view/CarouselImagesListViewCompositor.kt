/*
 * Builds a two-column grid of small images and opens a slideshow when a carousel header image is
 * clicked. composeRecycler creates the multi-binding adapter, attaches it to the recycler and adds
 * a SmallImagesAdapter to it. It then installs a grid layout manager whose span lookup asks that
 * same adapter for view types, so the adapter has to be assigned first. getHandler turns
 * ClickCarouselHeaderImage actions into a slideshow launch and passes every other action to the
 * superclass.
 */
package com.galbelix.archibien.common.view

import androidx.recyclerview.widget.GridLayoutManager
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.adapter.SmallImagesAdapter
import com.galbelix.archibien.app.slideshow.activity.SlideshowActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.common.actions.ClickCarouselHeaderImage
import com.galbelix.archibien.common.adapter.CarouselImagesMultiBindingAdapter
import com.galbelix.archibien.common.recycler.CarouselImagesItemDecorator
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.common.config.StartConfig

abstract class CarouselImagesListViewCompositor<S : StartConfig>(
    binding: ViewRecyclerCommonBinding
) : Herve<S>(binding) {

    open val openDiapoFromId = true

    override fun composeRecycler(params: S) {
        this.multiAdapter = CarouselImagesMultiBindingAdapter(this, this)
        this.recycler.adapter = this.multiAdapter
        this.addAdapter(
            SmallImagesAdapter(this)
        )

        // The manager is created with a null context and two spans, and each ordinary cell takes
        // one span, so two images share a row.
        val manager = GridLayoutManager(null, 2, GridLayoutManager.VERTICAL, false)
        // items of view type -1 take the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An item of type -1 returns 2 and fills both columns, while all other items pair
                // up two per row.
                return if (multiAdapter.getItemViewType(position) == -1) {
                    2
                } else {
                    1
                }
            }
        }
        this.layoutManager = manager
        // The 5 is converted to pixels through ctx before it reaches the decorator.
        this.addDecoration(CarouselImagesItemDecorator(ctx.getDpFromFloat(5f)))
    }



    /**
     * Returns a lambda to run later rather than doing the work now, so the click is only handled
     * when the caller invokes it.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickCarouselHeaderImage -> {
            {
                // The safe cast gives null when the value is not an Image, and the click then does
                // nothing.
                val image = action.image.value as? Image
                image?.let {
                    if (it.parentId != null) {
                        //we have id for opening
                        SlideshowActivity.startActivity(action.context, it.parentId!!)
                    } else {
                        //no parent id: show only this image
                        SlideshowActivity.startActivityWithList(action.context, listOf(it))
                    }
                }
            }
        }
        else -> super.getHandler(action)
    }
}
