/*
 * Declares the Retrofit GET call for home messages, which takes page and isread as query
 * parameters. It returns the raw body in a Deferred so the caller can parse it.
 */
package com.pelvovio.ced.data.operations.home.messages

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetHomeMessagesService {
    @GET("mensajeria/get-comunicaciones")
    fun getHomeMessages(
        @Query("page") page: Int,
        @Query("isread") isread: Boolean
    ): Deferred<Response<ResponseBody>>
}
