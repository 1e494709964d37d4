/*
 * Sends an absence justification to the server as a multipart POST and turns the HTTP reply into a
 * ParsedResponse. createRequest first wraps each text field as a plain-text body and turns the
 * attachment state into an optional file part, then justifyAbsecence awaits the service call. A
 * 2xx reply gives Success with an empty NoContentResponse. Otherwise the error body is parsed as
 * ErrorResponse, and the first error's status chooses between Unauthorized, RepositoryException,
 * Unknown and a registered known-error type.
 */
package com.pelvovio.ced.data.operations.student.absences.justify

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceInput
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.reflect.KClass

class JustifyAbsenceRemoteDataSource(
    private val justifyAbsenceService: JustifyAbsenceService,
    private val responseParser: ResponseParse
) {
    /**
     * Returns Failure for the error paths, KnownError for a registered status, and Success
     * otherwise; no reply body is read on success.
     */
    suspend fun justifyAbsecence(input: JustifyAbsenceInput): ParsedResponse<Any, NoContentResponse> {
        val request = createRequest(input)
        val response = justifyAbsenceService.justifyAbsenceWithAttachment(
            codeabsence = request.codeabsence,
            codemotive = request.codemotive,
            obaservations = request.obaservations,
            attachment = request.attachement
        ).await()

        // Retrofit's isSuccessful is true for codes 200 to 299, so any other code goes to the
        // error parsing below.
        return if (response.isSuccessful) {
            ParsedResponse.Success(
                success = NoContentResponse()
            )
        }else{
            // The error body can be read only once, so its text is kept in it and reused for the
            // second parse of a known error further down.
            response.errorBody()!!.string().let {
                val json = responseParser.jsonParser.fromJson2(
                    it,
                    ErrorResponse::class.java
                )
                // Only the first entry of errors is used; status is a string, compared as a number
                // below.
                val status = json.errors.get(0).status
                val detail = json.errors.get(0).detail

                // data is optional in the error reply, so both values are null when the server
                // leaves it out.
                val twoFactorAuthToken = json.data?.twoFactorAuthToken
                val sendTo = json.data?.sendTo

                // Status codes mapped to known error types; none are registered for this call
                val occupiedErrors: Map<String, KClass<out Any>>? = emptyMap()


                // For example, status "401" gives Unauthorized with the detail, code and
                // two-factor fields, "503" gives RepositoryException(detail), and "400" falls
                // through to the else branch.
                val either = when {
                    status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412 -> Either.Left(
                        ParsedResponse.Failure(
                            failure = RepositoryFailure.Unauthorized(
                                error = detail,
                                errorCode = status,
                                twoFactorToken = twoFactorAuthToken,
                                sendTo = sendTo
                            )
                        )
                    )

                    status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(detail)
                        )
                    )

                    else -> {
                        // With the empty map above this lookup yields null, so every other status
                        // ends in the Failure branch.
                        val errorIsOccupied = occupiedErrors?.get(status)
                        if (errorIsOccupied == null) {
                            Either.Left(
                                ParsedResponse.Failure(
                                    failure = when {
                                        // A missing or empty detail gives Unknown, since there is
                                        // no message to carry.
                                        detail.isNullOrEmpty() -> RepositoryFailure.Unknown
                                        else -> RepositoryFailure.RepositoryException(detail)
                                    }
                                )
                            )
                        } else {
                            // objectInstance is non-null only when the registered class is a
                            // Kotlin object, which is then used as is; any other class is parsed
                            // from the saved error text.
                            errorIsOccupied.objectInstance?.run {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        knownError = this
                                    )
                                )
                            } ?: run {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        knownError = responseParser.jsonParser.fromJson(
                                            it,
                                            errorIsOccupied.java
                                        )
                                    )
                                )
                            }

                        }
                    }
                }

                // Both sides hold a ParsedResponse, so this only unwraps the Either; Left carries
                // a Failure and Right carries a KnownError.
                when (either) {
                    is Either.Left -> either.l
                    is Either.Right -> either.r
                }

            }
        }
    }

    private fun createRequest(input: JustifyAbsenceInput): JustifyAbsenceRequest {
        // orEmpty makes a null field go out as an empty text part, so all three named parts are
        // always sent.
        val codeabsenceReqBody = RequestBody.create("text/plain".toMediaTypeOrNull(), input.codeabsence.orEmpty())
        val codemotiveReqBody = RequestBody.create("text/plain".toMediaTypeOrNull(), input.codemotive.orEmpty())
        val observationsReqBody = RequestBody.create("text/plain".toMediaTypeOrNull(), input.observations.orEmpty())

        val attachment = input.attachment
        // KeepAttachment gives no part, and Retrofit then drops the attachment field.
        // DeleteAttachment sends an attachment part with an empty file name and an empty body.
        // NewAttachment uploads the file under its own name.
        val attachmentBody = when (attachment) {
            is JustifyAbsenceInput.AttachmentState.KeepAttachment -> null
            is JustifyAbsenceInput.AttachmentState.DeleteAttachment -> MultipartBody.Part.createFormData("attachment", "", RequestBody.create(null, ""))
            is JustifyAbsenceInput.AttachmentState.NewAttachment -> {
                val fileName = attachment.newAttachment.name
                // The body streams the file's contents when the request is written, not when this
                // line runs.
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), attachment.newAttachment)
                MultipartBody.Part.createFormData("attachment", fileName, requestBody)
            }
        }

        return JustifyAbsenceRequest(
            codeabsence = codeabsenceReqBody,
            codemotive = codemotiveReqBody,
            obaservations = observationsReqBody,
            attachement = attachmentBody
        )
    }
}
