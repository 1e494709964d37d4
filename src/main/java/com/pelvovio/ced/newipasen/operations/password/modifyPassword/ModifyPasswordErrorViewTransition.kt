/*
 * Lists the error outcomes of a password change as a closed set, so a when expression can cover
 * every case; two cases carry nullable text.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

sealed class ModifyPasswordErrorViewTransition {
    object OnNoInternetError: ModifyPasswordErrorViewTransition()
    object OnServerError: ModifyPasswordErrorViewTransition()
    /**
     * Data-class cases compare by their carried text, unlike the object cases, which are
     * singletons.
     */
    data class OnUnathorizedError(val error: String?) : ModifyPasswordErrorViewTransition()
    data class OnRepositoryException(val message: String?) : ModifyPasswordErrorViewTransition()
    object OnUnknownError: ModifyPasswordErrorViewTransition()
    object OnInvalidOldPassword : ModifyPasswordErrorViewTransition()
    object OnUpdateErrorPassword : ModifyPasswordErrorViewTransition()
}
