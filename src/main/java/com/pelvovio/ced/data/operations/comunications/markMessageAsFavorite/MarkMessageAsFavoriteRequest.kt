package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

/**
 * Datos DTO de la petición al endpoint de marcar mensaje como favorito
 */
data class MarkMessageAsFavoriteRequest (
    var id: Int? = null,
    var id_message: Int? = null,
    var favorite: Boolean? = null
)
