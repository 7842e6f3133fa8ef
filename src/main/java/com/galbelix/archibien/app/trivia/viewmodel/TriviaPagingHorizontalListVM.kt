/*
 * A horizontal trivia paging list that keeps the shared trivia loading but turns ad insertion off.
 */
package com.galbelix.archibien.app.trivia.viewmodel

import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper

class TriviaPagingHorizontalListVM (queryWrapper: TriviaListQueryWrapper) : TriviaPagingListVM(queryWrapper) {
    override val insertAds: Boolean = false
}
