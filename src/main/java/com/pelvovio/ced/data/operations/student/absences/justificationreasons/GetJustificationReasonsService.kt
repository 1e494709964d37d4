/*
 * Declares the Retrofit GET call for justification reasons, returning the raw body in a Deferred
 * that the data source awaits.
 */
package com.pelvovio.ced.data.operations.student.absences.justificationreasons

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface GetJustificationReasonsService {
    @GET("faltas/motivos")
    fun getJustificationReasons(
    ): Deferred<Response<ResponseBody>>
}
