/*
 * Holds the list of subject and color pairs passed between the use cases and the repository.
 */
package com.pelvovio.ced.domain.operations.subjectColor

data class SubjectColorBusiness(
    var data: List<SubjectColorItemBusiness> = emptyList()
)
