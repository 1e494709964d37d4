package com.pelvovio.ced.data.operations.student.schedule

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Query that obtains the schedule of an enrollment
 */
interface GetScheduleService {
    /**
     * Returns the raw body so that the data source parses success and error bodies itself.
     */
    @GET("horarios/get-horario")
    fun getSchedule(@Query("enrollment") enrollment: String): Deferred<Response<ResponseBody>>
}
