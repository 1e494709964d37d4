/*
 * Mutable holder for one school service; fields default to empty text or zero, and only
 * stopDescription rejects null.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

data class SchoolServiceResponse(
    var serviceType: String? = "",
    var serviceDescription: String? = "",
    var school: String? = "",
    var dayPrice: Double? = 0.0,
    var monthPrice: Double? = 0.0,
    var schedule: String? = "",
    var stopDescription: String = ""
)
