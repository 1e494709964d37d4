/*
 * Builds the navigation action that leads from the mark detail screen to the competences screen
 * and carries the chosen detail and student with it. The outer constructor is private, so the
 * companion factory is the only way to get an instance, and it hands back the private data class
 * as a plain NavDirections. A caller reads actionId and arguments from it, and each read of
 * arguments packs both values into a new Bundle.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class MarkDetailBottomDialogFragmentDirections private constructor() {
  private data class ActionMarkDetailFragmentToMarkCompetencesFragment(
    val detail: MarkDetailViewEntity,
    val student: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_markDetailFragment_to_markCompetencesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared class, not on the object at runtime. If
        // MarkDetailViewEntity is Parcelable it goes in with putParcelable, and if it is
        // Serializable it goes in with putSerializable. A class that is neither throws only when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
          result.putParcelable("detail", detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
          result.putSerializable("detail", detail as Serializable)
        } else {
          throw UnsupportedOperationException(MarkDetailViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The student is stored by the same rule under the key "student", so the receiving screen
        // must look it up under these exact keys.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("student", student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("student", student as Serializable)
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMarkDetailFragmentToMarkCompetencesFragment(detail: MarkDetailViewEntity,
        student: EnrollmentViewEntity): NavDirections =
        ActionMarkDetailFragmentToMarkCompetencesFragment(detail, student)
  }
}
