/*
 * Services-list result; data defaults to an empty list, so it can be built without arguments.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

data class SchoolServicesListBusiness(
	var data: List<SchoolServicesBusiness> = emptyList()
)
