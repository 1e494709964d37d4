/*
 * Retrofit endpoint that GETs the tag list and returns the raw body, deferred.
 */
package com.pelvovio.ced.data.operations.comunications.getTags

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface GetTagsService {
    @GET("mensajeria/etiquetas")
    fun getTagsAsync(
    ): Deferred<Response<ResponseBody>>
}
