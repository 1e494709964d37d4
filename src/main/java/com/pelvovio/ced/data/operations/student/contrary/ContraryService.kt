/*
 * Declares the Retrofit GET call, which sends the enrollment as a query parameter and returns a
 * Deferred raw response body.
 */
package com.pelvovio.ced.data.operations.student.contrary

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContraryService {
    @GET("seguimiento/get-conductas-contrarias")
    fun getContrary(
        @Query("enrollment") enrollment: String
    ): Deferred<Response<ResponseBody>>
}
