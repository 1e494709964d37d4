/*
 * Holds one grade source together with its average grade as a Double.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

data class AcademicDataBusiness(
    val gradeSource: String,
    val averageGrade: Double
)
