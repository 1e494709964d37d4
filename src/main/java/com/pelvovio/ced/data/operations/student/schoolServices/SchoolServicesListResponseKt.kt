/*
 * Converts the data-layer school services list into its domain form. The list mapper applies the
 * single-item mapper to each element in order, copying every field one-to-one, so an empty list
 * gives an empty domain list.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesBusiness
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListBusiness

fun SchoolServicesListResponse.toDomain() = SchoolServicesListBusiness(
    data = data.map { it.toDomain() }
)

/**
 * Field names are the same in both layers.
 */
fun SchoolServiceResponse.toDomain() = SchoolServicesBusiness(
    serviceType = this.serviceType,
    serviceDescription = this.serviceDescription,
    school = this.school,
    dayPrice = this.dayPrice,
    monthPrice = this.monthPrice,
    schedule = this.schedule,
    stopDescription = this.stopDescription
)
