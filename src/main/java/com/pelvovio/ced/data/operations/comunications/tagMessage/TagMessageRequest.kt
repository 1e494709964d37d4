/*
 * Holds the two ids and the tag list sent to tag a message; tags default to an empty list.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

data class TagMessageRequest (
    var id: Int?=null,
    var id_message: Int?=null,
    var tags : List<String> = emptyList()
)
