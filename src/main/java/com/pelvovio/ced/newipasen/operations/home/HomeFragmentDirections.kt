/*
 * Builds the navigation requests that leave the home screen, one for each outgoing action. Each
 * request pairs an action id from R.id with a Bundle of arguments. Callers use only the companion
 * factory functions, which return NavDirections. Private data classes hold the values and write
 * them into a Bundle each time arguments is read. Object arguments go in as Parcelable or
 * Serializable, chosen by checking the declared class, and actions without arguments use
 * ActionOnlyNavDirections.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.news.NewsDataViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import java.io.Serializable

/**
 * The private constructor means this class is never created; the companion functions are the only
 * way in.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both values have defaults, so calling with no arguments yields a bundle with enrollment set to
   * null and fromNotification set to false; the reading side must accept a missing enrollment.
   */
  private data class ActionHomeFragmentToStudentMenuFragment(
    val enrollment: String? = null,
    val fromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_studentMenuFragment

    /**
     * Each read builds a new Bundle from the immutable vals, so one receiver changing its copy
     * does not affect the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are what the destination looks up; renaming a key here without
        // changing the reader makes that value vanish on arrival.
        result.putString("enrollment", this.enrollment)
        result.putBoolean("fromNotification", this.fromNotification)
        return result
      }
  }

  private data class ActionHomeFragmentToNewsFragment(
    val news: NewsDataViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_newsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class NewsDataViewEntity, not the runtime object, so the
        // branch taken is fixed for a given build; when a class implements both interfaces,
        // Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(NewsDataViewEntity::class.java)) {
          result.putParcelable("news", this.news as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsDataViewEntity::class.java)) {
          result.putSerializable("news", this.news as Serializable)
        } else {
          // Reached only when the class implements neither interface; the exception fires when
          // arguments is read, not when the direction object is created.
          throw UnsupportedOperationException("${NewsDataViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * message is nullable but has no default, so every caller must pass it explicitly, even when the
   * value is null.
   */
  private data class ActionHomeFragmentToNewMessageFragment(
    val message: NewMessageViewEntity?,
    val isResend: Boolean = false,
    val enrollment: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_newMessageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
          // The nullable cast lets a null message through, and the key is still written, holding
          // null.
          result.putParcelable("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
          result.putSerializable("message", this.message as Serializable?)
        } else {
          throw UnsupportedOperationException("${NewMessageViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isResend", this.isResend)
        result.putString("enrollment", this.enrollment)
        return result
      }
  }

  /**
   * absence is required, and enrollment is optional with a null default.
   */
  private data class ActionHomeFragmentToJustifyAbsenceFragment(
    val absence: ReceivedItemAbsencesViewEntity,
    val enrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_justifyAbsenceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
          result.putParcelable("absence", this.absence as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
          result.putSerializable("absence", this.absence as Serializable)
        } else {
          throw UnsupportedOperationException("${ReceivedItemAbsencesViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the required absence, this optional value has no throwing else branch: if
        // EnrollmentViewEntity implemented neither interface, the enrollment key would simply be
        // left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable?)
        }
        return result
      }
  }

  /**
   * enrollment has a default but sits between two required strings, so a caller who skips it must
   * pass aluatpro by name.
   */
  private data class ActionHomeFragmentToAuthDetailFragment(
    val aluatprotut: String,
    val enrollment: EnrollmentViewEntity? = null,
    val aluatpro: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_authDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("aluatprotut", this.aluatprotut)
        // Same optional handling as the absence action: the key is written as Parcelable or
        // Serializable, or left out, and never throws.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable?)
        }
        result.putString("aluatpro", this.aluatpro)
        return result
      }
  }

  /**
   * Carries only the fromNotification flag, which is false when the caller does not set it.
   */
  private data class ActionHomeFragmentToEventListFragment(
    val fromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_eventListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        return result
      }
  }

  private data class ActionHomeFragmentToEventDetailFragment(
    val detail: EventAgendaViewEntity
  ) : NavDirections {
    /**
     * Each action id is a resource constant; the destination and any transition come from whatever
     * graph defines that id.
     */
    override val actionId: Int = R.id.action_homeFragment_to_eventDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // detail is required, so a class that is neither Parcelable nor Serializable makes the
        // getter throw rather than drop the key.
        if (Parcelable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
          result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
          result.putSerializable("detail", this.detail as Serializable)
        } else {
          throw UnsupportedOperationException("${EventAgendaViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * newsDetail uses HomeNewsViewEntity from this package, unlike the news action, which uses
   * NewsDataViewEntity.
   */
  private data class ActionHomeFragmentToHomeNewsDetailFragment(
    val newsDetail: HomeNewsViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_homeNewsDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java)) {
          result.putParcelable("newsDetail", this.newsDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java)) {
          result.putSerializable("newsDetail", this.newsDetail as Serializable)
        } else {
          throw UnsupportedOperationException("${HomeNewsViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All four values are optional, so an empty call is valid.
   */
  private data class ActionHomeFragmentToCenterFragment(
    val homeCenterViewEntity: HomeCenterViewEntity? = null,
    val fromNotification: Boolean = false,
    val codeCenterFromNotification: String? = null,
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_centerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With every default, the bundle holds homeCenterViewEntity null, fromNotification false,
        // codeCenterFromNotification null and infoEnrollment null; neither object branch throws.
        if (Parcelable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
          result.putParcelable("homeCenterViewEntity", this.homeCenterViewEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
          result.putSerializable("homeCenterViewEntity", this.homeCenterViewEntity as
              Serializable?)
        }
        result.putBoolean("fromNotification", this.fromNotification)
        result.putString("codeCenterFromNotification", this.codeCenterFromNotification)
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          // The enrollment goes under the key infoEnrollment here, while the absence and auth
          // actions use the key enrollment for the same type.
          result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        return result
      }
  }

  /**
   * infoEnrollment is required; defaultEval falls back to -1 when not given.
   */
  private data class ActionHomeFragmentToMarkListFragment(
    val infoEnrollment: EnrollmentViewEntity,
    val defaultEval: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_markListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
          throw UnsupportedOperationException("${EnrollmentViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written as a plain int, so an omitted value arrives as -1 rather than being absent.
        result.putInt("defaultEval", this.defaultEval)
        return result
      }
  }

  /**
   * token defaults to the four-character text "null", not a null reference, so a caller who omits
   * it sends a non-null string.
   */
  private data class ActionHomeFragmentToWallDetailFragment(
    val wallPublication: CenterWallItemViewEntity,
    val token: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_wallDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
          result.putParcelable("wallPublication", this.wallPublication as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
          result.putSerializable("wallPublication", this.wallPublication as Serializable)
        } else {
          throw UnsupportedOperationException("${CenterWallItemViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores whatever token holds, either the default text or a null that was passed
        // explicitly.
        result.putString("token", this.token)
        return result
      }
  }

  /**
   * items and categories are required arrays; token has the same text default as the wall detail
   * action, and centerName is nullable with no default.
   */
  private data class ActionHomeFragmentToWallFragment(
    val items: Array<CenterWallItemViewEntity>,
    val categories: Array<String>,
    val token: String? = "null",
    val centerName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_wallFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray takes the array as it is, so this line compiles only when
        // CenterWallItemViewEntity is Parcelable; unlike the wall detail action, there is no
        // runtime branch here.
        result.putParcelableArray("items", this.items)
        result.putStringArray("categories", this.categories)
        result.putString("token", this.token)
        result.putString("centerName", this.centerName)
        return result
      }
  }

  /**
   * id, sender, isRead and studentListViewEntity have no defaults; idMessage defaults to 0 and
   * recipient defaults to null.
   */
  private data class ActionHomeFragmentToConversationFragment(
    val id: Int,
    val idMessage: Int = 0,
    val sender: String,
    val isRead: Boolean,
    val recipient: String? = null,
    val studentListViewEntity: StudentListViewEntity?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_conversationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        // The key is id_message, not the property name idMessage; a reader must use the
        // underscored key.
        result.putInt("id_message", this.idMessage)
        result.putString("sender", this.sender)
        result.putBoolean("isRead", this.isRead)
        result.putString("recipient", this.recipient)
        // This nullable object still throws when its class implements neither interface, unlike
        // the nullable enrollment values, which skip the key.
        if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
          result.putParcelable("studentListViewEntity", this.studentListViewEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
          result.putSerializable("studentListViewEntity", this.studentListViewEntity as
              Serializable?)
        } else {
          throw UnsupportedOperationException("${StudentListViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only fromNotification; the action name is kept exactly as the resource id spells it.
   */
  private data class ActionHomeFragmentToMessageFargment(
    val fromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_messageFargment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        return result
      }
  }

  private data class ActionHomeFragmentToLimitedTimeEventFragment(
    val event: HomeLimitedTimeEventViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_limitedTimeEventFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // event is required, so an unsupported class throws instead of being omitted.
        if (Parcelable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          throw UnsupportedOperationException("${HomeLimitedTimeEventViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both objects are required and checked in order, so an unusable enrollment class throws before
   * tutorship is ever examined.
   */
  private data class ActionHomeFragmentToTutorshipDetail(
    val enrollment: EnrollmentViewEntity,
    val tutorship: TutorshipViewEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_TutorshipDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable)
        } else {
          throw UnsupportedOperationException("${EnrollmentViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
          result.putParcelable("tutorship", this.tutorship as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
          result.putSerializable("tutorship", this.tutorship as Serializable)
        } else {
          throw UnsupportedOperationException("${TutorshipViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory builds the matching private class and returns it as NavDirections, so callers
   * cannot see or copy the concrete type.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument set.
     */
    fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    /**
     * The defaults here are what callers get, because the factory always passes both values on to
     * the data class.
     */
    fun actionHomeFragmentToStudentMenuFragment(
      enrollment: String? = null,
      fromNotification: Boolean = false
    ): NavDirections = ActionHomeFragmentToStudentMenuFragment(enrollment, fromNotification)

    fun actionHomeFragmentToNewsFragment(news: NewsDataViewEntity): NavDirections =
        ActionHomeFragmentToNewsFragment(news)

    /**
     * message has no default, matching the data class, so omitting it will not compile.
     */
    fun actionHomeFragmentToNewMessageFragment(
      message: NewMessageViewEntity?,
      isResend: Boolean = false,
      enrollment: String? = null
    ): NavDirections = ActionHomeFragmentToNewMessageFragment(message, isResend, enrollment)

    /**
     * A caller may pass only the absence; enrollment then arrives as null or, if its class is
     * unsupported, is missing.
     */
    fun actionHomeFragmentToJustifyAbsenceFragment(
      absence: ReceivedItemAbsencesViewEntity,
      enrollment: EnrollmentViewEntity? = null
    ): NavDirections = ActionHomeFragmentToJustifyAbsenceFragment(absence, enrollment)

    /**
     * Because enrollment sits in the middle with a default, a call that skips it must name
     * aluatpro.
     */
    fun actionHomeFragmentToAuthDetailFragment(
      aluatprotut: String,
      enrollment: EnrollmentViewEntity? = null,
      aluatpro: String
    ): NavDirections = ActionHomeFragmentToAuthDetailFragment(aluatprotut, enrollment, aluatpro)

    fun actionHomeFragmentToEventListFragment(fromNotification: Boolean = false): NavDirections =
        ActionHomeFragmentToEventListFragment(fromNotification)

    fun actionHomeFragmentToEventDetailFragment(detail: EventAgendaViewEntity): NavDirections =
        ActionHomeFragmentToEventDetailFragment(detail)

    fun actionHomeFragmentToHomeNewsDetailFragment(newsDetail: HomeNewsViewEntity): NavDirections =
        ActionHomeFragmentToHomeNewsDetailFragment(newsDetail)

    /**
     * Passes all four values in order; reordering the parameters here without reordering them in
     * the data class would silently swap the two nullable objects.
     */
    fun actionHomeFragmentToCenterFragment(
      homeCenterViewEntity: HomeCenterViewEntity? = null,
      fromNotification: Boolean = false,
      codeCenterFromNotification: String? = null,
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections = ActionHomeFragmentToCenterFragment(homeCenterViewEntity, fromNotification,
        codeCenterFromNotification, infoEnrollment)

    /**
     * This default of -1 is the one that applies, because the data class default is never used
     * when the factory passes defaultEval explicitly.
     */
    fun actionHomeFragmentToMarkListFragment(
      infoEnrollment: EnrollmentViewEntity,
      defaultEval: Int = -1
    ): NavDirections = ActionHomeFragmentToMarkListFragment(infoEnrollment, defaultEval)

    /**
     * As with defaultEval, this "null" text default overrides the data class default on every
     * factory call.
     */
    fun actionHomeFragmentToWallDetailFragment(
      wallPublication: CenterWallItemViewEntity,
      token: String? = "null"
    ): NavDirections = ActionHomeFragmentToWallDetailFragment(wallPublication, token)

    /**
     * centerName follows a defaulted token and has no default itself, so a positional call must
     * also give token, or the caller must use named arguments.
     */
    fun actionHomeFragmentToWallFragment(
      items: Array<CenterWallItemViewEntity>,
      categories: Array<String>,
      token: String? = "null",
      centerName: String?
    ): NavDirections = ActionHomeFragmentToWallFragment(items, categories, token, centerName)

    /**
     * Required and defaulted parameters alternate, so a call that skips idMessage or recipient has
     * to name the parameters that follow them.
     */
    fun actionHomeFragmentToConversationFragment(
      id: Int,
      idMessage: Int = 0,
      sender: String,
      isRead: Boolean,
      recipient: String? = null,
      studentListViewEntity: StudentListViewEntity?
    ): NavDirections = ActionHomeFragmentToConversationFragment(id, idMessage, sender, isRead,
        recipient, studentListViewEntity)

    fun actionHomeFragmentToMessageFargment(fromNotification: Boolean = false): NavDirections =
        ActionHomeFragmentToMessageFargment(fromNotification)

    /**
     * Like settings, myData and settingsInfo, this action carries an id and no arguments.
     */
    fun actionHomeFragmentToAlertsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_alertsFragment)

    fun actionHomeFragmentToMyDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myDataFragment)

    fun actionHomeFragmentToSettingsInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsInfoFragment)

    /**
     * Wraps the event for the limited-time event screen; the bundle getter throws if the event
     * class is unsupported.
     */
    fun actionHomeFragmentToLimitedTimeEventFragment(event: HomeLimitedTimeEventViewEntity):
        NavDirections = ActionHomeFragmentToLimitedTimeEventFragment(event)

    /**
     * Both arguments are required and are handed on in the same order the data class declares
     * them.
     */
    fun actionHomeFragmentToTutorshipDetail(
      enrollment: EnrollmentViewEntity,
      tutorship: TutorshipViewEntity
    ): NavDirections = ActionHomeFragmentToTutorshipDetail(enrollment, tutorship)
  }
}
