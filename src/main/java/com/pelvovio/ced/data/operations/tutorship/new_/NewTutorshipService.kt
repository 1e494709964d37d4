/*
 * Retrofit endpoint that posts the request as the JSON body and returns a Deferred raw response,
 * which the data source awaits.
 */
package com.pelvovio.ced.data.operations.tutorship.new_

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NewTutorshipService {
    @POST("horarios/ipasen/nueva-tutoria")
    fun newTutorship(
        @Body newTutorshipRequest: NewTutorshipRequest
    ): Deferred<Response<ResponseBody>>
}
