/*
 * Lists the one-off events the agenda screen can emit: open a tutorship's detail, report an
 * absence-management error, or open tutorship creation.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

sealed class AgendaViewTransition {
    data class OnGoToTutorshipDetail(
        val selectedTutorship: TutorshipViewEntity
    ) : AgendaViewTransition()

    data class OnManageMyAbsencesError(
        val error: AgendaErrorViewTransition
    ) : AgendaViewTransition()


    object OnGoToCreateTutorship : AgendaViewTransition()

}
