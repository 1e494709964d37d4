/*
 * Request for marking a message as read; every field is mutable, nullable and defaults to null.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsRead

data class MarkMessageAsReadInput(
    var id: Int? = null,
    var id_message: Int? = null,
    var notread: Boolean? = null,
)
