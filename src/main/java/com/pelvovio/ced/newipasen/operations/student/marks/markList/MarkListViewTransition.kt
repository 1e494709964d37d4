package com.pelvovio.ced.newipasen.operations.student.marks.markList

import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewEntity

/**
 * Base class for view transitions that configure specific view state configuration,
 * such as navigating to a mark detail or showing an error.
 *
 * ----------------------------- WARNING -----------------------------------------
 * Remember: Modify the documentation along with the changes!!!
 * -------------------------------------------------------------------------------
 *
 */
sealed class MarkListViewTransition{

    data class GoToDetail(val detail: MarkDetailViewEntity): MarkListViewTransition()
    /**
     * These error cases carry no data, so each is a single shared object.
     */
    object OnNoInternetError: MarkListViewTransition()
    object OnServerError: MarkListViewTransition()
    object OnUnknownError: MarkListViewTransition()
    /**
     * The text may be null, so receivers must handle an error with no message.
     */
    data class OnUnathorizedError(val error: String?) : MarkListViewTransition()
    data class OnRepositoryException(val message: String?) : MarkListViewTransition()

}
