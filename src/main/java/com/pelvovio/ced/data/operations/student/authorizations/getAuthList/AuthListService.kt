/*
 * Retrofit endpoint for the authorization list, returning the raw response body.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthListService {

    /**
     * The enrollment goes out as a query parameter, and callers await the Deferred.
     */
    @GET("seguimiento/get-aut-act")
    fun getAuthList(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>

}
