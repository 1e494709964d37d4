/*
 * Mutable record for one home message, with defaults of zero, empty text and false so it can be
 * built without arguments.
 */
package com.pelvovio.ced.domain.operations.home.messages

data class HomeMessagesBusiness(
    var id: Int = 0,
    var id_message: Int = 0,
    var id_notification: String = "",
    var type: String = "",

    var has_adj: Boolean = false,
    var isdrawingpin: Boolean = false,
    var isread: Boolean = false,
    var subject: String = "",
    var body_message: String = "",
    var date: String = "",
    var sender: String = ""

)
