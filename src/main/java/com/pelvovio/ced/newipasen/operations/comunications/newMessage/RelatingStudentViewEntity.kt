/*
 * Turns the session's sons into student entries, and each entry's colour comes from its position
 * in the list.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum

/**
 * A null sons list gives an empty list. The name keeps the part after the first ", ", so "Doe,
 * Jane" gives "Jane"; with no comma, it falls back to the whole name.
 */
fun InfoSessionBusiness.toPresentationRelatedStudent(): List<RelatedStudentViewEntity> = sons?.mapIndexed { indexColor, p ->
    RelatedStudentViewEntity(
        enrollment = p.enrollment,
        name = "${p.name}".split(", ").getOrNull(1) ?: p.name.orEmpty(),
        course = "${p.course}",
        unit = "${p.unity}",
        color = ColorsEnum.STUDENTS.getColor(indexColor),
        fullName = p.fullName,
        simpleName = p.simpleName
    )
}?.toList() ?: listOf()
