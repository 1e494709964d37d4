@file:JvmName("TeachersTutorshipResponseKt")

package com.pelvovio.ced.data.operations.tutorship.teachers

import com.pelvovio.ced.domain.operations.tutorship.teachers.TeacherTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipBusiness

/**
 * Copies each field one to one (f_tomapos into datetomapos), keeping nulls as they are.
 */
fun TeacherTutorshipResponse.toDomain(): TeacherTutorshipBusiness {
    return TeacherTutorshipBusiness(
        id = id,
        name = name,
        subject = subject,
        datetomapos = f_tomapos
    )
}

/**
 * Maps entries in their original order; an empty list yields a business object with an empty list.
 */
fun TeachersTutorshipResponse.toDomain(): TeachersTutorshipBusiness {
    return TeachersTutorshipBusiness(
        data = data.map {
            it.toDomain()
        }
    )
}
