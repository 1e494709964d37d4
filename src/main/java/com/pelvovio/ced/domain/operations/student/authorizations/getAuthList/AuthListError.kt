package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

// Representa posibles errores conocidos del servicio
sealed class AuthListError {
    /**
     * The only known error; callers receive it wrapped in GetAuthListFailure.Know.
     */
    object EnrollmentWrong : AuthListError()
}
