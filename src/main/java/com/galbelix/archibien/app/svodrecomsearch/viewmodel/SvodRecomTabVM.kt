/*
 * Supplies the step titles of the recommendation search as list items, resolved from string
 * resources and emitted at once through `Single.just`, in step order one, two, three.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

class SvodRecomTabVM : ListVM<NoConfig, String>() {

    override fun makeRequest(): Single<out List<String>> = Single.just(
        listOf(
            getString(R.string.svodReco_stepOne_title),
            getString(R.string.svodReco_stepTwo_title),
            getString(R.string.svodReco_stepThree_title)
        )
    )

}
