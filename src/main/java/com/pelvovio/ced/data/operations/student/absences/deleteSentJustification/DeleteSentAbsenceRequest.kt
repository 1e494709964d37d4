/*
 * Request body carrying the code of the notification to delete.
 */
package com.pelvovio.ced.data.operations.student.absences.deleteSentJustification

data class DeleteSentAbsenceRequest (
    private val codenotification: Int?

)
