/*
 * Lists the one-off outcomes a center screen can react to: six kinds of error and four navigation
 * or detail actions. Each one carries only the data that its action needs.
 */
package com.pelvovio.ced.newipasen.operations.center

sealed class CenterViewTransition {

    class ShowKnowError(val error: String) : CenterViewTransition()

    /**
     * These carry no data, so one shared object instance serves every time this outcome is
     * emitted.
     */
    object ShowNoInternetError : CenterViewTransition()

    /**
     * Unlike ShowKnowError, the error text here may be null, and being a data class gives value
     * equality.
     */
    data class ShowUnauthorizedError(val error: String?) : CenterViewTransition()

    object ShowServerError : CenterViewTransition()

    object ShowUnknownError : CenterViewTransition()

    class ShowExceptionError(val message: String) : CenterViewTransition()

    class GoToData(val centerCode: String) : CenterViewTransition()

    class GoToCalendar(val centerCode: String, val centerName: String) : CenterViewTransition()

    class GoToAllPublications(val centerCode: String) : CenterViewTransition()

    class ShowWallDetail(val centerWallItemViewEntity: CenterWallItemViewEntity) : CenterViewTransition()

}
