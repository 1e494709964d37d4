/*
 * Declares the GET endpoint that returns the raw response body as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EvaluableActsService  {
    /**
     * Retrofit skips null query values, so idConvo is sent only when given.
     */
    @GET("seguimiento/get-actividades-evaluables-criterios")
    fun evaluableActs(
        @Query("enrollment") enrollment: String,
        @Query("idConvo") idConvo: Int? = null
    ): Deferred<Response<ResponseBody>>
}
