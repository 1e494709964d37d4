/*
 * A sealed set of navigation and error events for the received-absences screen, so a when over
 * them needs no else branch.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines

sealed class ReceivedAbsencesViewTransition{
    object OnGoToAbsencesFilter : ReceivedAbsencesViewTransition()
    /**
     * The detail and justify events carry the same item type, so only the subclass tells which
     * destination to open.
     */
    data class OnGoToJustificationDetail(val item: ReceivedItemAbsencesViewEntity) : ReceivedAbsencesViewTransition()
    data class OnGoToJustifyAbsence(val item: ReceivedItemAbsencesViewEntity) : ReceivedAbsencesViewTransition()
    data class OnGoToPdfViewer(val item: AttachmentFileBussines) : ReceivedAbsencesViewTransition()
    object ShowUnjustifiedError : ReceivedAbsencesViewTransition()
}
