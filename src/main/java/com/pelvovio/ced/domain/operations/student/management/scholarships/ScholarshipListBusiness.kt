/*
 * Result of a scholarship query: the list of applications plus a web query URL.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

data class ScholarshipListBusiness(
    val scholarshipsApplications: List<ScholarshipApplicationBusiness>,
    val webQueryUrl: String
)
