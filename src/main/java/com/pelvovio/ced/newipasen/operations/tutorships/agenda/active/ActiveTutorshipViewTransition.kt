/*
 * Navigation events from the view model, carrying the tutorship to open.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

sealed class ActiveTutorshipViewTransition {
    data class OnGoToTutorshipDetail(val item: TutorshipViewEntity) : ActiveTutorshipViewTransition()
}
