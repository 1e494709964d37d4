/*
 * Sends a message reply with file attachments as a multipart POST and turns the HTTP result into a
 * ParsedResponse. createRequest builds the multipart parts from a ReplyMessageInput. replyMessage
 * awaits the service call. A 2xx response becomes Success with an empty NoContentResponse.
 * Otherwise the error body is parsed as ErrorResponse and the first error's status decides the
 * failure type.
 */
package com.pelvovio.ced.data.operations.comunications.replyMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageError
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageInput
import kotlin.reflect.KClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReplyMessageRemoteDataSource(
    private val replyMessageService: ReplyMessageService,
    private val responseParser: ResponseParse
) {

    suspend fun replyMessage(input: ReplyMessageInput): ParsedResponse<ReplyMessageError, NoContentResponse> {

        val request = createRequest(input)

        // The service takes each part as a separate parameter, so the built request is unpacked
        // here; await suspends until the call finishes.
        val response = replyMessageService.replyMessageWithAttachments(
            id = request.id,
            id_message = request.id_message,
            body_message = request.body_message,
            attachments = request.attachments,
            allowResponse = request.allowResponse
        ).await()

        // Status codes mapped to known error types; this endpoint has none
        val knownErrors = mapOf<String, KClass<out ReplyMessageError>>()

        val parsed: ParsedResponse<ReplyMessageError, NoContentResponse> =
            if (response.isSuccessful)
                ParsedResponse.Success(NoContentResponse())
            else {
                // Only the first entry of errors is read; its status is a String, used both as a
                // map key and, converted to Int, for the when below.
                val errorBody = response.errorBody()!!.string()
                val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                // Left carries repository failures and Right carries known errors, but both sides
                // hold the same ParsedResponse type, so the final when just unwraps whichever is
                // present.
                val either: Either<ParsedResponse<ReplyMessageError, NoContentResponse>, ParsedResponse<ReplyMessageError, NoContentResponse>> =
                    when (status.toInt()) {
                        // For example, status "412" yields Unauthorized carrying the detail, the
                        // status and the optional twoFactorAuthToken and sendTo from the error
                        // data.
                        404, 401, 412 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                            )
                        )
                        500, 502, 503 -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                        )
                        else -> {
                            // With knownErrors empty, every other status lands in the null branch:
                            // "400" with detail "x" becomes RepositoryException("x"), while a null
                            // or empty detail becomes Unknown.
                            val knownErrorClass = knownErrors[status]
                            if (knownErrorClass == null) {
                                val failure = if (detail.isNullOrEmpty())
                                    RepositoryFailure.Unknown
                                else
                                    RepositoryFailure.RepositoryException(detail)
                                Either.Left(ParsedResponse.Failure(failure))
                            } else {
                                // A Kotlin object error is reused as is; any other class is
                                // rebuilt by deserialising the whole error body into it.
                                val objectInstance = knownErrorClass.objectInstance
                                if (objectInstance != null)
                                    Either.Right(ParsedResponse.KnownError(objectInstance))
                                else
                                    Either.Right(
                                        ParsedResponse.KnownError(
                                            responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                                        )
                                    )
                            }
                        }
                    }

                when (either) {
                    is Either.Left -> either.l
                    is Either.Right -> either.r
                }
            }
        return parsed
    }

    /**
     * Retrofit sends a RequestBody part as is, so the text is wrapped as text/plain rather than
     * passed through a converter.
     */
    fun createRequest(input:ReplyMessageInput): ReplyMessageWithAttachmentsRequest {
        var body = RequestBody
            .create("text/plain".toMediaTypeOrNull(), input.body_message)

        // Each file becomes its own part named "attachments", using the file's name as the
        // filename; an empty list adds no attachment parts.
        var attachments = input.attachments.map { file ->
            MultipartBody.Part.createFormData("attachments",
            file.name,
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(),file))
        }

        return ReplyMessageWithAttachmentsRequest(input.id,input.id_message,
            body,
            attachments,
            input.allowResponse)
    }

}
