/*
 * Identifier, name and color of the tag to set, all required strings.
 */
package com.pelvovio.ced.domain.operations.comunications.setTag

data class SetTagInput(
    var id: String,
    var name: String,
    var color: String
)
