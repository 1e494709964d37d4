/*
 * Holds the textbook list screen's state as a Parcelable sealed type.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.textbooks.model.TextBookViewEntity
import kotlinx.parcelize.Parcelize

sealed class TextbooksViewState : Parcelable {

    @Parcelize
    data class ListState(
        var data: List<TextBookViewEntity> = emptyList(),
        var loading: Boolean = false,
        var success: Boolean = false
    ) : TextbooksViewState()

}
