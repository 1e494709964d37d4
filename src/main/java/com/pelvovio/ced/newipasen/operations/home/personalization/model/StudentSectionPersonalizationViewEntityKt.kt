/*
 * Maps section personalization between the business and view models in both directions. Each field
 * is copied one by one. The list mappers call the item mappers through map, so the item order is
 * kept.
 */
@file:JvmName("StudentSectionPersonalizationViewEntityKt")

package com.pelvovio.ced.newipasen.operations.home.personalization.model

import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationItemBusiness

fun StudentSectionPersonalizationBusiness.toPresentation() : StudentSectionPersonalizationViewEntity {
    return StudentSectionPersonalizationViewEntity(this.data.map { it.toPresentation() })
}

fun StudentSectionPersonalizationItemBusiness.toPresentation() : StudentSectionPersonalizationItemViewEntity {
    return StudentSectionPersonalizationItemViewEntity(
        section = this.section,
        order = this.order
    )
}

fun StudentSectionPersonalizationViewEntity.toDomain() : StudentSectionPersonalizationBusiness {
    return StudentSectionPersonalizationBusiness(this.data.map { it.toDomain() })
}

fun StudentSectionPersonalizationItemViewEntity.toDomain() : StudentSectionPersonalizationItemBusiness {
    return StudentSectionPersonalizationItemBusiness(
        section = this.section,
        order = this.order
    )
}
