/*
 * Declares the Retrofit GET call to generales/get-datos-usuario, which returns a Deferred raw
 * response that callers await.
 */
package com.pelvovio.ced.data.operations.myData.getdata

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface GetMyDataService {
  @GET("generales/get-datos-usuario")
  fun getMyData(): Deferred<Response<ResponseBody>>
}
