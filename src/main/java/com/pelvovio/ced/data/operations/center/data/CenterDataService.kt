/*
 * Declares a Retrofit GET that fetches a center's data by code and returns a deferred raw,
 * unparsed response.
 */
package com.pelvovio.ced.data.operations.center.data

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CenterDataService {
  @GET("centros/datos-centro")
  fun centerData(@Query("centercode") code: String): Deferred<Response<ResponseBody>>
}
