/*
 * Declares a Retrofit GET that fetches scholarships for one enrollment query value, returning the
 * raw response body inside a coroutine Deferred.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ScholarshipListService {
    @GET("centros/get-becas")
    fun scholarshipList(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
