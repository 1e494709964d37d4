@file:JvmName("StudentProfileSectionResponseKt")

package com.pelvovio.ced.data.operations.student.profile

import com.pelvovio.ced.domain.operations.student.profile.StudentProfileSectionBusiness

/**
 * To domain student profile section business.
 *
 * @return the student profile section business
 */
fun StudentProfileSection.toDomain() : StudentProfileSectionBusiness =
    StudentProfileSectionBusiness(
        section = this.section,
        items = this.items
    )
