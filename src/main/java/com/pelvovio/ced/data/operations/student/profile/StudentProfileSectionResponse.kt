package com.pelvovio.ced.data.operations.student.profile

import com.pelvovio.ced.domain.operations.student.profile.StudentProfileSectionBusiness

/**
 * Maps to the business model by passing section and items by position, so constructor parameter
 * order matters.
 */
fun StudentProfileSection.toDomain(): StudentProfileSectionBusiness {
    return StudentProfileSectionBusiness(
        section,
        items
    )
}
