/*
 * Runs the remote test call through RemoteDataSourceExecutor and folds the ParsedResponse into an
 * Either. Success becomes Right(Unit), and Failure wraps its RepositoryFailure in
 * TestNotificationsFailure.Repository.
 */
package com.pelvovio.ced.data.operations.settings

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.settings.TestNotificationsFailure
import com.pelvovio.ced.domain.operations.settings.TestNotificationsRepository

class NotificationsSettingsRepositoryImpl(
    private val settingsRemoteDataSource: NotificationsSettingsRemoteSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : TestNotificationsRepository {

    override suspend fun testNotifications(): Either<TestNotificationsFailure, Unit> {
        val response = remoteDataSourceExecutor.invoke{
            settingsRemoteDataSource.testNotifications()
        }
        return when(response){
            is ParsedResponse.Success -> {
                Either.Right(Unit)
            }
            is ParsedResponse.Failure -> {
                Either.Left(TestNotificationsFailure.Repository(response.failure))
            }
            else -> {
                Either.Left(TestNotificationsFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }

}
