/*
 * Retrofit endpoint that POSTs the license-code request, serialized by the configured converter,
 * to horarios/libros-texto and returns the raw response as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SetTextbooksLicenseCodesService {
    @POST("horarios/libros-texto")
    fun setLicenseCodes(@Body request: SetTextbookLicenseCodeRequest): Deferred<Response<ResponseBody>>
}
