/*
 * Maps session business data into the student selector's list. Every non-null son becomes an
 * EnrollmentViewEntity, and the session's own name is copied into each entry as tutor. toShortName
 * extracts one segment of a comma-separated name.
 */
@file:JvmName("StudentListViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.selectorstudent

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.newipasen.operations.ColorsEnum

/**
 * The color index i is taken before sorting, so it follows the position among non-null sons. Null
 * sons produce an empty list. sortedBy places null order first, so orders 2, null, 1 end up as
 * null, 1, 2. The string template turns a null session name into the text "null".
 */
fun InfoSessionBusiness.toPresentation() = StudentListViewEntity(
        enrollmentList = (sons?.filterNotNull()?.mapIndexed { i, it ->
                EnrollmentViewEntity(
                        nameCenter = it.description,
                        name = it.name,
                        course = it.course,
                        unit = it.codeUnity,
                        unitName = it.unity,
                        idEnrollment = it.enrollment,
                        url = it.avatar,
                        color = ColorsEnum.STUDENTS.getColor(i),
                        tutor = "${this.name}",
                        urlPr = it.urlPr,
                        url_enrol = it.url_enrol,
                        fullName = it.fullName,
                        simpleName = it.simpleName,
                        idCenter = it.centerCode,
                        photo = it.photo,
                        order = it.order)
        } ?: emptyList()).toList().sortedBy { it.order }
)

// Returns the part after the first ", " separator, or "XX" when it is missing
fun EnrollmentViewEntity.toShortName(name: String?): String? {
        return try {
                // "Doe, Ann" gives "Ann" and "Doe, Ann, Lee" also gives "Ann". A null name returns
                // null without throwing.
                name?.split(", ")?.get(1)
        } catch (ex: Exception){
                "XX"
        }
}
