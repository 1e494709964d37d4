/*
 * One-off events for the tutorship detail screen. They cover navigation to reject or cancel,
 * success of accept, reject, cancel or delete, and error cases, two of which carry text.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

sealed class TutorshipDetailViewTransition {

	object OnGoToReject: TutorshipDetailViewTransition()
	object OnGoToCancel: TutorshipDetailViewTransition()
	object OnAcceptOk: TutorshipDetailViewTransition()
	object OnRejectOk: TutorshipDetailViewTransition()
	object OnCancelOk: TutorshipDetailViewTransition()
	object OnDeleteOk: TutorshipDetailViewTransition()

	object ShowNoInternetError: TutorshipDetailViewTransition()
	/**
	 * The error text may be null.
	 */
	data class ShowUnauthorizedError(val error: String?): TutorshipDetailViewTransition()
	object ShowServerError: TutorshipDetailViewTransition()
	object ShowUnknownError: TutorshipDetailViewTransition()
	class ShowExceptionError(val message: String): TutorshipDetailViewTransition()
}
