/*
 * Retrofit endpoint for one subject's mark evolution, returning the raw response body.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetMarkCompetencesService {

    /**
     * subjectCode is sent in the query string; for example, 12 gives ?subjectCode=12.
     */
    @GET("seguimiento/get-notas-evolucion")
    fun getMarkCompetences(@Query("subjectCode") subjectCode: Int): Deferred<Response<ResponseBody>>
}
