/*
 * Loads the movies of one homepage roller. Each instance queries the INDELEBILE_HOME operation for
 * the target it was built with through AdsRequester, then maps the result to a movie list for the
 * async list base class.
 */
package com.galbelix.archibien.app.movielist.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import io.reactivex.Single
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode

class MovieIndePagingVM(target: SpecialOperationTargetCode) :
    AsyncSimpleListVM<Operation, OperationQueryWrapper, Movie>(
        queryWrapper = OperationQueryWrapper(
            code = SpecialOperationCode.INDELEBILE_HOME,
            target = target,
        )
    ) {

    /**
     * Drops target entries whose entity is null, then drops any entity that is not a Movie. A null
     * target list gives an empty list.
     */
    override fun mapListField(queryData: Operation): List<Movie> =
        queryData.target?.mapNotNull { it.entity }?.filterIsInstance<Movie>() ?: emptyList()

    override fun adsUnit(): Int = R.string.dfp_ad_unit_home_movies_indes

    override fun singleQuery(queryWrapper: OperationQueryWrapper): Single<out Operation> =
        AdsRequester.operation(queryWrapper)

    override val disableAdBannerOnly: Boolean = true
}
