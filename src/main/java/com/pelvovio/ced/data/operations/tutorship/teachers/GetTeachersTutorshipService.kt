/*
 * Retrofit GET declaration that sends the enrollment as a query parameter and returns a deferred
 * raw response.
 */
package com.pelvovio.ced.data.operations.tutorship.teachers

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTeachersTutorshipService {
    @GET("horarios/ipasen/profesores-tutorias")
    fun getTeachersTutorship(
        @Query("enrollment") enrollment: String
    ): Deferred<Response<ResponseBody>>
}
