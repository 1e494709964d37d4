/*
 * Converts domain scholarship objects into view entities. The list converter maps each application
 * with the application converter, which in turn maps the status enum constant for constant.
 * JvmName sets the Java-visible class name that holds these top-level functions.
 */
@file:JvmName("ScholarshipApplicationViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.util.Log

import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipApplicationBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipStatusBusiness

fun ScholarshipListBusiness.toPresentation() : ScholarshipListViewEntity {
    // Writes the business object's full toString output to the debug log on every conversion.
    Log.d("Scholarships", "ScholarshipListBusiness.toPresentation (this: ${this})")
    return ScholarshipListViewEntity(
        this.scholarshipsApplications.map { it.toPresentation() },
        this.webQueryUrl
    )
}

fun ScholarshipApplicationBusiness.toPresentation() : ScholarshipApplicationViewEntity {
    // Arguments are positional: title becomes scholarshipTitle, applicationNumber becomes
    // applicationId, and student becomes applicantName.
    return ScholarshipApplicationViewEntity(
        title,
        applicationNumber,
        applicationStatus.toPresentation(),
        applicationStatusLabel,
        callStatus,
        applicationType,
        applicationStatusDesc,
        student,
        applicantNIF,
        letterGenerationUrl
    )
}

private fun ScholarshipStatusBusiness.toPresentation(): ScholarshipStatusViewEntity =
    when (this) {
        ScholarshipStatusBusiness.RECEIVED -> ScholarshipStatusViewEntity.RECEIVED
        ScholarshipStatusBusiness.GRANTED -> ScholarshipStatusViewEntity.GRANTED
        ScholarshipStatusBusiness.PAID -> ScholarshipStatusViewEntity.PAID
        ScholarshipStatusBusiness.REJECTED -> ScholarshipStatusViewEntity.REJECTED
    }
