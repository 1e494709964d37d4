/*
 * Builds the navigation action from the student profile screen to the photo-choosing screen. The
 * companion factory is the only way to get an instance, and it returns the private action class as
 * a plain NavDirections. actionId names the navigation graph action. arguments packs the
 * enrollment id and the photo file into a fresh Bundle under the keys "idEnrollment" and "photo".
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import java.io.File
import java.io.Serializable

class StudentProfileFragmentDirections private constructor() {
    private data class ActionStudentProfileFragmentToChoosePhotoFragment(
        val idEnrollment: String,
        val photo: File
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_studentProfileFragment_to_choosePhotoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("idEnrollment", this.idEnrollment)
            // java.io.File implements Serializable but not Parcelable, so the photo always goes
            // through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
                result.putParcelable("photo", this.photo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
                result.putSerializable("photo", this.photo as Serializable)
            } else {
                throw UnsupportedOperationException(File::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionStudentProfileFragmentToChoosePhotoFragment(idEnrollment: String, photo: File): NavDirections = StudentProfileFragmentDirections.ActionStudentProfileFragmentToChoosePhotoFragment(idEnrollment, photo)
    }
}
