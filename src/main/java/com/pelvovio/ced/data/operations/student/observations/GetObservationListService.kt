/*
 * Declares the observations GET call, which sends enrollment as a query parameter and returns a
 * Deferred raw response that callers await.
 */
package com.pelvovio.ced.data.operations.student.observations

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetObservationListService {

    @GET(value = "seguimiento/observaciones")
    fun getObservationList(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>

}
