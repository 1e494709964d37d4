/*
 * Declares the Retrofit GET call for the schedule endpoint, which sends enrollment and date as
 * query parameters and returns the raw body as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetAbsenceRangeTImeService {

    @GET("horarios/get-horario")
    fun getAbsenceRangeTime(
        @Query("enrollment") enrollment: String,
        @Query("date") date: String
    ) : Deferred<Response<ResponseBody>>

}
