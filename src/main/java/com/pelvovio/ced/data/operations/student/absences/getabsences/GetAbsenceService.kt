package com.pelvovio.ced.data.operations.student.absences.getabsences

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Servicio para obtener la información de las faltas de un alumno
 */
interface GetAbsenceService {

    /**
     * Returns the raw body unparsed. The enrollment is sent as a query parameter, and the caller
     * must await the Deferred.
     */
    @GET("faltas/get-faltas")
    fun getAbsences(@Query("enrollment") enrollment:String): Deferred<Response<ResponseBody>>
}
