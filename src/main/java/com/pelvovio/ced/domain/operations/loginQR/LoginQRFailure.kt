/*
 * QR login failures; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.loginQR

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoginQRFailure {
    data class Repository(val error: RepositoryFailure) : LoginQRFailure()
}
