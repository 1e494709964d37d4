/*
 * Retrofit declaration of the GET generales/version call. It sends scope and version as query
 * parameters and returns a Deferred raw response, which the caller must await.
 */
package com.pelvovio.ced.data.operations.login.versionControl

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionControlService {
    @GET("generales/version")
    fun getVersionControl(@Query("scope") scope: String, @Query("version") version: String): Deferred<Response<ResponseBody>>
}
