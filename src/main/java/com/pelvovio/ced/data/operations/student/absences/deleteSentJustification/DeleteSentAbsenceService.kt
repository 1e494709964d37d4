/*
 * Retrofit interface that POSTs a DeleteSentAbsenceRequest as the body and returns a Deferred raw
 * Response, which the remote data source awaits.
 */
package com.pelvovio.ced.data.operations.student.absences.deleteSentJustification

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteSentAbsenceService {
    @POST("faltas/borrar-notificacion")
    fun deleteSentAbsence(
        @Body deleteJustifyRequest: DeleteSentAbsenceRequest
    ): Deferred<Response<ResponseBody>>
}
