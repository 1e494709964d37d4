/*
 * Uploads a student's profile photo as a multipart POST and turns the HTTP outcome into a
 * ParsedResponse. createRequest wraps the enrollment as a plain-text part and the photo file as a
 * form-data part, and setProfilePhoto sends both through the service and awaits the result. A
 * successful status yields an empty NoContentResponse. Otherwise the JSON error body is parsed,
 * and the first error's status selects the kind of failure.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoInput

import kotlin.reflect.KClass

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SetProfilePhotoRemoteDataSource(
    private val setProfilePhotoService: SetProfilePhotoService,
    private val responseParser: ResponseParse
) {
    suspend fun setProfilePhoto(params: SetProfilePhotoInput): ParsedResponse<Any, NoContentResponse> {
        val request = createRequest(params)

        // The service returns a Deferred, so await suspends here until the call completes; the
        // body of a successful response is never read.
        val response = setProfilePhotoService.setProfilePhoto(request.enrollment, request.photo).await()

        // Any 2xx code counts as success.
        return if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            val knownErrors = emptyMap<String, KClass<out Any>>()
            // The error body can be read only once, so it is read into a string and reused for
            // both JSON parses below.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
            // Only the first entry of the errors array decides the outcome; later entries are
            // ignored.
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            // The two-factor token and send-to target are optional and only travel with the
            // Unauthorized failure.
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            // Map the server status to a repository failure or a known error body
            val result: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
                when (status.toInt()) {
                    // For example, a status of "401" becomes Failure(Unauthorized(detail, "401",
                    // token, sendTo)).
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                        )
                    )
                    // Server-side errors keep only the detail text.
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                    )
                    else -> {
                        val knownError = knownErrors[status]
                        // With no entry for the status, the detail decides: null or empty gives
                        // Unknown, and any other text gives a RepositoryException carrying it.
                        if (knownError == null) {
                            Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        } else {
                            // An object type is used as its singleton; any other class is built by
                            // parsing the same error body into it.
                            val objectInstance = knownError.objectInstance
                            Either.Right(
                                ParsedResponse.KnownError(
                                    objectInstance
                                        ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                                )
                            )
                        }
                    }
                }

            // Both sides of the Either hold a ParsedResponse, so unwrapping either one gives the
            // return value.
            when (result) {
                is Either.Left -> result.l
                is Either.Right -> result.r
            }
        }
    }

    fun createRequest(input: SetProfilePhotoInput): SetProfilePhotoRequest {
        // The enrollment goes as a text/plain part, matching the service's @Part("enrollment")
        // parameter.
        val enrollment = RequestBody.create("text/plain".toMediaTypeOrNull(), input.enrollment)

        // The photo part uses the field name "photo" with the file's own name as filename, and its
        // body reads from the file itself.
        return SetProfilePhotoRequest(
            enrollment = enrollment,
            photo = MultipartBody.Part.createFormData(
                "photo",
                input.photo.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), input.photo)
            )
        )
    }
}
