package com.pelvovio.ced.data.operations.student.schoolServices

import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesBusiness
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListBusiness

/**
 * Maps each entry in order, so an empty data list gives an empty services list.
 */
fun SchoolServicesListResponse.toDomain() = SchoolServicesListBusiness(
    schoolServices = data.map { it.toDomain() }
)

/**
 * Field names differ between layers: school becomes schoolName, dayPrice becomes dayRate,
 * monthPrice becomes monthRate.
 */
fun SchoolServiceResponse.toDomain() = SchoolServicesBusiness(
    serviceType = this.serviceType,
    serviceDescription = this.serviceDescription,
    schoolName = this.school,
    dayRate = this.dayPrice,
    monthRate = this.monthPrice,
    schedule = this.schedule,
    stopDescription = this.stopDescription
)
