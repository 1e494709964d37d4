package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

import com.pelvovio.ced.domain.RepositoryFailure

// Representa los tipos de error posibles en la operación
sealed class GetAuthListFailure {
    /**
     * Wraps failures that come from the repository layer.
     */
    data class Repository(val error: RepositoryFailure) : GetAuthListFailure()
    /**
     * Wraps known service errors such as EnrollmentWrong.
     */
    data class Know(val error: AuthListError) : GetAuthListFailure()
}
