/*
 * Retrofit declaration of the delete endpoint, returning a Deferred that the remote data source
 * awaits.
 */
package com.pelvovio.ced.data.operations.tutorship.delete

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP

interface DeleteTutorshipService {

    @HTTP(method = "DELETE", hasBody = true, path = "horarios/ipasen/borrar-tutoria")
    fun deleteTutorship(
        @Body newTutorshipRequest: DeleteTutorshipRequest
    ) : Deferred<Response<ResponseBody>>
}
