/*
 * Models what the user did with an absence justification's attachment: kept it, deleted it, or
 * picked a new file. Each case is Parcelable, and each maps to the matching attachment state of
 * the domain input.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceInput
import kotlinx.android.parcel.Parcelize
import java.io.File

sealed class JustifyAbsenceAttachmentState: Parcelable {

    /**
     * The when needs no else branch because it covers every sealed subclass. KeepAttachment's
     * fileName is not passed on to the domain.
     */
    fun toDomain(): JustifyAbsenceInput.AttachmentState {
        return when(this) {
            is KeepAttachment -> JustifyAbsenceInput.AttachmentState.KeepAttachment
            is DeleteAttachment -> JustifyAbsenceInput.AttachmentState.DeleteAttachment
            is NewAttachment -> JustifyAbsenceInput.AttachmentState.NewAttachment(attachment)
        }
    }

    /**
     * The attachment was removed
     */
    @Parcelize
    object DeleteAttachment : JustifyAbsenceAttachmentState()

    /**
     * The existing attachment is kept
     */
    @Parcelize
    data class KeepAttachment(val fileName: String?) : JustifyAbsenceAttachmentState()

    /**
     * A new file was attached
     */
    @Parcelize
    data class NewAttachment(val attachment: File) : JustifyAbsenceAttachmentState()
}
