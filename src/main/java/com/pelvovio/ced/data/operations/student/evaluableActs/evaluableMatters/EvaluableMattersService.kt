/*
 * Declares a Retrofit endpoint that fetches the subjects for one enrollment.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EvaluableMattersService {
    /**
     * Returns the raw body unparsed, inside a Deferred that callers must await.
     */
    @GET("get-materias-matricula")
    fun getEvaluableMatters(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
