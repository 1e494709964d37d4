/*
 * Moves the auth detail dialog's three navigation arguments between a typed object and a Bundle.
 * toBundle writes them under fixed string keys and fromBundle reads the same keys back, so the key
 * names in both methods must stay identical. aluatprotut and aluatpro are required non-null
 * strings. enrollment is optional and comes back as null when its key is absent.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class AuthDetailBottomDialogFragmentArgs(
  val aluatprotut: String,
  val enrollment: EnrollmentViewEntity? = null,
  val aluatpro: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("aluatprotut", this.aluatprotut)
    // The enrollment is stored as Parcelable when its class implements Parcelable, otherwise as
    // Serializable. If it is neither, the key is never written, and fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putParcelable("enrollment", this.enrollment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putSerializable("enrollment", this.enrollment as Serializable?)
    }

    result.putString("aluatpro", this.aluatpro)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthDetailBottomDialogFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel EnrollmentViewEntity, a
      // class of this app.
      bundle.classLoader = AuthDetailBottomDialogFragmentArgs::class.java.classLoader
      val __aluatprotut : String?
      if (bundle.containsKey("aluatprotut")) {
        __aluatprotut = bundle.getString("aluatprotut")
        // Both a key holding null and a missing key throw IllegalArgumentException, because these
        // strings have no default value.
        if (__aluatprotut == null) {
          throw IllegalArgumentException("Argument \"aluatprotut\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aluatprotut\" is missing and does not have an android:defaultValue")
      }
      val __enrollment : EnrollmentViewEntity?
      if (bundle.containsKey("enrollment")) {
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          // bundle.get returns whatever value was stored, and the cast expects it to be an
          // EnrollmentViewEntity or null.
          __enrollment = bundle.get("enrollment") as EnrollmentViewEntity?
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __enrollment = null
      }
      val __aluatpro : String?
      if (bundle.containsKey("aluatpro")) {
        __aluatpro = bundle.getString("aluatpro")
        if (__aluatpro == null) {
          throw IllegalArgumentException("Argument \"aluatpro\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aluatpro\" is missing and does not have an android:defaultValue")
      }
      return AuthDetailBottomDialogFragmentArgs(__aluatprotut, __enrollment, __aluatpro)
    }
  }
}
