/*
 * Holds the recycler setup shared by the row and full image lists. It attaches an ImageAdapter and
 * an ImagePageableVM bound to the query params, and subclasses add their layout manager and
 * decoration after it.
 */
package com.galbelix.archibien.app.imagelist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.imagelist.adapter.ImageAdapter
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.viewmodel.ImagePageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class ImageListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<ImageListQueryWrapper>(binding) {

    /**
     * Subclasses must call this, and both subclasses here call it before setting their layout
     * manager.
     */
    @CallSuper
    override fun composeRecycler(params: ImageListQueryWrapper) {
        addAdapter(ImageAdapter(this))
        addRecyclerPageableVM(ImagePageableVM::class, params)
    }
}
