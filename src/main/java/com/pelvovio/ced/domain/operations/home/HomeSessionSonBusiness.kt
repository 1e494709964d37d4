/*
 * Pairs three name forms with a list of enrollments, empty by default.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeSessionSonBusiness(
    var name: String= "",
    var fullname: String= "",
    var simpleName: String= "",
    var enrollment: List<HomeSessionEnrollmentBusiness> = emptyList()
)
