/*
 * Holds a ScholarshipListResponse in a single mutable data property.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

data class ScholarshipResponse(var data: ScholarshipListResponse)
