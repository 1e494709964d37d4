/*
 * Retrofit declaration of a GET on me/media with fields and access_token query parameters,
 * returning a Deferred that callers await.
 */
package com.pelvovio.ced.data.operations.home.instagram

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetHomeInstagramService {
    @GET("me/media")
    fun getInstagram(@Query("fields") fields: String,
                     @Query("access_token") accessToken: String): Deferred<Response<ResponseBody>>
}
