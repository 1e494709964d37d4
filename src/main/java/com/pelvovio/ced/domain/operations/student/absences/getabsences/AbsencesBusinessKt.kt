@file:JvmName("AbsencesBusinessKt")

package com.pelvovio.ced.domain.operations.student.absences.getabsences

private const val KEY_STATE_UNJUSTIFIED = "I"
private const val KEY_STATE_JUSTIFIED = "J"

/**
 * A justified type wins; otherwise a present justification code means it awaits validation,
 * and any type other than unjustified is treated as tardiness.
 */
fun absenceState(type: String, justificationCode: String?): AbsenceStateBusiness {
    return if (type == KEY_STATE_JUSTIFIED) {
        AbsenceStateBusiness.Justified
    } else {
        // A non-null code outranks the type, so "I" with a code gives PendingValidation; an empty
        // code still counts.
        if (justificationCode != null) AbsenceStateBusiness.PendingValidation else {
            if (type == KEY_STATE_UNJUSTIFIED) AbsenceStateBusiness.Unjustified else AbsenceStateBusiness.Tardiness
        }
    }
}
