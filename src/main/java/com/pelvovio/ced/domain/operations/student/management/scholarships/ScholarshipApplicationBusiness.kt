/*
 * Describes one scholarship application, with its status kept both as an enum and as separate
 * label and description strings.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

data class ScholarshipApplicationBusiness(
    val title: String,
    val applicationNumber: String,
    val callStatus: String,
    val applicationType: String,
    val student: String,
    val applicantNIF: String,
    val applicationStatus: ScholarshipStatusBusiness,
    val applicationStatusLabel: String,
    val applicationStatusDesc: String,
    val letterGenerationUrl: String
)
