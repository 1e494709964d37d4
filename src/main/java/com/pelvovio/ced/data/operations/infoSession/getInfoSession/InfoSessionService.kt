/*
 * Retrofit endpoint that fetches session info; the Deferred response body is returned unparsed for
 * callers to decode.
 */
package com.pelvovio.ced.data.operations.infoSession.getInfoSession

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface InfoSessionService {

    @GET("generales/info-session")
    fun getInfoSession(): Deferred<Response<ResponseBody>>

}
