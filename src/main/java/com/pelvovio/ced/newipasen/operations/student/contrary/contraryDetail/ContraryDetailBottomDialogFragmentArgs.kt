/*
 * Carries the three navigation arguments for the contrary detail bottom dialog and converts them
 * to and from an Android Bundle under the keys "item", "color" and "student". toBundle stores item
 * as Parcelable or as Serializable, depending on which interface ContraryBusiness implements.
 * fromBundle reads the same keys back, so the key strings in both methods must stay in step.
 * fromBundle throws IllegalArgumentException when a key is missing or when item or student is
 * null.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ContraryDetailBottomDialogFragmentArgs(
    val item: ContraryBusiness,
    val color: Int,
    val student: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, and Parcelable is tried first, so a
        // type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContraryBusiness::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContraryBusiness::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            // Reached only when ContraryBusiness implements neither interface, and the throw
            // happens before color or student are written.
            throw UnsupportedOperationException(ContraryBusiness::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("color", this.color)
        result.putString("student", this.student)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContraryDetailBottomDialogFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the ContraryBusiness stored under
            // "item".
            bundle.classLoader = ContraryDetailBottomDialogFragmentArgs::class.java.classLoader
            val __item : ContraryBusiness?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(ContraryBusiness::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContraryBusiness::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so this one read covers
                    // both the Parcelable and the Serializable case.
                    __item = bundle.get("item") as ContraryBusiness?
                } else {
                    throw UnsupportedOperationException(ContraryBusiness::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __color : Int
            if (bundle.containsKey("color")) {
                // getInt returns 0 for an absent key, which is why containsKey is checked first: a
                // missing color is an error, not a silent 0.
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __student : String
            if (bundle.containsKey("student")) {
                // A key that is present but holds null is rejected separately from a missing key.
                __student = bundle.getString("student") ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return ContraryDetailBottomDialogFragmentArgs(__item, __color, __student)
        }
    }
}
