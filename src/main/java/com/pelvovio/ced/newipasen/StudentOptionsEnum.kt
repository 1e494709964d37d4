package com.pelvovio.ced.newipasen

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewEntity

/**
 * Entries ending in _TITLE have a null id and no icon. All other entries carry ids 1 to 12 in
 * declaration order.
 */
enum class StudentOptionsEnum(
    val id: Int? = null,
    @StringRes val titleRes: Int,
    @DrawableRes
    val iconRes: Int? = null,
    val isDataType: Boolean = false
) {
    TRACING_TITLE(
        id = null,
        titleRes = R.string.student_profile_title_tracing,
    ),
    ABSENCES(
        id = 1,
        titleRes = R.string.student_menu_absences,
        iconRes = R.drawable.ic_absence,
    ),
    EVAL_ACT(
        id = 2,
        titleRes = R.string.student_menu_course,
        iconRes = R.drawable.ic_course,
    ),
    OBSERVATIONS(
        id = 3,
        titleRes = R.string.student_menu_observations,
        iconRes = R.drawable.ic_observations,
    ),
    /**
     * Only MARKS and SCHEDULE set isDataType to true.
     */
    MARKS(
        id = 4,
        titleRes = R.string.student_marks_menu,
        iconRes = R.drawable.ic_marks,
        isDataType = true
    ),
    CONTRARY_BEHAVIORS(
        id = 5,
        titleRes = R.string.contrary_behaviors,
        iconRes = R.drawable.ic_contrary,
    ),
    PROCEDURES_TITLE(
        id = null,
        titleRes = R.string.student_profile_title_procedure
    ),
    PICK_POINT(
        id = 6,
        titleRes = R.string.student_menu_pick_point,
        iconRes = R.drawable.ic_pick_point,
    ),
    ENROLLMENT(
        id = 7,
        titleRes = R.string.student_menu_enrollmentt,
        iconRes = R.drawable.ic_menu_enrollment,
    ),
    AUTH_PEOPLE(
        id = 8,
        titleRes = R.string.student_menu_person,
        iconRes = R.drawable.ic_pick_auth,
    ),
    AUTHORIZATIONS(
        id = 9,
        titleRes = R.string.student_menu_authorization_and_signatures,
        iconRes = R.drawable.ic_authorizations,
    ),
    TUTORSHIP_TITLE(
        id = null,
        titleRes = R.string.student_profile_title_tutorship
    ),
    TUTORSHIP(
        id = 10,
        titleRes = R.string.student_menu_tutorships,
        iconRes = R.drawable.ic_tutorships,
    ),
    PROFILE(
        id = 11,
        titleRes = R.string.student_profile_menu,
        iconRes = R.drawable.ic_profile,
    ),
    SCHEDULE(
        id = 12,
        titleRes = R.string.student_menu_schedule,
        iconRes = R.drawable.ic_student_schedule,
        isDataType = true
    );

    /**
     * Resolves the title and icon against the given context, so the text follows that context's
     * resources and locale.
     */
    fun createMenuOption(
        context: Context
    ): StudentMenuViewEntity {
        return StudentMenuViewEntity(
            id = id,
            title = context.getString(titleRes),
            icon = iconRes?.let {
                // Only reached when iconRes is non-null, so heading entries get a null icon rather
                // than a resource lookup.
                ContextCompat.getDrawable(
                    context,
                    iconRes
                )
            },
            isDataType = isDataType
        )
    }
}
