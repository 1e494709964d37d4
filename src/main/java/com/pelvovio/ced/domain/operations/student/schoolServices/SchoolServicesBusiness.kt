/*
 * One school service; each field is nullable yet defaults to an empty string or 0.0, so it can be
 * built without arguments.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

data class SchoolServicesBusiness(
	var serviceType: String? = "",
	var serviceDescription: String? = "",
	var school: String? = "",
	var dayPrice: Double? = 0.0,
	var monthPrice: Double? = 0.0,
	var schedule: String? = "",
	var stopDescription: String? = "",
)
