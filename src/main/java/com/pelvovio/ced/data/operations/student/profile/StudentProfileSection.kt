package com.pelvovio.ced.data.operations.student.profile

/**
 * The type Student profile section.
 *
 * @property section
 * @property items
 */
data class StudentProfileSection (
    var section : String? = null,
    var items: List<List<String>> = emptyList()
)
