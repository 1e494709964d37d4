/*
 * Retrofit GET endpoint that asks whether the student with the given enrollment has photo-upload
 * permission, returning the raw body as a Deferred.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckChangeProfilePhotoService {

    @GET("seguimiento/tiene-permiso-para-subir-foto")
    fun checkChangeProfilePhoto(
        @Query("enrollment") enrollment : String
    ) : Deferred<Response<ResponseBody>>

}
