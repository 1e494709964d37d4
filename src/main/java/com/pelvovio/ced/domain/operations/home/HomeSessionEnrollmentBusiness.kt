/*
 * Holds one enrollment's course, unit, tutor and step with its center's contact and social
 * details.
 */
package com.pelvovio.ced.domain.operations.home

/**
 * All properties have defaults, so it builds with no arguments; only the two image fields accept
 * null.
 */
data class HomeSessionEnrollmentBusiness(
    var enrollment: String = "",
    var codeunit: String = "",
    var enrollmentofer: String = "",
    var center: String = "",
    var step: String = "",
    var color: Int = 0,
    var denomination: String = "",
    var unit: String = "",
    var course: String = "",
    var tutor: String = "",
    var autrec: Boolean = false,
    var phone_centro: String = "",
    var email_centro: String = "",
    var web: String = "",
    var instagram: String = "",
    var imageCenter: String? = null,
    var logo_centro: String? = null
)
