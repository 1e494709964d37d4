/*
 * Declares the Retrofit GET for a center's school calendar by code, returning a deferred raw
 * response for the remote data source to parse.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetSchoolCalendarService {
  @GET("centros/calendario-centro")
  fun getSchoolCalendar(@Query("centercode") code: String): Deferred<Response<ResponseBody>>
}
