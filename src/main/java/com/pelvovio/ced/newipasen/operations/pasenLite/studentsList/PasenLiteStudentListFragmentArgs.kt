/*
 * Holds the student list's navigation argument, the user name, and writes it to or reads it from a
 * Bundle under the key "user".
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasenLiteStudentListFragmentArgs(
    val user: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("user", this.user)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasenLiteStudentListFragmentArgs {
            bundle.classLoader = PasenLiteStudentListFragmentArgs::class.java.classLoader
            val __user : String
            // A missing key yields the default empty name, but a key that is present with a null
            // value is rejected with IllegalArgumentException.
            if (bundle.containsKey("user")) {
                __user = bundle.getString("user")
                    ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            } else {
                __user = ""
            }
            return PasenLiteStudentListFragmentArgs(__user)
        }
    }
}
