/*
 * Declares the Retrofit endpoint that posts the enrollment and photo as one multipart request and
 * returns a Deferred raw response.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SetProfilePhotoService {

    @Multipart
    @POST("seguimiento/subir-foto-alumno")
    fun setProfilePhoto(
        @Part("enrollment") enrollment: RequestBody,
        @Part photo: MultipartBody.Part
    ): Deferred<Response<ResponseBody>>
}
