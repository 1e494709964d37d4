/*
 * Defines the navigation action from the evaluable filter sheet to the evaluable acts screen and
 * packs its arguments into a Bundle. The outer constructor and the data class are private, so
 * callers get the action only through the companion factory. The navigation component then reads
 * actionId and arguments from the returned NavDirections.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class EvaluableActsFilterBottomSheetFragmentDirections private constructor() {
  private data class ActionEvaluableFilterFragmentToEvaluableActsFragment(
    public val enrollment: String,
    public val fromNotification: Boolean = false,
    public val infoEnrollment: EnrollmentViewEntity? = null,
    public val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null,
    public val idConvo: String? = null,
    public val idActNotification: String? = null,
    public val matter: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_evaluableFilterFragment_to_evaluableActsFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not change the
     * action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        result.putBoolean("fromNotification", this.fromNotification)
        // The check runs on every read. Parcelable is tried first and Serializable second. If
        // EnrollmentViewEntity implements neither, no infoEnrollment entry is written.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        // The array is cast to Parcelable elements and stored without any check on the element
        // type.
        result.putParcelableArray("infoEnrollmentsList",
            this.infoEnrollmentsList as Array<out Parcelable?>?)
        result.putString("idConvo", this.idConvo)
        result.putString("idActNotification", this.idActNotification)
        result.putString("matter", this.matter)
        return result
      }
  }

  public companion object {
    /**
     * Only enrollment is required. The defaults here match the data class defaults, so leaving an
     * argument out gives the same Bundle value either way.
     */
    public fun actionEvaluableFilterFragmentToEvaluableActsFragment(
      enrollment: String,
      fromNotification: Boolean = false,
      infoEnrollment: EnrollmentViewEntity? = null,
      infoEnrollmentsList: Array<EnrollmentViewEntity>? = null,
      idConvo: String? = null,
      idActNotification: String? = null,
      matter: String = "",
    ): NavDirections = ActionEvaluableFilterFragmentToEvaluableActsFragment(
        enrollment, fromNotification, infoEnrollment, infoEnrollmentsList, idConvo,
        idActNotification, matter)
  }
}
