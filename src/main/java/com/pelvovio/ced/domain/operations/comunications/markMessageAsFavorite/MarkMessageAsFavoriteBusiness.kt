/*
 * Result holder whose data stays null when no counter object is supplied.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

data class MarkMessageAsFavoriteBusiness (
   val data: MarkMessageAsFavoriteCounterBusiness? = null
         )
