/*
 * Declares the Retrofit GET call for the home wall summary, returning the raw response body
 * wrapped in a Deferred.
 */
package com.pelvovio.ced.data.operations.home.wall

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface GetHomeWallService {
    @GET("centros/get-resumen-tablon-anuncios")
    fun getWall(): Deferred<Response<ResponseBody>>
}
