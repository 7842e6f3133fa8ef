/*
 * Retrofit calls to two JSON POST endpoints; checkIn yields the token that validade then expects
 * in its Authorization header.
 */
package com.galbelix.archibien.base.premium

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GardenorApiService {
    @POST("account/checkIn")
    fun checkIn(@Body accountCheckIn: AccountCheckIn):  Call<AccountCheckInResponse>?

    @POST("iap/validate")
    fun validade(
        @Header("Authorization") token: String,
        @Body receipt: IapValidate
    ): Call<IapValidateResponse>?
}
