/*
 * Mutable request fields, all nullable and null by default; nothing here checks they are set.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

data class MarkMessageAsFavoriteInput (
    var id: Int? = null,
    var id_message: Int? = null,
    var favorite: Boolean?= null
)
