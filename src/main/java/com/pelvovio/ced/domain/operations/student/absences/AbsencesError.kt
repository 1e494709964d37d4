/*
 * Known absence errors, with CoincidentAbsence as the single case.
 */
package com.pelvovio.ced.domain.operations.student.absences

sealed class AbsencesError {
    object CoincidentAbsence : AbsencesError()
}
