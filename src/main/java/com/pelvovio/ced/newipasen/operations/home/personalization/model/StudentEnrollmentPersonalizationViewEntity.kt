/*
 * Holds the list of enrollment entries as a plain data class without Parcelable support.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

data class StudentEnrollmentPersonalizationViewEntity(
    var data: List<StudentEnrollmentPersonalizationItemViewEntity> = emptyList()
)
