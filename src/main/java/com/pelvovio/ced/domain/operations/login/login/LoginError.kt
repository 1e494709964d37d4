/*
 * Known reasons a login is rejected, carried inside LoginFailure.Know: an incorrect user or a
 * blocked user.
 */
package com.pelvovio.ced.domain.operations.login.login

sealed class LoginError {
    object UserIncorrect : LoginError()
    object UserBlocked : LoginError()
}
