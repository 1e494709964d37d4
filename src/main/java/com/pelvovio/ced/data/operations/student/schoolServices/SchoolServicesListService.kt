/*
 * Retrofit call that fetches school services for an enrollment and returns the unparsed body.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SchoolServicesListService {

    /**
     * The leading slash makes this path replace any path in the base URL.
     */
    @GET("/api/public/centros/servicios-centro")
    fun getSchoolServices(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
