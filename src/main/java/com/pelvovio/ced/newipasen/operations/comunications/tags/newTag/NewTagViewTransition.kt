/*
 * Lists the one-shot events the new-tag view model emits: error kinds, some carrying a message,
 * and a signal that the tag was saved.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

sealed class NewTagViewTransition {
    class ShowUnauthorizedError(val error: String?) : NewTagViewTransition()
    object ShowServerError : NewTagViewTransition()
    object ShowUnknownError : NewTagViewTransition()
    data class ShowRepositoryException(val message: String?) : NewTagViewTransition()
    object ShowNoInternetError : NewTagViewTransition()
    object OnSaveTagSuccess : NewTagViewTransition()
}
