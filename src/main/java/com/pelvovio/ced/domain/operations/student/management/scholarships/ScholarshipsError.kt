/*
 * Known scholarship errors, where the only case is a wrong enrollment.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

sealed class ScholarshipsError {
    object EnrollmentWrong: ScholarshipsError()
}
