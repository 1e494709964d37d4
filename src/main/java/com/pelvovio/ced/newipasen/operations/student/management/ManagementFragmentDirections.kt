/*
 * Builds the navigation step from the management screen to the scholarships screen, carrying one
 * enrollment. The companion's factory returns a private data class whose actionId names the
 * navigation action. Its arguments bundle uses the same key and the same
 * Parcelable-then-Serializable choice as ManagementFragmentArgs, so the destination can read it
 * back.
 */
package com.pelvovio.ced.newipasen.operations.student.management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class ManagementFragmentDirections private constructor() {

    private data class ActionManagementFragmentToScholarshipsFragment(
        val infoEnrollment: EnrollmentViewEntity
    ) : NavDirections {
        override val actionId get() = R.id.action_managementFragment_to_scholarshipsFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {

        /**
         * Returns the NavDirections interface, which hides the private implementation class.
         */
        fun actionManagementFragmentToScholarshipsFragment(infoEnrollment: EnrollmentViewEntity): NavDirections =
            ActionManagementFragmentToScholarshipsFragment(infoEnrollment)
    }
}
