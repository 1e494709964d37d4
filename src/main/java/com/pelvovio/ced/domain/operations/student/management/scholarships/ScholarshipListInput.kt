/*
 * Input for a scholarship query, which carries only the enrollment string.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

data class ScholarshipListInput(val enrollment: String) {
}
