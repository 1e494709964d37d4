/*
 * Parcelable holder for the collectives list, which defaults to empty but may be null.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientsViewEntity (
    var collectives: List<CollectiveViewEntity>? = emptyList()
) : Parcelable
