/*
 * Holds a profile as a replaceable list of StudentProfileSectionBusiness sections.
 */
package com.pelvovio.ced.domain.operations.student.profile

data class StudentProfileBusiness (
    var data: List<StudentProfileSectionBusiness>
)
