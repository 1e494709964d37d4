/*
 * Holds the recipients screen state: a loading flag and the collectives list, both mutable and
 * Parcelable through Parcelize.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class RecipientsViewState : Parcelable {

    @Parcelize
    data class Recipients(var loading: Boolean = false,
                          var data: List<CollectiveViewEntity> = emptyList()) : RecipientsViewState()
}
