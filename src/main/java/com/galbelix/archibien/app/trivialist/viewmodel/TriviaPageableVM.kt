/*
 * Serves trivia list pages by sending each single-data request to the trivia list query, built
 * from the view model's current params.
 */
package com.galbelix.archibien.app.trivialist.viewmodel

import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester

class TriviaPageableVM : GraphPageableVM<TriviaListQueryWrapper, Trivia>() {

    override fun requestSingleData() = Requester.triviaListApollo(params)

}
