/*
 * Tagging request; both ids default to null and tags to empty.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

data class TagMessageInput(
    var id: Int? = null,
    var id_message: Int? = null,
    var tags: List<String> = emptyList(),
)
