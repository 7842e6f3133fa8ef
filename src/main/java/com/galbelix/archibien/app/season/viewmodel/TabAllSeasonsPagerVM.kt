/*
 * Emits params as a one-element list right away, with no request made.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import io.reactivex.Single

class TabAllSeasonsPagerVM : ListVM<String, String>() {

    override fun makeRequest(): Single<out List<String>> {
        return Single.just(listOf(params))
    }
}
