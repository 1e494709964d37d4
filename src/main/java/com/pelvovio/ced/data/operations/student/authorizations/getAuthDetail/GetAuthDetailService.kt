/*
 * Retrofit endpoint that sends the token as the aluatprotut query parameter and returns the
 * unparsed body, leaving parsing to GetAuthDetailRemoteDataSource.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetAuthDetailService {
    @GET("seguimiento/get-det-aut-act")
    fun getAuthDetail(@Query("aluatprotut") token: String): Deferred<Response<ResponseBody>>
}
