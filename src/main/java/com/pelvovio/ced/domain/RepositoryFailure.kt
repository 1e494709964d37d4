package com.pelvovio.ced.domain

/**
 * Failures that any repository can report, whatever the operation.
 */
sealed class RepositoryFailure {

    object Unknown : RepositoryFailure()

    object NoInternet : RepositoryFailure()

    object ServerError : RepositoryFailure()

    /**
     * Error status 401, 404 or 412. For 412 (two-factor login) the server also sends the token to
     * send back and where the code went.
     */
    data class Unauthorized(
        val error: String?,
        val errorCode: String? = null,
        val twoFactorToken: String? = null,
        val sendTo: String? = null
    ) : RepositoryFailure() {
        val sendToNumber: String?
            get() = sendTo
    }

    data class RepositoryException(val message: String?) : RepositoryFailure()
}
