@file:JvmName("StudentSectionPersonalizationResponseKt")

package com.pelvovio.ced.data.operations.student.personalization

import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationItemBusiness

/**
 * <b>Mappers de Section Personalization (Data <-> Domain)</b>
 *
 * Extension functions used to transform Section DTOs from storage
 * into pure Business Entities for the Student Domain, and back to Data models
 * for persistence.
 *
 * @see com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
 * @see com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationItemBusiness
 */

fun StudentSectionPersonalizationResponse.toDomain() = StudentSectionPersonalizationBusiness(
    data = data.map { it.toDomain() }
)

/**
 * Fields are copied one to one. Order is not validated, so duplicates or gaps reach the domain
 * unchanged.
 */
fun StudentSectionPersonalizationItemResponse.toDomain() = StudentSectionPersonalizationItemBusiness(
    section = section,
    order = order
)

/**
 * List order is kept and nothing is sorted, so stored order matches the domain list's order.
 */
fun StudentSectionPersonalizationBusiness.toData() = StudentSectionPersonalizationResponse(
    data = data.map { it.toData() }
)

fun StudentSectionPersonalizationItemBusiness.toData() = StudentSectionPersonalizationItemResponse(
    section = section,
    order = order
)
