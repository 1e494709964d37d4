/*
 * Lists the one-off navigation and error events the tutorship screen can emit, kept apart from its
 * parcelable state.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

sealed class StudentTutorshipViewTransition {
    data class OnManageStudentTutorshipError(val error: StudentTutorshipErrorViewTransition): StudentTutorshipViewTransition()
    /**
     * The agenda and request-tutorship events both carry the selected enrollment.
     */
    data class OnGoToAgenda(val enrollment: EnrollmentViewEntity) : StudentTutorshipViewTransition()
    data class OnGoToRequestTutorship(val enrollment: EnrollmentViewEntity) : StudentTutorshipViewTransition()
}
