/*
 * Turns notification requests into remote calls and reduces every outcome to an Either: the
 * server's resultado string on the right, or Left(Unit) for any failure. The check, register and
 * delete calls each read the stored token from NotificationsPreferencesDataSource and run their
 * remote data source inside remoteDataSourceExecutor. Only a ParsedResponse.Success becomes Right.
 * saveTokenFirebase writes the token that the others read, so it has to run first or check and
 * register return Left without calling the server.
 */
package com.pelvovio.ced.data.operations.notifications

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.system.SystemInformation
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.notifications.NotificationInput
import com.pelvovio.ced.domain.operations.notifications.NotificationRepository

class NotificationRepositoryImpl(
    private val checkNotificationRemoteDataSource: CheckNotificationRemoteDataSource,
    private val notificationDeviceRegisterRemoteDataSource: NotificationDeviceRegisterRemoteDataSource,
    private val notificationsPreferencesDataSource: NotificationsPreferencesDataSource,
    private val deleteTokenNotificationRemoteDataSource: DeleteTokenNotificationRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
    private val systemInformation: SystemInformation
) : NotificationRepository {


    override suspend fun checkRegisterNotification(params: NotificationInput): Either<Unit, String> {
        // A null or empty stored token, or an empty user, returns Left at once and makes no
        // network call.
        val tokenFirebase = notificationsPreferencesDataSource.getTokenFirebase()
        if (tokenFirebase.isNullOrEmpty()) {
            return Either.Left(Unit)
        }
        if (params.user.isEmpty()) {
            return Either.Left(Unit)
        }
        val responseRemote = remoteDataSourceExecutor {
            checkNotificationRemoteDataSource.checkNotification(
                params.user,
                params.aplication,
                tokenFirebase
            )
        }

        // Every result that is not Success becomes Left(Unit), so the caller gets no detail about
        // why it failed.
        return if (responseRemote is ParsedResponse.Success) {
            Either.Right(responseRemote.success.resultado)
        } else {
            Either.Left(Unit)
        }
    }

    override suspend fun notificationDeviceRegister(params: NotificationInput): Either<Unit, String> {
        val tokenFirebase = notificationsPreferencesDataSource.getTokenFirebase()
        if (tokenFirebase.isNullOrEmpty()) {
            return Either.Left(Unit)
        }
        if (params.user.isEmpty()) {
            return Either.Left(Unit)
        }
        val response = remoteDataSourceExecutor {
            // The device name is the manufacturer and model joined with no separator, then
            // uppercased; for example "abc" and "Def" give "ABCDEF".
            notificationDeviceRegisterRemoteDataSource.notificationRegisterDevice(
                params.user,
                systemInformation.defaultUser,
                tokenFirebase,
                (systemInformation.phoneManufacter + systemInformation.phoneModel).uppercase(),
                params.x1,
                params.x2,
                "ANDROID"
            )
        }
        return if (response is ParsedResponse.Success) {
            Either.Right(response.success.resultado)
        } else {
            Either.Left(Unit)
        }
    }

    override suspend fun saveTokenFirebase(params: String): Either<Unit, Unit> {
       // Always returns Right, since the save returns Unit and reports no failure.
       return  Either.Right(notificationsPreferencesDataSource.saveTokenFirebase(params))

    }

    override suspend fun deleteToken(params: NotificationInput):Either<Unit,String> {
        // Unlike check and register, this makes no token or user check, and a missing token is
        // sent as an empty string.
        val response = remoteDataSourceExecutor {
            deleteTokenNotificationRemoteDataSource.deleteToken(
                params.user,
                params.aplication,
                notificationsPreferencesDataSource.getTokenFirebase()?:""
            )
        }

        return if (response is ParsedResponse.Success) {
            Either.Right(response.success.resultado)
        } else {
            Either.Left(Unit)
        }


    }

}
