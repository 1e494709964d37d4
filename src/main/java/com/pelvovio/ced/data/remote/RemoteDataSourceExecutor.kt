package com.pelvovio.ced.data.remote

import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.domain.RepositoryFailure
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * Runs a remote data source call: without a connection it is not made, and whatever it throws
 * (no reply, an unreadable body) becomes a Failure instead of reaching the repository.
 */
class RemoteDataSourceExecutor(private val networkManager: NetworkManager) {

    suspend operator fun <KnownError, Success> invoke(
        call: suspend () -> ParsedResponse<KnownError, Success>
    ): ParsedResponse<KnownError, Success> {
        if (!networkManager.isThereConnectionToInternet()) {
            return ParsedResponse.Failure(RepositoryFailure.NoInternet)
        }
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnknownHostException) {
            ParsedResponse.Failure(RepositoryFailure.NoInternet)
        } catch (e: Exception) {
            e.printStackTrace()
            ParsedResponse.Failure(RepositoryFailure.ServerError)
        }
    }
}
