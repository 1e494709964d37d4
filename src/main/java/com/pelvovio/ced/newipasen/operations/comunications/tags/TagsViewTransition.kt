/*
 * Lists the one-off outcomes of tag operations: connectivity, authorization, repository, server
 * and unknown failures, a failed tag delete and a successful delete; two of them carry an optional
 * message.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

sealed class TagsViewTransition {

    object ShowNoInternetError : TagsViewTransition()

    class ShowUnauthorizedError(val error: String?) : TagsViewTransition()

    data class ShowRepositoryException(val message: String?) : TagsViewTransition()

    object ShowServerError : TagsViewTransition()

    object ShowUnknownError : TagsViewTransition()

    object ShowDeleteTagUnknownError : TagsViewTransition()

    object OnDeleteTagSuccess : TagsViewTransition()
}
