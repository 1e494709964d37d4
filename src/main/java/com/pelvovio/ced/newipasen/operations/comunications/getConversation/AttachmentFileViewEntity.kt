/*
 * Parcelable attachment record with an id, a name, a link and a type.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each default comes from String.Companion.toString(), so a new instance starts with non-null
 * fields.
 */
@Parcelize
data class AttachmentFileViewEntity(
    var id: String? = String.Companion.toString(),
    var attachment_name: String? = String.Companion.toString(),
    var url: String? = String.Companion.toString(),
    var type: String? = String.Companion.toString()
) : Parcelable
