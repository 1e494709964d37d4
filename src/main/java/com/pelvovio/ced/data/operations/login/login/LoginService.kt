/*
 * Declares the Retrofit call that posts login credentials to security/oauth/token and returns a
 * Deferred raw response.
 */
package com.pelvovio.ced.data.operations.login.login

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {
    /**
     * Each parameter becomes a form field. Retrofit leaves out fields whose value is null, so the
     * two-factor fields and trustDevice are sent only when set.
     */
    @FormUrlEncoded
    @POST("security/oauth/token")
    fun login(
        @Field("2FactorAuthToken") twoFactorAuthToken : String? = null,
        @Field("2FactorAuthCode") twoFactorAuthCode : String? = null,
        @Field("trustDevice") trustDevice : Boolean? = null,
        @Field("username") username : String,
        @Field("password") password : String,
        @Field("grant_type") grant_type : String,
        @Field("scope") scope : String,
        @Field("client_id") client_id : String = "ipasen"
    ): Deferred<Response<ResponseBody>>
}
