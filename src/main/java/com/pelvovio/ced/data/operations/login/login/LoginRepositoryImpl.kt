/*
 * Logs in through the remote data source and turns the outcome into an Either. On success it
 * stores the access token and a two-factor token, then maps the response to the domain model.
 * Known errors and other failures become the two LoginFailure cases, and no token is stored for
 * them.
 */
package com.pelvovio.ced.data.operations.login.login

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.login.LoginRemoteDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.login.login.LoginBusiness
import com.pelvovio.ced.domain.operations.login.login.LoginFailure
import com.pelvovio.ced.domain.operations.login.login.LoginInput
import com.pelvovio.ced.domain.operations.login.login.LoginRepository

class LoginRepositoryImpl(
    private val tokenPreferencesDataSource: TokenPreferencesDataSource,
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : LoginRepository {
    override suspend fun login(
        params: LoginInput
    ): Either<LoginFailure, LoginBusiness> {
        // This holds the token that was sent, so it can be stored again when the response carries
        // none.
        val in2FactorsAuthToken = params.twoFactorAuthToken
        val loginRequest = LoginRequest(
            params.twoFactorAuthToken,
            params.twoFactorAuthCode,
            params.trustDevice,
            params.username,
            params.password,
            params.grant_type,
            params.scope,
            params.client_id
        )
        // The executor wraps the remote call and yields a ParsedResponse, and the when handles the
        // three cases.
        return when (val response = remoteDataSourceExecutor {
            loginRemoteDataSource.getLogin(loginRequest)
        }) {
            is ParsedResponse.Success -> {
                // For example, if request token "abc" is sent and the response token is null,
                // "abc" is stored; if both are null, an empty string is stored.
                var out2FactorsAuthToken = response.success.twoFactorAuthToken.orEmpty()
                // If server does not return a new 2FactorsAuthToken, then use the one we sent
                if (!in2FactorsAuthToken.isNullOrEmpty() && response.success.twoFactorAuthToken.isNullOrEmpty()) {
                    out2FactorsAuthToken = in2FactorsAuthToken
                }
                // A null access token is saved as an empty string, and both saves happen before
                // Right is returned.
                tokenPreferencesDataSource.saveToken(response.success.access_token.orEmpty())
                tokenPreferencesDataSource.saveTwoFactorAuthToken(out2FactorsAuthToken)
                Either.Right(response.success.toDomain())
            }
            is ParsedResponse.KnownError -> {
                Either.Left(LoginFailure.Know(response.knownError))
            }
            is ParsedResponse.Failure -> {
                Either.Left(LoginFailure.Repository(response.failure))
            }
        }
    }
}
