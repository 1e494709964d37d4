/*
 * Declares the Retrofit GET for the wall, which sends enrollment and centercode as query
 * parameters and returns the raw body as a Deferred response.
 */
package com.pelvovio.ced.data.operations.center.wall

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetWallService {
    @GET("centros/get-tablon-anuncios")
    fun getWall(@Query("enrollment") enrollment: String?,
                @Query("centercode") centercode: String?): Deferred<Response<ResponseBody>>
}
