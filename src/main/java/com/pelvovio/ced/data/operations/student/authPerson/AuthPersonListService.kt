/*
 * Declares the Retrofit GET endpoint for the list. It returns the raw ResponseBody undecoded, so
 * the data source parses the success and error bodies itself.
 */
package com.pelvovio.ced.data.operations.student.authPerson

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthPersonListService {
    @GET(value = "seguimiento/get-per-aut-rec-alu")
    fun getAuthPersonList(
        @Query("enrollment") enrollment: String
    ): Deferred<Response<ResponseBody>>
}
