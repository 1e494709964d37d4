/*
 * Declares the Retrofit GET for tutorship hours; each argument becomes a query parameter, null
 * ones are left off the URL, and the raw body comes back unparsed in a Deferred.
 */
package com.pelvovio.ced.data.operations.tutorship.times

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetTimesTutorshipService {
    @GET("horarios/ipasen/horas-tutoria")
    fun getTimesTutorship(
        @Query("teacherId") teacherId: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("datetomapos") datetomapos: String?): Deferred<Response<ResponseBody>>
}
