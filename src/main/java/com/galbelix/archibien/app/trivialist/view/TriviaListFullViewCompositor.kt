package com.galbelix.archibien.app.trivialist.view

import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.trivialist.viewmodel.TriviaPageableVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/** Full list of an entity's trivia; scrolls to listPosition once that item is loaded. */
class TriviaListFullViewCompositor(binding: ViewRecyclerCommonBinding, private val listPosition: Int?) :
    Herve<TriviaListQueryWrapper>(binding) {

    override fun composeRecycler(params: TriviaListQueryWrapper) {
        addAdapter(TriviaAdapter(this))
        addRecyclerPageableVM(TriviaPageableVM::class, params)
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())
        firstListPosition = listPosition
    }
}
