package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// String defaults are the text of String.toString(), not an empty string
@Parcelize
data class SenderViewEntity(
    var id_user: String = String.toString(),
    var isread: Boolean = false,
    var name: String = String.toString(),
    var color: Int =0
): Parcelable
