package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

/**
 * Datos DTO para obtener el contador de los mensajes favoritos
 */
data class MarkMessageAsFavoriteCounterResponse (
    var countmessage: Int? = null
)
