/*
 * Models the new-tag screen state as a single parcelable Colors variant with mutable fields, which
 * the view model changes in place.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NewTagViewState : Parcelable {
    @Parcelize
    data class Colors(
        var error: String = "",
        var data: List<TagColorViewEntity> = emptyList(),
        var emptyState: Boolean = false,
        var loading: Boolean = false
    ) : NewTagViewState()
}
