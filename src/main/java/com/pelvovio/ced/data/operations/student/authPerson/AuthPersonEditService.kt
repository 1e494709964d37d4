/*
 * Retrofit endpoint that posts an AuthPersonEditRequest; the caller awaits the returned Deferred.
 */
package com.pelvovio.ced.data.operations.student.authPerson

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthPersonEditService {

    /**
     * The path resolves against the Retrofit base URL, and the ResponseBody comes back unparsed.
     */
    @POST("seguimiento/gestion-per-aut-rec-alu")
    fun editAuthPerson(
        @Body authPersonEditRequest: AuthPersonEditRequest
    ): Deferred<Response<ResponseBody>>

}
