package com.pelvovio.ced.domain.operations.register

sealed class RegisterUserError {
    /**
     * UserRegistered is listed as an error, so callers receive it as a failure, never a success.
     */
    object UserRegistered : RegisterUserError()
    object NotCoincidentData : RegisterUserError()   //Datos no coincidentes (introducidos por el usuario)
    object SMSSendError : RegisterUserError()
}
