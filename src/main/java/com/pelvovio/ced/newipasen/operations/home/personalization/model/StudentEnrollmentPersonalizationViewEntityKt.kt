/*
 * Converts enrollment personalization between the domain and presentation models, and builds a
 * personalization entry from a selector EnrollmentViewEntity. The list converters map entry by
 * entry and keep list order. Each entry copies both enrollment and order in either direction, so a
 * round trip through the domain model loses nothing.
 */
@file:JvmName("StudentEnrollmentPersonalizationViewEntityKt")

package com.pelvovio.ced.newipasen.operations.home.personalization.model

import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationItemBusiness
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

fun StudentEnrollmentPersonalizationBusiness.toPresentation(): StudentEnrollmentPersonalizationViewEntity {
    return StudentEnrollmentPersonalizationViewEntity(data.map { it.toPresentation() })
}

fun StudentEnrollmentPersonalizationItemBusiness.toPresentation(): StudentEnrollmentPersonalizationItemViewEntity {
    return StudentEnrollmentPersonalizationItemViewEntity(
        enrollment = this.enrollment,
        order = this.order
    )
}

fun StudentEnrollmentPersonalizationViewEntity.toDomain(): StudentEnrollmentPersonalizationBusiness {
    return StudentEnrollmentPersonalizationBusiness(this.data.map { it.toDomain() })
}

fun StudentEnrollmentPersonalizationItemViewEntity.toDomain(): StudentEnrollmentPersonalizationItemBusiness {
    return StudentEnrollmentPersonalizationItemBusiness(
        enrollment = this.enrollment,
        order = this.order
    )
}

/**
 * The selector's idEnrollment becomes the enrollment key. A null order becomes 0, so every entry
 * built without an order ends up at position 0.
 */
fun EnrollmentViewEntity.toPersonalization(): StudentEnrollmentPersonalizationItemViewEntity {
    return StudentEnrollmentPersonalizationItemViewEntity(
        enrollment = this.idEnrollment,
        order = this.order ?: 0
    )
}
