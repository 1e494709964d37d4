/*
 * One-off events for the received absence detail screen: open justification editing for an
 * absence, show an unjustified error, or report a justification delete result.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

sealed class ReceivedAbsenceDetailViewTransition {

    data class GoToEditJustification(
        val data: ReceivedItemAbsencesViewEntity
    ) : ReceivedAbsenceDetailViewTransition()

    object ShowUnjustifiedError: ReceivedAbsenceDetailViewTransition()

    object OnDeleteJustificationAbsenceSuccess : ReceivedAbsenceDetailViewTransition()

    /**
     * Carries the repository failure so the screen can react to its cause.
     */
    data class OnDeleteJustificationFailure(
        val failure: RepositoryFailure
    ) : ReceivedAbsenceDetailViewTransition()

}
