/*
 * Retrofit endpoint that posts a MarkMessageAsReadRequest as the body through the configured
 * converter; callers await the returned Deferred for the raw response.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MarkMessageAsReadService {
    @POST("mensajeria/gestion-mensajeria")
    fun markMessageAsRead(@Body markMessageAsReadRequest: MarkMessageAsReadRequest): Deferred<Response<ResponseBody>>
}
