/*
 * Turns a tutorship business object into an ordered list of rows for display. The list holds a
 * tutor row, then one row for each activity, then a tutor row with every field null, then one row
 * for each teaching team. If data is null, the result is an empty list.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipBussines

fun TutorshipBussines.toPresentation(): List<TutorshipItemViewEntity> {
    if (data==null) return emptyList()
    val items= mutableListOf<TutorshipItemViewEntity>()
    val tutor= TutorViewEntity(
        this.data?.delegate,
        this.data?.matriculaDescription,
        this.data?.unity,
        this.data?.centerName,
        this.data?.tutorName
    )
    // The tutor row always comes first, even when all of its values are null.
    items.add(TutorshipItemViewEntity(tutor = tutor))
    this.data?.activitys?.forEach {activity->
        val tutorActivity= TutorActivitiesViewEntity(
            activity.day,
            activity.activity,
            activity.time_started,
            activity.time_end
        )
        items.add(TutorshipItemViewEntity(activity = tutorActivity))
    }

    // This all-null tutor row always sits between the activity rows and the teaching-team rows.
    items.add(TutorshipItemViewEntity(tutor= TutorViewEntity(null,null, null, null, null)))

    this.data?.teachingTeam?.forEach {team->
        val teamItem= SubjectTeacherViewEntity(
            team.shortName,
            team.description,
            team.teachers
        )
        items.add(TutorshipItemViewEntity(teachingTeam = teamItem))
    }

    // For example, two activities and one team give five rows. Null activity or team lists only
    // leave out their rows.
    return items
}
