package com.pelvovio.ced.data.operations.student.marks.getMarkList

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service that fetches the mark list of an enrollment */
interface GetMarkListService {
    /**
     * The raw body is returned, so parsing into MarkListResponse happens outside this service.
     */
    @GET("seguimiento/get-convocatorias")
    fun getMarkList(@Query("enrollment") enrollment:String): Deferred<Response<ResponseBody>>
}
