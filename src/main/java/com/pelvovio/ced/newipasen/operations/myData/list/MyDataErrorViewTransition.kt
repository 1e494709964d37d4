/*
 * Enumerates my-data list failures; singletons mark fixed cases, while the unauthorized and
 * repository-exception variants carry an optional message.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

sealed class MyDataErrorViewTransition {
    object OnNoInternetError : MyDataErrorViewTransition()

    object OnServerError : MyDataErrorViewTransition()

    /**
     * This is a data class, so two instances with equal error text compare equal.
     */
    data class OnUnathorizedError(val error: String?) : MyDataErrorViewTransition()

    object OnUnknownError : MyDataErrorViewTransition()

    data class OnRepositoryException(val message: String?) : MyDataErrorViewTransition()

    object OnUpdateMyDataError : MyDataErrorViewTransition()

    object OnGetMyDataError : MyDataErrorViewTransition()
}
