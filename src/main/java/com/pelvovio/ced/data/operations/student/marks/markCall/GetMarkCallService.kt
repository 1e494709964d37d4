/*
 * Retrofit GET endpoint taking enrollment as a query parameter and returning the raw response body
 * wrapped in a Deferred.
 */
package com.pelvovio.ced.data.operations.student.marks.markCall

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetMarkCallService {

    @GET("seguimiento/get-notas-convocatorias")
    fun getMarkCall(@Query("enrollment") enrollment: String):
            Deferred<Response<ResponseBody>>

}
