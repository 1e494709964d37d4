/*
 * Retrofit definition of the GET request for sent-absence notifications, sending enrollment as a
 * query parameter and returning the raw body wrapped in a Deferred.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetSentAbsencesService {
    @GET("faltas/get-notificaciones")
    fun getSentAbsences(@Query("enrollment") enrollment: String) : Deferred<Response<ResponseBody>>
}
