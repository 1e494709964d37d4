/*
 * Retrofit contract that POSTs a SignAuthRequest as the body and returns a Deferred raw Response,
 * so the caller reads and parses the body itself.
 */
package com.pelvovio.ced.data.operations.student.authorizations.signAuth

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignAuthService {

    @POST("seguimiento/set-aut-act-tut")
    fun signAuth(
        @Body signAuthRequest: SignAuthRequest
    ): Deferred<Response<ResponseBody>>
}
