/*
 * Builds the navigation directions for each route that leaves the student menu screen. Each
 * companion factory wraps its arguments in a private data class that implements NavDirections, so
 * callers only ever see that interface. When the navigation controller reads a direction, actionId
 * names the action and arguments builds a fresh Bundle from the stored fields under fixed string
 * keys. Object values go through putParcelable or putSerializable, chosen by a runtime check of
 * their declared class. Required values throw UnsupportedOperationException when neither interface
 * fits, as does the nullable message of the new-message route; the other nullable values are then
 * left out.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.CenterViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.home.HomeCenterViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.File
import java.io.Serializable

/**
 * Holds no instance state. The private constructor leaves the companion factories as the only
 * entry point, and each call returns a new immutable direction object.
 */
class StudentMenuFragmentDirections private constructor() {
  /**
   * Direction to the student profile, carrying an enrollment string and the student's view entity.
   * Both are required, so the Bundle always has two entries unless the type check throws.
   */
  private data class ActionStudentMenuFragmentToStudentProfileFragment(
    val enrollment: String,
    val student: EnrollmentViewEntity
  ) : NavDirections {
    /**
     * Evaluated on each read. The navigation controller uses this id to find the action in the
     * navigation graph, and through it the destination, so it must name an action declared from
     * the student menu.
     */
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_studentProfileFragment

    /**
     * Builds a new Bundle on every read, so a Bundle that is changed after navigation does not
     * alter this object. The destination finds its arguments under the keys enrollment and
     * student; renaming one here without changing the receiving side leaves that argument missing.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("enrollment", this.enrollment)
      // The check is made on the declared class, not on the runtime object, so every instance
      // takes the same branch. Parcelable is tried first, so a type that implements both
      // interfaces is always written as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("student", this.student as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("student", this.student as Serializable)
      } else {
        // Reached only when the declared class implements neither interface. The exception
        // surfaces when arguments is read, usually during navigation, not when the direction is
        // created.
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to the absences screen. The flag defaults to false and the list to null, while
   * infoEnrollment is required. The data class equals compares the array property by reference, so
   * two directions built from equal but distinct arrays are not equal.
   */
  private data class ActionStudentMenuFragmentToAbsencesFragment(
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_absencesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Written first and always present, so the destination reads false rather than a missing key
      // when the caller kept the default.
      result.putBoolean("fromNotification", this.fromNotification)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Stored as a Parcelable array with no type check. A null list is stored as a null entry
      // under the key rather than skipped.
      result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
      return result
    }
  }

