/*
 * Holds the navigation directions out of the change-password screen; its only action leads to the
 * forgot-password screen and passes no arguments.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

/**
 * The private constructor means the action is reached only through the companion function.
 */
class ModifyPasswordFragmentDirections private constructor() {
  companion object {
    fun actionModifyPasswordFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_modifyPasswordFragment_to_forgotPasswordFragment)
  }
}
