/*
 * Body for the mark-as-read call; every field is nullable and defaults to null.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

data class MarkMessageAsReadRequest(
    var id: Int? = null,
    var id_message: Int? = null,
    var notread: Boolean? = null
)
