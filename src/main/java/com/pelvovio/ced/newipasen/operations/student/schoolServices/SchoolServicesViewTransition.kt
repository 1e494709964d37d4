/*
 * One-shot events for each failure kind: a known domain error, server, unauthorized, unknown,
 * no-internet and exception failures. The known error, unauthorized and exception events carry
 * their error detail or message text.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListError

sealed class SchoolServicesViewTransition {
    class ShowKnowError(val error: SchoolServicesListError) : SchoolServicesViewTransition()
    object ShowNoInternetError : SchoolServicesViewTransition()
    data class ShowUnauthorizedError(val error: String?) : SchoolServicesViewTransition()
    object ShowServerError : SchoolServicesViewTransition()
    object ShowUnknownError : SchoolServicesViewTransition()
    class ShowExceptionError(val message: String) : SchoolServicesViewTransition()
}
