/*
 * Loads numbered pages of documents for the Paging library. It calls the service with the
 * request's state and enrollment plus a page number and parses the raw body into
 * DocumentsResponse. It then returns one group's documents as a page. A response that failed or
 * could not be parsed goes through parseError, and load turns a Failure or any thrown exception
 * into LoadResult.Error.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.documents.GetDocumentsRequest
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.documents.DocumentState

import java.net.HttpURLConnection

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetDocumentsRemoteDataSource(
    private val request: GetDocumentsRequest,
    private val service: GetDocumentsService,
    private val responseParser: ResponseParse
) : PagingSource<Int, DocumentItemResponse>() {

    /**
     * Picks the key to reload around the user's position: the page after the nearest page's
     * prevKey, or else the page before its nextKey. For example, prevKey 2 gives 3. It returns
     * null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, DocumentItemResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    @Suppress("MagicNumber")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentItemResponse> {
        try {
            // A null key means the first load, which starts at page 1. The service receives the
            // page number as a string.
            val page = params.key ?: 1
            val response = service.getDocumentsAsync(
                request.state.typeState,
                request.enrollment,
                page.toString()
                ).await()
            // With this empty map, parseError finds no model class for any status outside its
            // fixed codes.
            val errorMap = mapOf<String, KClass<out Any>>()
            // A successful response whose body fails to parse is handled like an error response.
            val parsedResponse = if (response.isSuccessful) {
                try {
                    val responseData = response.body()!!.string()
                    val jsonObject = responseParser.jsonParser.fromJson2(
                        responseData,
                        DocumentsResponse::class.java
                    )
                    ParsedResponse.Success(jsonObject)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ResponseParse:", exception.message.toString())
                    parseError(response, errorMap)
                }
            } else
                parseError(response, errorMap)

            return when (parsedResponse) {
                is ParsedResponse.Failure -> LoadResult.Error(Throwable(parsedResponse.failure.toString()))
                is ParsedResponse.Success -> {
                    // The cast holds because only the parse above produces a Success; parseError
                    // yields Failure or KnownError.
                    val data = (parsedResponse.success as DocumentsResponse).data
                    // For any state other than ALL, the first group's documents are used; for ALL,
                    // the last group's are used. A missing group gives an empty list.
                    val documents =
                    if(request.state != DocumentState.ALL){
                        data.firstOrNull()?.documents?: emptyList()
                    }else{
                        data.lastOrNull()?.documents?: emptyList()
                    }
                    // For example, page 3 with items gives prevKey 2 and nextKey 4. An empty page
                    // sets nextKey to null, which ends appending.
                    LoadResult.Page(
                        documents,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (documents.isEmpty()) null else page + 1
                    )
                }
                else -> LoadResult.Error(Throwable())
            }
        } catch (exception: Exception) {
            // Network failures and exceptions thrown inside parseError end here as an error result
            // with no message.
            exception.printStackTrace()
            return LoadResult.Error(Throwable())
        }
    }

    /**
     * Reads the error body as ErrorResponse and takes status and detail from its first error, plus
     * the optional token and sendTo.
     */
    private fun parseError(
        response: Response<ResponseBody>,
        errorMap: Map<String, KClass<out Any>>
    ): ParsedResponse<Any, DocumentsResponse> {
        val responseData = response.errorBody()!!.string()
        val jsonObject = responseParser.jsonParser.fromJson2(
            responseData, ErrorResponse::class.java
        )
        val status = jsonObject.errors[0].status
        val detail = jsonObject.errors[0].detail
        val token = jsonObject.data?.twoFactorAuthToken
        val sendTo = jsonObject.data?.sendTo
        // The status is compared as an integer. 404, 401 and 412 become Unauthorized carrying the
        // detail, status, token and sendTo.
        val either = when (status.toInt()) {
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_PRECON_FAILED,
            -> {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            detail,
                            status,
                            token,
                            sendTo
                        )
                    )
                )
            }
            // The server errors 500, 502 and 503 keep only the detail.
            HttpURLConnection.HTTP_INTERNAL_ERROR,
            HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE,
            -> {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(detail)
                    )
                )
            }
            else -> {
                // Without a mapped class, an empty or null detail gives Unknown; any other detail
                // gives RepositoryException.
                val modelError = errorMap[status]
                when (modelError) {
                    null -> {
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(
                                    detail
                                )
                            )
                        )
                    }
                    else -> {
                        // A mapped object declaration is used as is; otherwise the same error body
                        // is parsed again into the mapped class.
                        val objectInstance = modelError.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            val instance = responseParser.jsonParser.fromJson(
                                responseData,
                                modelError.java
                            )
                            Either.Right(ParsedResponse.KnownError(instance))
                        }
                    }
                }
            }
        }
        // Both sides hold a ParsedResponse, so unwrapping either one yields the result.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }

}
