/*
 * Sends a new message as a multipart request and turns the HTTP result into a ParsedResponse.
 * createRequest converts the domain input into request bodies: text parts for subject and message,
 * JSON parts for recipients and resent attachments, and one form part per file. newMessage passes
 * those parts to the service and awaits the response. On an error status it parses the error body
 * into a failure or a known error, depending on the status.
 */
package com.pelvovio.ced.data.operations.comunications.sendMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageInput
import com.pelvovio.ced.domain.operations.comunications.sendMessage.UserIdInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.reflect.KClass

class SendMessageRemoteDataSource (
    private val sendMessageService: SendMessageService,
    private val responseParser: ResponseParse
) {

    /**
     * Shared Moshi instance with Kotlin reflection support, used by createRequest to build the
     * list adapters for the JSON parts.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val mediaTypeJson = "application/json".toMediaTypeOrNull()
    private val mediaTypeText = "text/plain".toMediaTypeOrNull()
    private val mediaTypeMultipart = "multipart/form-data".toMediaTypeOrNull()

    /**
     * Success carries an empty NoContentResponse; otherwise the result depends on the status and
     * detail read from the error body.
     */
    suspend fun newMessage(params: SendMessageInput): ParsedResponse<Any, NoContentResponse> {
        val request: SendMessageRequest = createRequest(params)
        val response = sendMessageService.newMessage(
            subject = request.subject,
            message = request.message,
            recipient = request.recipient,
            attachments = request.attachments,
            resent_message_id = request.resent_message_id,
            resent_attachments = request.resent_attachments,
            allowResponse = request.allowResponse
        ).await()

        // No status codes are mapped to known error models for this call
        val errorBodyMap: Map<String, KClass<*>>? = emptyMap()

        return if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            // The error body is read once as a string so it can be parsed as ErrorResponse and, if
            // needed, again as a known error model.
            val errorBodyString = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBodyString, ErrorResponse::class.java)

            // Only the first error entry is used; the optional data block supplies the two-factor
            // token and destination passed on with unauthorized failures.
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val twoFactorAuthToken: String? = errorResponse.data?.twoFactorAuthToken
            val sendTo: String? = errorResponse.data?.sendTo

            // Example: status 401 gives Unauthorized with detail, status, token and sendTo; 503
            // gives RepositoryException(detail); 422 with a blank detail gives Unknown.
            val parsedErrorResponse = when (status.toInt()) {
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                )
                else -> {
                    // A status found in the map selects an error model class; a missing one falls
                    // back to a failure built from detail, which is Unknown when detail is null or
                    // empty.
                    val errorModel = errorBodyMap?.get(status)
                    if (errorModel == null) {
                        val error: RepositoryFailure =
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        Either.Left(ParsedResponse.Failure(error))
                    } else {
                        // A Kotlin object model is returned as is; a class model is instead parsed
                        // from the saved error body.
                        val dataErrorResponse = errorModel.objectInstance
                        dataErrorResponse?.let {
                            return@let Either.Right(ParsedResponse.KnownError(it))
                        } ?: Either.Right(
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(
                                    errorBodyString,
                                    errorModel.java
                                )
                            )
                        )
                    }
                }
            }
            // Left holds a Failure and Right holds a KnownError; both are cast back to the
            // declared ParsedResponse type.
            when (parsedErrorResponse) {
                is Either.Left -> parsedErrorResponse.l as ParsedResponse<Any, NoContentResponse>
                is Either.Right -> parsedErrorResponse.r as ParsedResponse<Any, NoContentResponse>
            }
        }
    }

    fun createRequest(input: SendMessageInput): SendMessageRequest {
        // Recipients are serialized as a JSON array and sent as one application/json part.
        val recipientAdapter: JsonAdapter<List<UserIdInput>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserIdInput::class.java))
        val recipientJSON = recipientAdapter.toJson(input.recipient)
        val recipientBody = RequestBody.create(mediaTypeJson, recipientJSON)
        // Subject and message go as plain text parts.
        val subjectBody = RequestBody.create(mediaTypeText, input.subject)
        val messageBody = RequestBody.create(mediaTypeText, input.message)
        // Each file becomes its own form part named attachments, keeping the file name, with the
        // file content as the body.
        val attachments = input.attachments.map { file ->
            MultipartBody.Part.createFormData(
                "attachments",
                file.name,
                RequestBody.create(mediaTypeMultipart, file)
            )
        }
        val result = SendMessageRequest(
            subject = subjectBody,
            message = messageBody,
            recipient = recipientBody,
            attachments = attachments,
            allowResponse = input.allowResponse
        )
        // Resent fields are set only for a positive message id, e.g. 42; for zero or below they
        // are not assigned here.
        if (input.resent_message_id > 0) {
            val resentAttachmentsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
            val resentAttachmentsJSON = resentAttachmentsAdapter.toJson(input.resent_attachments)
            val resentAttachmentsBody = RequestBody.create(mediaTypeJson, resentAttachmentsJSON)
            result.resent_message_id = input.resent_message_id
            result.resent_attachments = resentAttachmentsBody
        }
        return result
    }
}
