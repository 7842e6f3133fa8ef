/*
 * Builds the Retrofit client behind the autocomplete endpoint: it starts from the shared base
 * OkHttp builder, adds the app profile interceptor, and wires Gson parsing and RxJava2 Single
 * return types.
 */
package com.galbelix.archibien.base.network.autocomplete

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.data.common.ApiBuilder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AutocompleteApiBuilder: ApiBuilder() {

  internal fun createAutoComplete(): Autocomplete {
    val okHttpClientBuilder: OkHttpClient.Builder = createBaseHttpBuilder()
    okHttpClientBuilder.addInterceptor(AppProfileInterceptor())
    val retrofitBuilder = Retrofit.Builder()
    // The base URL has to end in a slash, which Retrofit requires, so that the interface's
    // relative paths are appended after the autocomplete segment.
    retrofitBuilder.baseUrl(applicationContext.getString(R.string.GLOBAL_base_url) + "autocomplete/")

    val okHttpClient = okHttpClientBuilder.build()
    registerForTests(okHttpClient)

    // serializeNulls only affects how request bodies are written; response parsing is the same
    // without it.
    val retrofit = retrofitBuilder.client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
    return retrofit.create(Autocomplete::class.java)
  }
}
