/*
 * Base compositor for casting lists. composeRecycler registers a casting pageable whose query is
 * built from the entity's graph id, then a casting adapter whose limited mode follows
 * isCastingListLimited. Subclasses must call super so that castingViewType gets set.
 */
package com.galbelix.archibien.app.personlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.personlist.adapter.CastingAdapter
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPageableVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class CastingListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<EntityIdentifier>(
    binding
) {

    /**
     * Null until composeRecycler runs, then holds the view type returned for the casting adapter.
     */
    var castingViewType: Int? = null

    open var isCastingListLimited: Boolean = false

    @CallSuper
    override fun composeRecycler(params: EntityIdentifier) {
        addRecyclerPageableVM(CastingPageableVM::class, params = CastingListQueryWrapper(params.graphId))
        castingViewType = addAdapter(CastingAdapter(this, isCastingListLimited))
    }
}
