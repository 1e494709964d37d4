/*
 * Lists login outcomes sent to the view: two kinds of success, repository failures and
 * login-domain errors, with each failure carrying its error object.
 */
package com.pelvovio.ced.newipasen.operations.login

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.login.LoginError

sealed class LoginViewTransition {
    object OnLoginSuccess : LoginViewTransition()

    object OnFullAccessSuccess : LoginViewTransition()

    class ShowRepositoryError(val error: RepositoryFailure) : LoginViewTransition()

    class ShowKnowError(val error: LoginError) : LoginViewTransition()
}
