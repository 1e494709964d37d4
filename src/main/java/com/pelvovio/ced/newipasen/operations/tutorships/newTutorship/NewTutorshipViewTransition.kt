/*
 * Lists the one-off outcomes the new-tutorship screen reacts to: one success signal and several
 * error kinds.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

sealed class NewTutorshipViewTransition{
    object OnCreateOk : NewTutorshipViewTransition()
    object ShowServerError : NewTutorshipViewTransition()
    object ShowNoInternetError : NewTutorshipViewTransition()
    /**
     * Unlike the exception case, this message may be null.
     */
    data class ShowUnauthorizedError(val error: String?) : NewTutorshipViewTransition()
    object ShowUnknownError : NewTutorshipViewTransition()
    class ShowExceptionError(val message: String) : NewTutorshipViewTransition()
}
