@file:JvmName("StudentEnrollmentPersonalizationResponseKt")

package com.pelvovio.ced.data.operations.student.personalization

import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationItemBusiness

/**
 * <b>Mappers de Enrollment Personalization (Data <-> Domain)</b>
 *
 * Extension functions used to transform DTOs coming from storage
 * into pure Business Entities for the domain layer, and vice-versa.
 *
 * @see StudentEnrollmentPersonalizationBusiness
 * @see StudentEnrollmentPersonalizationResponse
 */

fun StudentEnrollmentPersonalizationResponse.toDomain() = StudentEnrollmentPersonalizationBusiness(
    data = data.map { it.toDomain() }
)

/**
 * Fields are copied one to one. Order values are neither checked nor renumbered, so duplicate or
 * missing positions pass through unchanged.
 */
fun StudentEnrollmentPersonalizationItemResponse.toDomain() = StudentEnrollmentPersonalizationItemBusiness(
    enrollment = enrollment,
    order = order
)

/**
 * List order is preserved and nothing is sorted or deduplicated. An empty list maps to an empty
 * list.
 */
fun StudentEnrollmentPersonalizationBusiness.toData() = StudentEnrollmentPersonalizationResponse(
    data = data.map { it.toData() }
)

fun StudentEnrollmentPersonalizationItemBusiness.toData() = StudentEnrollmentPersonalizationItemResponse(
    enrollment = enrollment,
    order = order
)
