/*
 * Fetches one page of sent messages through the service, checking connectivity first, and turns
 * the HTTP result into a ParsedResponse: either a parsed body, or a RepositoryFailure chosen from
 * the first status code in the error body. parseMessagesResponse maps that result to an Either of
 * domain data or GetSentMessagesFailure. manageResponse unwraps the Either and posts any failure
 * to the error LiveData, which callers observe through getErrorState. Paging state is also held
 * here and exposed read-only through getState.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.GetSentMessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentMessagesBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness

import kotlin.reflect.KClass

class SentMessagesRepository (
    private val sentMessagesService: SentMessagesService,
    private val responseParser: ResponseParse,
    private val networkManager: NetworkManager
) {
    /**
     * Holds the last failure posted by manageResponse; it is nullable, so posting null clears it.
     */
    private val errorMessageFailure = MutableLiveData<GetSentMessagesFailure?>()
    /**
     * This is public and mutable, so other code can post paging state directly; getState returns
     * this same instance typed as LiveData.
     */
    val statePaged = MutableLiveData<SentStateBusiness>()

    fun getErrorState(): LiveData<GetSentMessagesFailure?> = errorMessageFailure
    fun getState(): LiveData<SentStateBusiness> = statePaged

    suspend fun getSendMessage(page: Int): ParsedResponse<Any,SentMessagesResponse>{
        // When offline, this returns before any request is made, so the service is not called and
        // callers get Failure(NoInternet).
        if (!networkManager.isThereConnectionToInternet()) return ParsedResponse.Failure(RepositoryFailure.NoInternet)

        val sendMessages = sentMessagesService.getSendMessages(page)
        // Suspends until the deferred HTTP call completes; an exception thrown by await is not
        // caught here and propagates to the caller.
        val responseSendMessages = sendMessages.await()
        // An empty map of status strings to known-error classes, so every status not matched below
        // ends in a Failure rather than a KnownError.
        val otherKnownErrors: Map<String, KClass<*>?> = mapOf()

        if (responseSendMessages.isSuccessful) {
            return try {
                // The body is read once with string() and parsed with the shared parser; a null
                // body makes !! throw, which is handled by the catch below.
                responseParser.jsonParser.fromJson<SentMessagesResponse>(
                    responseSendMessages.body()!!.string(),
                    SentMessagesResponse::class.java)
                    .let {
                        ParsedResponse.Success(it)
                    }
            } catch (ex: Exception) {
                // A parse or body failure is logged, then any error body is mapped like an HTTP
                // error; with no error body the result is Failure(Unknown).
                ex.printStackTrace()
                Log.e("ResponseParse:", ex.message.toString())
                responseSendMessages.errorBody()?.string()?.let{
                    val errorResponse = responseParser.jsonParser.fromJson<ErrorResponse>(
                        it,
                        ErrorResponse::class.java
                    )

                    // Only the first entry of errors is used; its status is a string, converted
                    // with toInt for the match, and fold then unwraps either side to a
                    // ParsedResponse.
                    val status = errorResponse.errors[0].status
                    val description = errorResponse.errors[0].detail
                    val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo

                    // Map the error status to a failure or a known error
                    when (status.toInt()) {
                        // Example: status "401" gives Failure(Unauthorized) carrying the detail,
                        // the status, and any two-factor token and sendTo found in data.
                        404, 401, 412 -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                                description,
                                status, twoFactorAuthToken,
                                sendTo))
                        )
                        // Server-side statuses become RepositoryException carrying the detail
                        // text.
                        500, 502, 503 -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(description))
                        )
                        else -> otherKnownErrors[status]?.let { knownError ->
                            knownError.objectInstance?.let { knownErrorCompanionObject ->
                                Either.Right(ParsedResponse.KnownError(knownErrorCompanionObject))
                            } ?: Either.Right(
                                ParsedResponse.KnownError(responseParser
                                    .jsonParser.fromJson(it,
                                        knownError.java)
                                )
                            )
                        } ?: Either.Left(ParsedResponse.Failure(
                            if (description.isNullOrEmpty()){
                                // Example: status "400" with a null or empty detail ends here as
                                // Unknown; with a detail it becomes RepositoryException(detail).
                                RepositoryFailure.Unknown
                            }else{
                                RepositoryFailure.RepositoryException(description)
                            }
                        ))
                    }.fold(
                        { it },
                        { it }
                    )
                } ?: ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            // This is the non-2xx path: the error body is forced non-null and mapped with the same
            // status table as the catch branch.
            return responseSendMessages.errorBody()!!.string().let{
                val errorResponse = responseParser.jsonParser.fromJson<ErrorResponse>(
                    it,
                    ErrorResponse::class.java
                )

                val status = errorResponse.errors[0].status
                val description = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                // Map the error status to a failure or a known error
                when (status.toInt()) {
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                            description,
                            status, twoFactorAuthToken,
                            sendTo))
                    )
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(description))
                    )
                    else -> otherKnownErrors?.get(status)?.let { knownError ->
                        knownError.objectInstance?.let { knownErrorCompanionObject ->
                            Either.Right(ParsedResponse.KnownError(knownErrorCompanionObject))
                        } ?: Either.Right(
                            ParsedResponse.KnownError(responseParser
                                .jsonParser.fromJson(it,
                                    knownError.java)
                            )
                        )
                    } ?: Either.Left(ParsedResponse.Failure(
                        if (description.isNullOrEmpty()){
                            RepositoryFailure.Unknown
                        }else{
                            RepositoryFailure.RepositoryException(description)
                        }
                    ))
                }.fold(
                    { it },
                    { it }
                )
            }
        }
    }

    /**
     * A Success is copied into a fresh SentMessagesResponse and mapped to domain data; any other
     * result is cast to Failure and wrapped as GetSentMessagesFailure.Repository.
     */
    suspend fun parseMessagesResponse(page: Int) : Either<GetSentMessagesFailure,SentMessagesBusiness>{
        return when(val responseParsed = getSendMessage(page)){
            is ParsedResponse.Success -> responseParsed.success.run {
                Either.Right(SentMessagesResponse(data).toDomain())
            }
            else -> Either.Left(GetSentMessagesFailure.Repository((responseParsed as ParsedResponse.Failure).failure))
        }
    }

    fun manageError(error: GetSentMessagesFailure?) {
        // postValue allows calls off the main thread; observers receive the value later on the
        // main thread, and rapid posts may collapse to the last one.
        errorMessageFailure.postValue(error)
    }

    /**
     * Returns the domain data on success; on failure it posts the error and returns null, so
     * callers learn the cause only through getErrorState.
     */
    suspend fun manageResponse(page: Int): SentMessagesBusiness? {
        parseMessagesResponse(page).let {
            if(it.isRight)  return it.toRightValueOrNull()
            manageError(it.toLeftValueOrNull())
        }
        return null
    }
}
