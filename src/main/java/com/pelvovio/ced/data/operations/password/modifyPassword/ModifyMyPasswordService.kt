/*
 * Retrofit interface for the password change POST; it returns a Deferred raw response that the
 * remote source awaits and checks itself.
 */
package com.pelvovio.ced.data.operations.password.modifyPassword

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ModifyMyPasswordService {

    @POST("generales/set-datos-conf-usu")
    fun modifyMyPassword(
        @Body modifyMyPasswordRequest: ModifyMyPasswordRequest
    ): Deferred<Response<ResponseBody>>

}
