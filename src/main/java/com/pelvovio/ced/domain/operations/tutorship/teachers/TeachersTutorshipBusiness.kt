/*
 * Holds the teacher entries and defaults to an empty list.
 */
package com.pelvovio.ced.domain.operations.tutorship.teachers

data class TeachersTutorshipBusiness(val data: List<TeacherTutorshipBusiness> = listOf())
