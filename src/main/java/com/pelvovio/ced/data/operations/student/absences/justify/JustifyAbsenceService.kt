/*
 * Retrofit definition of the multipart POST to faltas/justificar-falta. It sends three named text
 * parts and an optional attachment part that carries its own field name. It returns a Deferred
 * that the caller awaits for the raw Response.
 */
package com.pelvovio.ced.data.operations.student.absences.justify

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface JustifyAbsenceService {
    @Multipart
    @POST("faltas/justificar-falta")
    fun justifyAbsenceWithAttachment(
        @Part("codeabsence") codeabsence: RequestBody,
        @Part("codemotive") codemotive: RequestBody,
        @Part("obaservations") obaservations: RequestBody,
        @Part attachment: MultipartBody.Part?
    ): Deferred<Response<ResponseBody>>
}