  /**
   * Direction to the mark list. defaultEval defaults to -1. For example,
   * actionStudentMenuFragmentToMarkListFragment(entity) yields a Bundle holding infoEnrollment and
   * defaultEval = -1.
   */
  private data class ActionStudentMenuFragmentToMarkListFragment(
    val infoEnrollment: EnrollmentViewEntity,
    val defaultEval: Int = -1
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_markListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always written, so the receiver can tell the default from a passed value only by the
      // number itself.
      result.putInt("defaultEval", this.defaultEval)
      return result
    }
  }

  /**
   * Direction to AuthListFragment. Unlike the absences route, every argument here is optional, so
   * the factory can be called with no arguments at all.
   */
  private data class ActionStudentMenuFragmentToAuthListFragment(
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_authListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNotification", this.fromNotification)
      // There is no else branch here. The possibly null value is cast to a nullable type, so a
      // null is stored as a null entry. If the class matched neither interface, the key would
      // simply be absent and no exception would be thrown.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      // Uses the same unchecked array write as the absences direction, including a null entry when
      // no list was passed.
      result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
      return result
    }
  }

  /**
   * Direction to StudentTutorshipFragment. The view entity is stored under viewEntity, not under
   * infoEnrollment or student, so the receiving side must read that key.
   */
  private data class ActionStudentMenuFragmentToStudentTutorshipFragment(
    val enrollment: String,
    val viewEntity: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_studentTutorshipFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("enrollment", this.enrollment)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("viewEntity", this.viewEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("viewEntity", this.viewEntity as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to AuthPersonListFragment, carrying only the required entity under infoEnrollment.
   */
  private data class ActionStudentMenuFragmentToAuthPersonListFragment(
    val infoEnrollment: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_authPersonListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to ScheduleFragment. The Bundle holds a single infoEnrollment entry, and the
   * throwing path applies as in the other required-entity directions.
   */
  private data class ActionStudentMenuFragmentToScheduleFragment(
    val infoEnrollment: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_scheduleFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to ContraryFragment. Here the key enrollment holds the view entity itself, whereas
   * in the profile and SchoolServices directions the same key holds a String; which meaning
   * applies depends on the destination.
   */
  private data class ActionStudentMenuFragmentToContraryFragment(
    val enrollment: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_contraryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("enrollment", this.enrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("enrollment", this.enrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to SchoolServicesFragment. Its fields, keys and write order match the profile
   * direction, and only actionId differs.
   */
  private data class ActionStudentMenuFragmentToSchoolServicesFragment(
    val enrollment: String,
    val student: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_schoolServicesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("enrollment", this.enrollment)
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
  }

  /**
   * Direction to TextBooksFragment. The entity is stored under student, with no enrollment string
   * beside it.
   */
  private data class ActionStudentMenuFragmentToTextBooksFragment(
    val student: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_textBooksFragment

    override val arguments: Bundle get() {
      val result = Bundle()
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
  }

  /**
   * Direction to ObservationListFragment. Its arguments mirror the absences direction key for key:
   * a defaulted flag, a required entity and an optional array.
   */
  private data class ActionStudentMenuFragmentToObservationListFragment(
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_observationListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNotification", this.fromNotification)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null list becomes a null entry, so the destination always finds the key, holding either
      // an array or null.
      result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
      return result
    }
  }

  /**
   * Direction to AgendaFragment, holding one required infoEnrollment.
   */
  private data class ActionStudentMenuFragmentToAgendaFragment(
    val infoEnrollment: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_agendaFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to CreateTutorshipFragment. infoEnrollment is optional, so a call with no argument
   * produces a Bundle whose only entry is a null infoEnrollment, provided the class passes one of
   * the checks.
   */
  private data class ActionStudentMenuFragmentToCreateTutorshipFragment(
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_createTutorshipFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null cast to Parcelable? is allowed and stores a null entry. With no else branch, an
      // unsuitable class leaves the Bundle empty and throws nothing.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  /**
   * Direction to EvaluableActsFragment, which has the widest argument set here. Only enrollment is
   * required. A caller who passes just enrollment gets seven keys, provided the entity class
   * passes a check: the string, fromNotification false, null entries for infoEnrollment,
   * infoEnrollmentsList, idConvo and idActNotification, and the default matter.
   */
  private data class ActionStudentMenuFragmentToEvaluableActsFragment(
    val enrollment: String,
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null,
    val idConvo: String? = null,
    val idActNotification: String? = null,
    val matter: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_evaluableActsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The required string goes in first and is never null, because the field type does not allow
      // it.
      result.putString("enrollment", this.enrollment)
      result.putBoolean("fromNotification", this.fromNotification)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      // The array is written unchecked, as in the other list-carrying directions, and a null list
      // leaves a null entry.
      result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
      // Nullable strings are stored even when null, so the receiving side sees the key with a null
      // value instead of a missing key.
      result.putString("idConvo", this.idConvo)
      result.putString("idActNotification", this.idActNotification)
      // matter is non-null by type, and its declared default applies when the caller omits it.
      result.putString("matter", this.matter)
      return result
    }
  }

  /**
   * Direction to CenterOptionsFragment. centerData must be Parcelable or Serializable, or
   * arguments throws. The optional enrollment entity is written only when its class passes a
   * check, and no exception is raised otherwise.
   */
  private data class ActionStudentMenuFragmentToCenterOptionsFragment(
    val centerData: CenterViewEntity,
    val fromNotification: Boolean = false,
    val enrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_centerOptionsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Applies the same dispatch to CenterViewEntity, checked on its own, so this value and the
      // enrollment entity below may take different branches.
      if (Parcelable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
        result.putParcelable("centerData", this.centerData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
        result.putSerializable("centerData", this.centerData as Serializable)
      } else {
        throw UnsupportedOperationException(CenterViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // The key enrollment holds an entity here, not a string, matching the ContraryFragment use
      // rather than the profile one.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("enrollment", this.enrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("enrollment", this.enrollment as Serializable?)
      }
      return result
    }
  }

  /**
   * Direction to ChoosePhotoFragment, carrying an enrollment id string and a java.io.File.
   */
  private data class ActionStudentMenuFragmentToChoosePhotoFragment(
    val idEnrollment: String,
    val photo: File
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_choosePhotoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("idEnrollment", this.idEnrollment)
      // java.io.File implements Serializable but not Parcelable, so this check fails and the file
      // is written with putSerializable on the next branch.
      if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
        result.putParcelable("photo", this.photo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
        result.putSerializable("photo", this.photo as Serializable)
      } else {
        throw UnsupportedOperationException(File::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to NewMessageFragment. message is nullable, yet its type check keeps the throwing
   * else branch, so an unsuitable class fails on every read, even when message is null.
   */
  private data class ActionStudentMenuFragmentToNewMessageFragment(
    val message: NewMessageViewEntity?,
    val isResend: Boolean = false,
    val enrollment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_newMessageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        // Casting to Parcelable? lets a null message pass as a null entry instead of raising a
        // cast failure.
        result.putParcelable("message", this.message as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        result.putSerializable("message", this.message as Serializable?)
      } else {
        throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always written, so a kept default shows up as false rather than as a missing key.
      result.putBoolean("isResend", this.isResend)
      // Written even when null, so the key is present with a null value.
      result.putString("enrollment", this.enrollment)
      return result
    }
  }

  /**
   * Direction to ComunicateAbsenceFragment. Both flags default to false and are written before the
   * optional entity, so the Bundle always holds fromNotification and fromActionHome.
   */
  private data class ActionStudentMenuFragmentToComunicateAbsenceFragment(
    val fromNotification: Boolean = false,
    val fromActionHome: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_comunicateAbsenceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNotification", this.fromNotification)
      result.putBoolean("fromActionHome", this.fromActionHome)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  /**
   * Direction to CenterFragment, where every argument is optional. The two object values go
   * through separate checks, and either one is left out, with no exception, if its class fits
   * neither interface.
   */
  private data class ActionStudentMenuFragmentToCenterFragment(
    val homeCenterViewEntity: HomeCenterViewEntity? = null,
    val fromNotification: Boolean = false,
    val codeCenterFromNotification: String? = null,
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_centerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // HomeCenterViewEntity is checked independently of EnrollmentViewEntity, so each value's
      // branch depends only on its own class.
      if (Parcelable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
        result.putParcelable("homeCenterViewEntity", this.homeCenterViewEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
        result.putSerializable("homeCenterViewEntity", this.homeCenterViewEntity as Serializable?)
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // A null code is stored as a null entry, as with the other nullable strings.
      result.putString("codeCenterFromNotification", this.codeCenterFromNotification)
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  /**
   * Direction to ManagementFragment, with one required infoEnrollment.
   */
  private data class ActionStudentMenuFragmentToManagementFragment(
    val infoEnrollment: EnrollmentViewEntity
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_studentMenuFragment_to_managementFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Factories that callers use to obtain directions. Each one forwards every parameter unchanged
   * and in the same order to its private class, so the defaults declared on the factories are the
   * ones that take effect.
   */
  companion object {
    /**
     * Both parameters are required and positional: the String first, then the entity.
     */
    fun actionStudentMenuFragmentToStudentProfileFragment(enrollment: String,
        student: EnrollmentViewEntity): NavDirections =
        ActionStudentMenuFragmentToStudentProfileFragment(enrollment, student)

    /**
     * fromNotification has a default but comes before the required infoEnrollment. A caller who
     * wants the default must therefore name the entity, as in
     * actionStudentMenuFragmentToAbsencesFragment(infoEnrollment = e).
     */
    fun actionStudentMenuFragmentToAbsencesFragment(
      fromNotification: Boolean = false,
      infoEnrollment: EnrollmentViewEntity,
      infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
    ): NavDirections =
        ActionStudentMenuFragmentToAbsencesFragment(fromNotification, infoEnrollment,
        infoEnrollmentsList)

    /**
     * Calling with only the entity gives defaultEval -1 in the resulting Bundle.
     */
    fun actionStudentMenuFragmentToMarkListFragment(
      infoEnrollment: EnrollmentViewEntity,
      defaultEval: Int = -1
    ): NavDirections =
        ActionStudentMenuFragmentToMarkListFragment(infoEnrollment, defaultEval)

    /**
     * With no arguments, the result carries fromNotification false and null entries for both the
     * entity and the list.
     */
    fun actionStudentMenuFragmentToAuthListFragment(
      fromNotification: Boolean = false,
      infoEnrollment: EnrollmentViewEntity? = null,
      infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
    ): NavDirections =
        ActionStudentMenuFragmentToAuthListFragment(fromNotification, infoEnrollment,
        infoEnrollmentsList)

    /**
     * The string comes before the entity and ends up under enrollment, while the entity ends up
     * under viewEntity.
     */
    fun actionStudentMenuFragmentToStudentTutorshipFragment(enrollment: String,
        viewEntity: EnrollmentViewEntity): NavDirections =
        ActionStudentMenuFragmentToStudentTutorshipFragment(enrollment, viewEntity)

    fun actionStudentMenuFragmentToAuthPersonListFragment(infoEnrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentMenuFragmentToAuthPersonListFragment(infoEnrollment)

    fun actionStudentMenuFragmentToScheduleFragment(infoEnrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentMenuFragmentToScheduleFragment(infoEnrollment)

    fun actionStudentMenuFragmentToContraryFragment(enrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentMenuFragmentToContraryFragment(enrollment)

    fun actionStudentMenuFragmentToSchoolServicesFragment(enrollment: String,
        student: EnrollmentViewEntity): NavDirections =
        ActionStudentMenuFragmentToSchoolServicesFragment(enrollment, student)

    fun actionStudentMenuFragmentToTextBooksFragment(student: EnrollmentViewEntity): NavDirections =
        ActionStudentMenuFragmentToTextBooksFragment(student)

    /**
     * Uses the same parameter order as the absences factory, so keeping the default flag again
     * requires naming infoEnrollment.
     */
    fun actionStudentMenuFragmentToObservationListFragment(
      fromNotification: Boolean = false,
      infoEnrollment: EnrollmentViewEntity,
      infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
    ): NavDirections =
        ActionStudentMenuFragmentToObservationListFragment(fromNotification, infoEnrollment,
        infoEnrollmentsList)

    fun actionStudentMenuFragmentToAgendaFragment(infoEnrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentMenuFragmentToAgendaFragment(infoEnrollment)

    /**
     * Callable with no arguments, which produces a direction whose entity is null.
     */
    fun actionStudentMenuFragmentToCreateTutorshipFragment(
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionStudentMenuFragmentToCreateTutorshipFragment(infoEnrollment)

    /**
     * enrollment is the only required parameter and comes first, so it can be passed positionally
     * while the six optional ones are named as needed.
     */
    fun actionStudentMenuFragmentToEvaluableActsFragment(
      enrollment: String,
      fromNotification: Boolean = false,
      infoEnrollment: EnrollmentViewEntity? = null,
      infoEnrollmentsList: Array<EnrollmentViewEntity>? = null,
      idConvo: String? = null,
      idActNotification: String? = null,
      matter: String = ""
    ): NavDirections =
        ActionStudentMenuFragmentToEvaluableActsFragment(enrollment, fromNotification,
        infoEnrollment, infoEnrollmentsList, idConvo, idActNotification, matter)

    /**
     * centerData must be given. The flag and the entity may be omitted and default to false and
     * null.
     */
    fun actionStudentMenuFragmentToCenterOptionsFragment(
      centerData: CenterViewEntity,
      fromNotification: Boolean = false,
      enrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionStudentMenuFragmentToCenterOptionsFragment(centerData, fromNotification,
        enrollment)

    /**
     * Only a File is accepted for photo. How it is stored in the Bundle is decided inside the
     * private class.
     */
    fun actionStudentMenuFragmentToChoosePhotoFragment(idEnrollment: String, photo: File):
        NavDirections = ActionStudentMenuFragmentToChoosePhotoFragment(idEnrollment, photo)

    /**
     * message has no default, so callers must pass it explicitly even when it is null.
     */
    fun actionStudentMenuFragmentToNewMessageFragment(
      message: NewMessageViewEntity?,
      isResend: Boolean = false,
      enrollment: String? = null
    ): NavDirections =
        ActionStudentMenuFragmentToNewMessageFragment(message, isResend, enrollment)

    /**
     * Two Boolean defaults sit next to each other. Passing them by position depends on order, so
     * naming them keeps fromNotification and fromActionHome from being swapped.
     */
    fun actionStudentMenuFragmentToComunicateAbsenceFragment(
      fromNotification: Boolean = false,
      fromActionHome: Boolean = false,
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionStudentMenuFragmentToComunicateAbsenceFragment(fromNotification, fromActionHome,
        infoEnrollment)

    /**
     * All four parameters are optional. With none given, the Bundle holds a false flag and null
     * entries for the code and, where the checks pass, for both entities.
     */
    fun actionStudentMenuFragmentToCenterFragment(
      homeCenterViewEntity: HomeCenterViewEntity? = null,
      fromNotification: Boolean = false,
      codeCenterFromNotification: String? = null,
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionStudentMenuFragmentToCenterFragment(homeCenterViewEntity, fromNotification,
        codeCenterFromNotification, infoEnrollment)

    /**
     * Takes one required entity and wraps it in the ManagementFragment direction.
     */
    fun actionStudentMenuFragmentToManagementFragment(infoEnrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentMenuFragmentToManagementFragment(infoEnrollment)
  }
}
