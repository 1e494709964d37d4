/*
 * Builds the two navigation actions that leave the agenda screen. Each action packs its entities
 * into a Bundle under fixed keys. Both action classes are private and the outer constructor is
 * private, so callers can only get a NavDirections through the companion factory functions. The
 * arguments getter checks at runtime whether each entity class is Parcelable or Serializable and
 * stores the value with the matching Bundle method.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import java.io.Serializable

class AgendaFragmentDirections private constructor() {
  private data class ActionAgendaFragmentToTutorshipDetailFragment(
    val enrollment: EnrollmentViewEntity,
    val tutorship: TutorshipViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_agendaFragment_to_tutorshipDetailFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. The keys "enrollment" and "tutorship" are the names the detail destination
        // reads them by.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable)
        } else {
          // Both values are required for the detail action, so a class with neither interface
          // makes building the arguments throw rather than navigate without data.
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
          result.putParcelable("tutorship", this.tutorship as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
          result.putSerializable("tutorship", this.tutorship as Serializable)
        } else {
          throw UnsupportedOperationException(TutorshipViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAgendaFragmentToCreateTutorshipFragment(
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_agendaFragment_to_createTutorshipFragment

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The nullable casts let a null infoEnrollment be stored under its key. If the class has
        // neither interface, this getter adds no key and returns an empty Bundle instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionAgendaFragmentToTutorshipDetailFragment(enrollment: EnrollmentViewEntity,
        tutorship: TutorshipViewEntity): NavDirections =
        ActionAgendaFragmentToTutorshipDetailFragment(enrollment, tutorship)

    /**
     * Called with no argument, this navigates to creation with infoEnrollment set to null.
     */
    fun actionAgendaFragmentToCreateTutorshipFragment(infoEnrollment: EnrollmentViewEntity? =
        null): NavDirections = ActionAgendaFragmentToCreateTutorshipFragment(infoEnrollment)
  }
}
