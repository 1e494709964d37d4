/*
 * Retrofit endpoint that posts a mark-as-favorite request; the caller awaits the Deferred and
 * parses the raw body itself.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MarkMessageAsFavoriteService {
    @POST("mensajeria/gestion-mensajeria")
    fun markMessageAsFavoriteAsync(@Body request: MarkMessageAsFavoriteRequest): Deferred<Response<ResponseBody>>
}
