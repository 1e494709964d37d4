/*
 * Declares the Retrofit GET endpoint for tutorships, sending enrollment and isActive as query
 * parameters and returning a deferred raw response.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTutorshipFromEnrollmentService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so either argument can be omitted
     * from the request.
     */
    @GET("horarios/ipasen/tutorias")
    fun getTutorshipFromEnrollment(
        @Query("enrollment") enrollment: String?,
        @Query("isActive") isActive: Boolean?
    ): Deferred<Response<ResponseBody>>

}
