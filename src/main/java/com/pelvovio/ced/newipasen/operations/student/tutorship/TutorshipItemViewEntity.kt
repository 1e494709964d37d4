/*
 * Holds one row of the tutorship list; the mapper below fills one payload field per row and leaves
 * the others null.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import java.io.Serializable

data class TutorshipItemViewEntity(var headerType: Int? = null, var tutor: TutorViewEntity? = null, var activity: TutorActivitiesViewEntity? = null, var teachingTeam: SubjectTeacherViewEntity?= null) : Serializable
