/*
 * Lists the student menu as enum entries, mixing section headings with options in declaration
 * order. Each entry becomes a StudentMenuViewEntity through createMenuOption, which reads its
 * title string and, if set, its drawable from the given Context. The id and the isDataType flag
 * pass through unchanged. getSections picks out only the headings, so callers need a Context
 * before building any entry.
 */
package com.pelvovio.ced.newipasen

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewEntity

/**
 * Entries ending in _TITLE have a null id and no icon. All other entries carry ids 1 to 18.
 */
enum class StudentOptionsEnum(
    val id: Int? = null,
    @StringRes val titleRes: Int,
    @DrawableRes
    val iconRes: Int? = null,
    val isDataType: Boolean = false
) {
    /**
     * A heading: iconRes is left at its null default, so createMenuOption gives it no drawable.
     */
    TRACING_TITLE(
        id = null,
        titleRes = R.string.student_profile_title_tracing,
    ),
    ABSENCES(
        id = 1,
        titleRes = R.string.student_menu_absences,
        iconRes = R.drawable.ic_absence,
        isDataType = true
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
     * Only ABSENCES and SCHEDULE set isDataType to true: the menu shows their data.
     */
    MARKS(
        id = 4,
        titleRes = R.string.student_marks_menu,
        iconRes = R.drawable.ic_marks,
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
    /**
     * Ids don't follow declaration order: this entry has 13 while TUTORS, declared later, has 10,
     * so finding an entry by id must compare id values, not use the ordinal.
     */
    SCHOOL_SERVICES(
        id = 13,
        titleRes = R.string.student_services,
        iconRes = R.drawable.ic_center_school_option,
    ),
    TEXTBOOKS(
        id = 14,
        titleRes = R.string.student_textbooks,
        iconRes = R.drawable.ic_textbooks,
    ),
    MANAGEMENT(
        id = 15,
        titleRes = R.string.student_menu_management,
        iconRes = R.drawable.ic_management_secretary,
    ),
    CENTER(
        id = 16,
        titleRes = R.string.center_title,
        iconRes = R.drawable.ic_school_center,
    ),
    TUTORSHIP_TITLE(
        id = null,
        titleRes = R.string.student_profile_title_tutorship
    ),
    TUTORS(
        id = 10,
        titleRes = R.string.student_menu_tutorships,
        iconRes = R.drawable.ic_tutorships,
    ),
    REQUEST_TUTORSHIP(
        id = 17,
        titleRes = R.string.tutorship_request_text,
        iconRes = R.drawable.ic_menu_icon_tutorship,
    ),
    TUTORSHIP_AGENDA(
        id = 18,
        titleRes = R.string.tutorship_list_title_toolbar,
        iconRes = R.drawable.ic_calendar,
    ),
    /**
     * PROFILE and SCHEDULE come after the tutorship entries, so by position they follow the
     * TUTORSHIP_TITLE heading, although their ids are 11 and 12.
     */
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
     * Resolves titleRes to text on every call, so the result follows the given Context's
     * resources; id and isDataType are passed as they stand.
     */
    fun createMenuOption(
        context: Context
    ): StudentMenuViewEntity {
        return StudentMenuViewEntity(
            id = id,
            options = context.getString(titleRes),
            drawable = iconRes?.let {
                // Runs only when iconRes is non-null, so headings get a null drawable;
                // ContextCompat.getDrawable can itself return null as well.
                ContextCompat.getDrawable(
                    context,
                    iconRes
                )
            },
            isDataType = isDataType
        )
    }

    /**
     * values() walks entries in declaration order, so getSections yields TRACING_TITLE,
     * PROCEDURES_TITLE and TUTORSHIP_TITLE in that order, each built with a null drawable.
     */
    companion object {
        /**
         * The section headings (the _TITLE entries), in declaration order.
         */
        fun getSections(context: Context): List<StudentMenuViewEntity> =
            values().filter { it.id == null }.map { it.createMenuOption(context) }
    }
}
