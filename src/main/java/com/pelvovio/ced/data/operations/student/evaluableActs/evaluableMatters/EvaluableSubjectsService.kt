/*
 * Declares the Retrofit GET that sends enrollment as a query parameter and yields an unparsed
 * response body as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EvaluableSubjectsService {
    @GET("seguimiento/get-materias-matricula")
    fun getEvaluableSubjects(
        @Query("enrollment") enrollment: String
    ): Deferred<Response<ResponseBody>>
}
