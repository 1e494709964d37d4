/*
 * Builds the navigation action from the authorized-person list screen to the edit screen, carrying
 * the person to edit plus enrollment and student strings. The outer constructor and the action
 * type are private, so callers can only go through the companion factory. The factory returns a
 * plain NavDirections whose action id and argument Bundle are consumed by navigation.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

import java.io.Serializable

class AuthPersonListFragmentDirections private constructor() {
    private data class ActionAuthPersonListFragmentToAuthPersonEditFragment(
        val person: AuthPersonViewEntity?,
        val enrollment: String,
        val student: String
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph, or navigating with these directions
         * fails.
         */
        override val actionId: Int = R.id.action_authPersonListFragment_to_authPersonEditFragment

        /**
         * The getter builds a fresh Bundle on every access, so changes to it are not kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java)) {
                    // person is nullable, and the nullable cast lets a null be written under
                    // "person", so the edit screen must accept a missing person.
                    result.putParcelable("person", this.person as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java)) {
                    result.putSerializable("person", this.person as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        AuthPersonViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // These key names must match the names the edit screen reads its arguments by.
                result.putString("enrollment", this.enrollment)
                result.putString("student", this.student)
                return result
            }
    }

    companion object {
        fun actionAuthPersonListFragmentToAuthPersonEditFragment(
            person: AuthPersonViewEntity?,
            enrollment: String,
            student: String
        ): NavDirections =
            ActionAuthPersonListFragmentToAuthPersonEditFragment(person, enrollment, student)
    }
}
