package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// String defaults are empty strings
@Parcelize
data class SenderViewEntity(
    var id_user: String = "",
    var isread: Boolean = false,
    var name: String = "",
    var color: Int =0
): Parcelable
