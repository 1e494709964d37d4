/*
 * Parcelable holder for a list of sender entries, so the list can be parcelled as one value.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderListViewEntity(
    var senderList: List<SenderViewEntity> = emptyList()
) : Parcelable
