/*
 * Builds the navigation action from the observation list to the observation detail screen. The
 * companion factory wraps a detail entity and a student name in a private NavDirections whose
 * actionId names the route and whose arguments Bundle is rebuilt on every read. Because the outer
 * constructor and the action class are both private, the factory is the only way to obtain this
 * action.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.ObservationDetailViewEntity
import java.io.Serializable

class ObservationListFragmentDirections private constructor() {
    private data class ActionObservationListFragmentToObservationDetailFragment(val detail: ObservationDetailViewEntity, val student: String) : NavDirections {
        override val actionId: Int = R.id.action_observationListFragment_to_observationDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends only on the detail class, so if it implemented neither
                // interface, every read of arguments would throw.
                if (Parcelable::class.java.isAssignableFrom(ObservationDetailViewEntity::class.java)) {
                    result.putParcelable("detail", this.detail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ObservationDetailViewEntity::class.java)) {
                    result.putSerializable("detail", this.detail as Serializable)
                } else {
                    throw UnsupportedOperationException("${ObservationDetailViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("student", this.student)
                return result
            }
    }
    companion object {
        /**
         * Returns the NavDirections interface type, so callers never depend on the private class.
         */
        fun actionObservationListFragmentToObservationDetailFragment(detail: ObservationDetailViewEntity, student: String): NavDirections = ActionObservationListFragmentToObservationDetailFragment(detail, student)
    }
}
