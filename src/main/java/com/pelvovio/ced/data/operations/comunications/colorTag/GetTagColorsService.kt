/*
 * Retrofit interface for the tag colours endpoint, returning the raw response body as a Deferred.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface GetTagColorsService {

    @GET("mensajeria/colores-etiquetas")
    fun getTagColorsAsync(): Deferred<Response<ResponseBody>>
}
