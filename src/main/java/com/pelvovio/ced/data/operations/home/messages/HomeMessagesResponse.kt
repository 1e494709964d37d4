/*
 * Holds one home message from the server, every field nullable, and converts it to
 * HomeMessagesBusiness with defaults for missing values.
 */
package com.pelvovio.ced.data.operations.home.messages

import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesBusiness

data class HomeMessagesResponse(
    var id: Int? = null,
    var id_message: Int? = null,
    var id_notification: String? = null,
    var type: String? = null,
    var has_adj: Boolean? = null,
    var isdrawingpin: Boolean? = null,
    var isread: Boolean? = null,
    var subject: String? = null,
    var body_message: String? = null,
    var date: String? = null,
    var sender: String? = null
) {

    fun toDomain(): HomeMessagesBusiness {
        // Arguments go by position, so their order must match HomeMessagesBusiness's constructor:
        // null ids become 0, null texts empty strings, null flags false.
        return HomeMessagesBusiness(
            this.id?:0,
            this.id_message?:0,
            this.id_notification?:"",
            this.type?:"",
            this.has_adj?:false,
            this.isdrawingpin?:false,
            this.isread?:false,
            this.subject?:"",
            this.body_message?: "",
            this.date?: "",
            this.sender?: ""
        )
    }
}
