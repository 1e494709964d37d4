/*
 * One profile section: a nullable section string and rows of strings, with both defaulting to null
 * and empty.
 */
package com.pelvovio.ced.domain.operations.student.profile

data class StudentProfileSectionBusiness (
    var section: String? = null,
    var items: List<List<String>> = listOf()
)
