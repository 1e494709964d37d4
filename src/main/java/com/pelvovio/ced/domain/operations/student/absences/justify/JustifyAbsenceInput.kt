/*
 * Request to justify one absence: the codes and observations are nullable, and attachment chooses
 * to delete, keep (the default) or upload a new File.
 */
package com.pelvovio.ced.domain.operations.student.absences.justify

import java.io.File

data class JustifyAbsenceInput(
    val codeabsence: String? = null,
    val codemotive: String?,
    val observations: String?,
    val attachment: AttachmentState = AttachmentState.KeepAttachment
) {
    sealed class AttachmentState {
        object DeleteAttachment : AttachmentState()
        object KeepAttachment : AttachmentState()
        data class NewAttachment(val newAttachment: File) : AttachmentState()
    }
}
