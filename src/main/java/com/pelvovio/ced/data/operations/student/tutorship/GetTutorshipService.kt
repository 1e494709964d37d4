/*
 * Retrofit GET of horarios/tutoria with enrollment as a query parameter, returning the raw
 * response as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.tutorship

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTutorshipService {
    @GET("horarios/tutoria")
    fun getTutorship(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
