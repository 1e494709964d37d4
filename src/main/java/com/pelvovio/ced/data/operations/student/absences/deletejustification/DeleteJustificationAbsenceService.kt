/*
 * Retrofit interface for deleting an absence justification. It posts the request as the body and
 * returns the raw response as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.absences.deletejustification

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteJustificationAbsenceService {

    /**
     * Returning the raw Response lets the data source check the status and read the error body
     * itself.
     */
    @POST("faltas/borrar-justificacion")
    fun deleteJustificationAbsence(
        @Body deleteJustifyRequest: DeleteJustificationAbsenceRequest
    ): Deferred<Response<ResponseBody>>

}
