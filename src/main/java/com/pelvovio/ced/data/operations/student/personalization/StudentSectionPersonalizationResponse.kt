package com.pelvovio.ced.data.operations.student.personalization

/**
 * <b>StudentSectionPersonalizationResponse</b>
 *
 * Data Transfer Object (DTO) representing the section personalization data
 * as stored in local secure storage.
 *
 * This wrapper holds the list of sections and their respective display order.
 *
 * @property data The list of section items containing their identifiers and order index.
 *
 * @see StudentSectionPersonalizationItemResponse
 * @see com.pelvovio.ced.data.operations.student.personalization.toDomain
 */
data class StudentSectionPersonalizationResponse(
    val data: List<StudentSectionPersonalizationItemResponse> = listOf()
)
