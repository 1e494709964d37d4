/*
 * Retrofit endpoint that fetches a student's profile by enrollment query, returning the raw
 * response body as a Deferred to await and parse.
 */
package com.pelvovio.ced.data.operations.student.profile

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StudentProfileService {

    @GET("seguimiento/datos-alumno")
    fun profile(
        @Query("enrollment") enrollment : String
    ) : Deferred<Response<ResponseBody>>

}
