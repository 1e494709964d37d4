/*
 * Builds the navigation actions that lead away from the absences screen. Each private data class
 * pairs one navigation action id with an argument Bundle, and that Bundle is rebuilt every time
 * `arguments` is read. Outside code gets these objects only through the companion factories, which
 * return them typed as NavDirections, so a caller can hand the result straight to a navigation
 * controller. The controller reads `actionId` and `arguments`. Object arguments go into the Bundle
 * as Parcelable when their class implements it, otherwise as Serializable. Being data classes, two
 * directions with equal values compare equal.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsencesBreakdownViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.SentAbsenceDetailViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class AbsencesFragmentDirections private constructor() {

    /**
     * Carries a sent-absence detail, a color int and a student string; all three are required.
     */
    private data class ActionAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(
        val detail: SentAbsenceDetailViewEntity,
        val color: Int,
        val student: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_sentAbsenceDetailBottomSheetDialogFragment

        /**
         * The casts below compile with a warning, but they run only after the runtime check has
         * confirmed that the class implements the target interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle on each read, so changing a returned Bundle does not alter this
                // object.
                val result = Bundle()
                // The check is on the declared class rather than on the instance, so every
                // instance takes the same branch; when a class implements both interfaces,
                // Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
                    result.putParcelable("detail", this.detail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
                    result.putSerializable("detail", this.detail as Serializable)
                } else {
                    // This throws when `arguments` is read, not when the factory builds the
                    // object.
                    throw UnsupportedOperationException(
                        SentAbsenceDetailViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The string keys are the argument names, and whatever reads them must use exactly
                // the same spelling.
                result.putInt("color", this.color)
                result.putString("student", this.student)
                return result
            }
    }

    /**
     * Holds a single required breakdown object; the misspelled name matches the action id it uses.
     */
    private data class ActionAbsencesFragmentToAbsencesPerSubjectBreakdonw(
        val breakdown: AbsencesBreakdownViewEntity
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_absences_per_subject_breakdonw

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java)) {
                    result.putParcelable("breakdown", this.breakdown as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java)) {
                    result.putSerializable("breakdown", this.breakdown as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AbsencesBreakdownViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Every field has a default, so a no-argument instance yields two false booleans and a null
     * `infoEnrollment`.
     */
    private data class ActionAbsencesFragmentToComunicateAbsenceFragment(
        val fromNotification: Boolean = false,
        val fromActionHome: Boolean = false,
        val infoEnrollment: EnrollmentViewEntity? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_comunicateAbsenceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNotification", this.fromNotification)
                result.putBoolean("fromActionHome", this.fromActionHome)
                // The argument is nullable and this chain has no throwing else branch. A class
                // that is neither Parcelable nor Serializable therefore leaves `infoEnrollment`
                // out of the Bundle instead of failing.
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    // The nullable cast lets null through, and a null value still stores the key,
                    // holding null.
                    result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
                }
                return result
            }
    }

    /**
     * `absence` is required and goes through the throwing branch; `enrollment` is optional and
     * follows the lenient nullable pattern.
     */
    private data class ActionAbsencesFragmentToJustifyAbsenceFragment(
        val absence: ReceivedItemAbsencesViewEntity,
        val enrollment: EnrollmentViewEntity? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_justifyAbsenceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putParcelable("absence", this.absence as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putSerializable("absence", this.absence as Serializable)
                } else {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as the optional enrollment in the communicate action: null is stored
                // under the key, and an unsupported class is simply omitted.
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    result.putParcelable("enrollment", this.enrollment as Parcelable?)
                } else if(Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    result.putSerializable("enrollment", this.enrollment as Serializable?)
                }
                return result
            }
    }

    /**
     * Passes a received absence item under the key `justification`, along with a color int.
     */
    private data class ActionAbsencesFragmentToReceivedAbsenceDetailFragment(
        val justification: ReceivedItemAbsencesViewEntity,
        val color: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_receivedAbsenceDetailFragment

        /**
         * The suppression covers the guarded casts on the required `justification` argument.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putParcelable("justification", this.justification as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putSerializable("justification", this.justification as Serializable)
                } else {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("color", this.color)
                return result
            }
    }

    /**
     * Four plain strings, so no type checks or casts are needed and none can throw.
     */
    private data class ActionAbsencesFragmentToPdfViewerFragment(
        val fileName: String,
        val filePath: String,
        val mimeType: String,
        val cookie: String
        ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_absencesFragment_to_pdfViewerFragment

        /**
         * Each read puts all four strings into a new Bundle under keys named after the fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fileName", this.fileName)
                result.putString("filePath", this.filePath)
                result.putString("mimeType", this.mimeType)
                result.putString("cookie", this.cookie)
                return result
            }
    }

    /**
     * The factories are the public entry points; each one forwards its parameters unchanged to the
     * matching private class.
     */
    companion object {

        fun actionAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(
            detail: SentAbsenceDetailViewEntity,
            color: Int,
            student: String
        ): NavDirections =
            ActionAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(
                detail,
                color,
                student
            )

        fun actionAbsencesFragmentToAbsencesPerSubjectBreakdonw(breakdown: AbsencesBreakdownViewEntity): NavDirections =
            ActionAbsencesFragmentToAbsencesPerSubjectBreakdonw(
                breakdown
            )

        /**
         * These defaults mirror the class defaults. Two calls with no arguments give equal
         * objects, because data-class equality compares the three field values.
         */
        fun actionAbsencesFragmentToComunicateAbsenceFragment(
            fromNotification: Boolean = false,
            fromActionHome: Boolean = false,
            infoEnrollment: EnrollmentViewEntity? = null
        ): NavDirections =
            ActionAbsencesFragmentToComunicateAbsenceFragment(
                fromNotification,
                fromActionHome,
                infoEnrollment
            )

        /**
         * Omitting `enrollment` leaves it null, and the key is then stored with a null value.
         */
        fun actionAbsencesFragmentToJustifyAbsenceFragment(
            absence: ReceivedItemAbsencesViewEntity,
            enrollment: EnrollmentViewEntity? = null
        ): NavDirections = ActionAbsencesFragmentToJustifyAbsenceFragment(absence, enrollment)

        /**
         * Both parameters are required; `color` is stored as an int under `color`.
         */
        fun actionAbsencesFragmentToReceivedAbsenceDetailFragment(justification: ReceivedItemAbsencesViewEntity, color: Int): NavDirections =
            ActionAbsencesFragmentToReceivedAbsenceDetailFragment(justification,color)

        /**
         * The strings are passed in order as fileName, filePath, mimeType and cookie, so swapping
         * positional arguments would silently mislabel them.
         */
        fun actionAbsencesFragmentToPdfViewerFragment(fileName: String,filePath: String,mimeType: String,cookie: String): NavDirections =
            ActionAbsencesFragmentToPdfViewerFragment(fileName,filePath,mimeType,cookie)
    }
}
