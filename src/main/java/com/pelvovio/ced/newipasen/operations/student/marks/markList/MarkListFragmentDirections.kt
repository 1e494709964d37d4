/*
 * Builds the navigation directions from the mark list screen to the mark detail screen, carrying
 * the selected subject detail and the student. The companion factory wraps both values in a
 * private NavDirections object. Its arguments getter packs them into a new Bundle under the keys
 * "subjectDetail" and "student" on every read. Its actionId names the navigation action.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class MarkListFragmentDirections private constructor() {
    private data class ActionMarkListFragmentToMarkDetailFragment(
        val subjectDetail: MarkDetailViewEntity,
        val student: EnrollmentViewEntity
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // Each argument goes in as Parcelable when its declared class implements that, and as
            // Serializable otherwise. The check is on the class, not the instance, so the branch
            // is the same for every call. A class implementing neither makes reading arguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
                result.putParcelable("subjectDetail", this.subjectDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
                result.putSerializable("subjectDetail", this.subjectDetail as Serializable)
            } else {
                throw UnsupportedOperationException(MarkDetailViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putParcelable("student", this.student as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putSerializable("student", this.student as Serializable)
            } else {
                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        /**
         * The destination receives the Bundle under this action, so the keys above must match what
         * that screen reads.
         */
        override val actionId: Int get() = R.id.action_markListFragment_to_markDetailFragment
    }

    companion object {
        /**
         * Only entry point for building this direction, because the data class and the outer
         * constructor are private.
         */
        fun actionMarkListFragmentToMarkDetailFragment(
            subjectDetail: MarkDetailViewEntity,
            student: EnrollmentViewEntity
        ): NavDirections = ActionMarkListFragmentToMarkDetailFragment(subjectDetail, student)
    }
}
