package com.pelvovio.ced.data.operations.student.personalization

/**
 * <b>StudentEnrollmentPersonalizationResponse</b>
 *
 * Data Transfer Object (DTO) representing the enrollment personalization data
 * as stored in local secure storage.
 *
 * Missing data defaults to an empty list.
 *
 * @property data The list of enrollment items containing ID and order.
 *
 * @see StudentEnrollmentPersonalizationItemResponse
 * @see com.pelvovio.ced.data.operations.student.personalization.toDomain
 */
data class StudentEnrollmentPersonalizationResponse(
    val data: List<StudentEnrollmentPersonalizationItemResponse> = listOf()
)
