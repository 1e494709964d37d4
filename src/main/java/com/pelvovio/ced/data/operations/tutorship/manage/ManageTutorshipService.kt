/*
 * Retrofit interface that posts a ManageTutorshipRequest as the body and returns a Deferred, which
 * the data source awaits.
 */
package com.pelvovio.ced.data.operations.tutorship.manage

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ManageTutorshipService {

    @POST("horarios/ipasen/gestion-tutorias")
    fun manageTutorship(
        @Body manageTutorshipRequest: ManageTutorshipRequest
    ): Deferred<Response<ResponseBody>>

}
