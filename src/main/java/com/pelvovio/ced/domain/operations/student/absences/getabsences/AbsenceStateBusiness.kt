/*
 * Four fixed absence states; absenceState picks one from the type and justification code.
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

sealed class AbsenceStateBusiness {
    object Unjustified : AbsenceStateBusiness()
    object PendingValidation : AbsenceStateBusiness()
    object Justified : AbsenceStateBusiness()
    object Tardiness : AbsenceStateBusiness()
}
