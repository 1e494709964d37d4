/*
 * Retrofit contract: a GET with an optional initdate query, returning the raw response body as a
 * Deferred.
 */
package com.pelvovio.ced.data.operations.student.eventList

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetEventListService {
    @GET("generales/get-agenda")
    fun getEventList(@Query("initdate") initdate: String?): Deferred<Response<ResponseBody>>
}
