/*
 * Parcelable view state for the scholarship list screen, with one subtype holding the list data
 * plus success and loading flags; the fields are var so the view model can mutate one instance in
 * place.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScholarshipListViewState : Parcelable {

    @Parcelize
    data class ScholarshipList(var success: Boolean = false,
                               var data: ScholarshipListViewEntity,
                               var loading: Boolean = false): ScholarshipListViewState()
}
