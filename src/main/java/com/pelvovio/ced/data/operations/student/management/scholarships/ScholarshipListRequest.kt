/*
 * Carries the enrollment identifier sent to the scholarship list service.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

data class ScholarshipListRequest (
    val enrollment: String
)
