/*
 * Flattens a list of school services into display entries, where each service type gets one title
 * entry placed before its first row entry. Grouping follows the order in which types first appear,
 * and items are not sorted. For example, types A, B, A give title A, row A, title B, row B, row A.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListBusiness

fun SchoolServicesListBusiness.toPresentation() : List<SchoolServiceViewEntity> {
    val schoolServices= mutableListOf<SchoolServiceViewEntity>()
    // If the data is empty, the result is an empty list.
    if (this.data.isNotEmpty()){
        this.data.forEach { item ->
            // Insert a header row the first time each service type appears
            if(schoolServices.none { it.serviceType == item.serviceType }) {
                // Title entries carry only the service type, and every detail field is null.
                schoolServices.add(
                    SchoolServiceViewEntity(
                        viewType = SchoolServiceViewEntity.TITLE, serviceType = item.serviceType,
                        serviceDescription = null,
                        school = null,
                        dayPrice = null,
                        monthPrice = null,
                        schedule = null,
                        stopDescription = null
                    )
                )
            }
            // Each input item yields exactly one row entry, so there are as many rows as input
            // items.
            schoolServices.add(
                SchoolServiceViewEntity(
                    viewType = SchoolServiceViewEntity.ROW,
                    serviceDescription = item.serviceDescription,
                    school= item.school,
                    serviceType = item.serviceType,
                    dayPrice = item.dayPrice,
                    monthPrice = item.monthPrice,
                    schedule = item.schedule,
                    stopDescription = item.stopDescription
                )
            )
        }
    }
    return schoolServices
}
