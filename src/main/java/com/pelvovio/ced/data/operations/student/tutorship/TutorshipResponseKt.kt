/*
 * Converts the tutorship response tree to domain objects from the top down, copying field values
 * unchanged. The wrapper converts its tutor, and the tutor converts each of its activities and
 * teaching-team entries.
 */
@file:JvmName("TutorshipResponseKt")

package com.pelvovio.ced.data.operations.student.tutorship

import com.pelvovio.ced.domain.operations.student.tutorship.SubjectTeacherBusiness
import com.pelvovio.ced.domain.operations.student.tutorship.TutorActivitiesBussines
import com.pelvovio.ced.domain.operations.student.tutorship.TutorBussines
import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipBussines

/**
 * Mappers de respuesta para Tutoría
 */


fun TutorshipResponse.toDomain(): TutorshipBussines {
    // A null data field yields a domain wrapper whose data is null instead of raising an error.
    return TutorshipBussines(
        data = this.data?.toDomain()
    )
}


fun TutorResponse.toDomain(): TutorBussines {
    // A null activitys list stays null, while teachingTeam is always mapped, so an empty list
    // gives an empty list.
    return TutorBussines(
        delegate = this.delegate,
        matriculaDescription = this.matriculaDescription,
        unity = this.unity,
        centerName = this.centerName,
        tutorName = this.tutorName,
        activitys = this.activitys?.map { it.toDomain() },
        teachingTeam = this.teachingTeam.map { it.toDomain() }
    )
}


fun TutorActivitiesResponse.toDomain(): TutorActivitiesBussines {
    // Time strings are passed through without parsing, so the domain object gets the same text,
    // nulls included.
    return TutorActivitiesBussines(
        day = this.day,
        activity = this.activity,
        time_started = this.time_started,
        time_end = this.time_end
    )
}


fun SubjectTeacherResponse.toDomain(): SubjectTeacherBusiness {
    return SubjectTeacherBusiness(
        shortName = this.shortName,
        description = this.description,
        teachers = this.teachers
    )
}
