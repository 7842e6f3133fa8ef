/*
 * Gives GraphPageableVM its data. Each call to requestSingleData returns Requester.imageListApollo
 * for the current params, typed as a GraphQL list container of images.
 */
package com.galbelix.archibien.app.imagelist.viewmodel

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class ImagePageableVM : GraphPageableVM<ImageListQueryWrapper, Image>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Image>> {
        return Requester.imageListApollo(params)
    }
}
