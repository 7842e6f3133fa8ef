package com.galbelix.archibien.base.network.appprofile

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.appprofile.model.AppProfileData
import com.galbelix.archibien.base.network.errorHandler
import com.galbelix.data.common.ApiBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** Remote app profile (splash timeout, campaigns, home settings), from the API under GLOBAL_base_url. */
object AppProfileRequester : ApiBuilder() {

    private interface AppProfileApi {
        @GET("api/appprofile")
        fun appProfile(): Single<AppProfileData>
    }

    private val api: AppProfileApi by lazy {
        Retrofit.Builder().baseUrl(GalbelixApplication.APP.getString(R.string.GLOBAL_base_url))
            .client(createBaseHttpBuilder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AppProfileApi::class.java)
    }

    /** Each subscription sends a new request. */
    val appProfile: Single<AppProfileData>
        get() = api.appProfile().inMainThread().errorHandler()
}
