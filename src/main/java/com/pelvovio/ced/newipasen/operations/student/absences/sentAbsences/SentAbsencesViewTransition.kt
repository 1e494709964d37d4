/*
 * Lists the one-off events of the sent-absences screen: opening or removing a detail item,
 * reporting a removal by an Int code, and passing on a shared absences error.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesErrorViewTransition
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.SentAbsenceDetailViewEntity

sealed class SentAbsencesViewTransition {
    data class OnGoToAbsenceDetail(val item: SentAbsenceDetailViewEntity) : SentAbsencesViewTransition()
    data class OnRemoveAbsence(val item: SentAbsenceDetailViewEntity) : SentAbsencesViewTransition()
    /**
     * Unlike the events above, this carries only an Int code and not the removed item.
     */
    data class OnAbsenceRemoved(val code: Int) : SentAbsencesViewTransition()
    data class OnAbsencesError(val error: AbsencesErrorViewTransition) : SentAbsencesViewTransition()
}
