/*
 * One-shot events for the scholarship list screen: each failure kind maps to its own Show event,
 * and a tapped application maps to ShowScholarshipDetail.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipsError

sealed class ScholarshipListViewTransition{

    /**
     * Plain class, not a data class, so two instances with the same error are not equal.
     */
    class ShowKnownError(val error: ScholarshipsError) : ScholarshipListViewTransition()

    object ShowNoIntenetError : ScholarshipListViewTransition()
    /**
     * The error text is nullable.
     */
    data class ShowUnauthorizedError(val error: String?) : ScholarshipListViewTransition()
    object ShowServerError : ScholarshipListViewTransition()
    object ShowUnknownError : ScholarshipListViewTransition()

    class ShowExceptionError(val message:String) : ScholarshipListViewTransition()

    data class ShowScholarshipDetail(val scholarship: ScholarshipApplicationViewEntity) : ScholarshipListViewTransition()
}
