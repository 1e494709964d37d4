/*
 * Parcelable state for the personalization screen, so it can be saved and restored. Its only
 * subtype holds a token and three lists, all empty by default and all mutable vars.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

import kotlinx.parcelize.Parcelize

sealed class ApplicationPersonalizationViewState : Parcelable {
    /**
     * Parcelize generates the Parcelable code from the constructor, so every list element type
     * must be parcelable too.
     */
    @Parcelize
    data class State(
        var token: String="",
        var enrollments: List<EnrollmentViewEntity> = listOf(),
        var homePersonalization : List<HomePersonalizationItemViewEntity> = listOf(),
        var sectionsPersonalization : List<StudentSectionPersonalizationItemViewEntity> = listOf()
    ): ApplicationPersonalizationViewState()
}
