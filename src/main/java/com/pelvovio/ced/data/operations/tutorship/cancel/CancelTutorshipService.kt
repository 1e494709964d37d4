/*
 * Retrofit endpoint that POSTs the cancellation request as its body and returns a Deferred
 * Response, which the data source awaits and parses.
 */
package com.pelvovio.ced.data.operations.tutorship.cancel

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CancelTutorshipService {
    @POST("horarios/ipasen/cancelar-tutorias")
    fun cancelTutorship(@Body newTutorshipRequest: CancelTutorshipRequest): Deferred<Response<ResponseBody>>
}
