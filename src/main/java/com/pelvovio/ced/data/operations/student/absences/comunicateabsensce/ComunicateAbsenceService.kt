/*
 * Declares a Retrofit POST to faltas/nueva-falta that sends the request as its body and returns a
 * deferred raw response.
 */
package com.pelvovio.ced.data.operations.student.absences.comunicateabsensce

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ComunicateAbsenceService {

    @POST("faltas/nueva-falta")
    fun comunicateAbsence(@Body absenceRequest: ComunicateAbsenceRequest): Deferred<Response<ResponseBody>>
}
