/*
 * Builds the two navigation actions that leave the intro screen: one to the student list carrying
 * user, and one to home carrying url.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

/**
 * Has a private constructor, so callers use only the companion factories, which return the private
 * action classes typed as NavDirections.
 */
class PasenLiteIntroFragmentDirections private constructor() {
  private data class ActionPasenLiteIntroFragmentToPasenLiteStudentListFragment(
    val user: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pasenLiteIntroFragment_to_pasenLiteStudentListFragment

    /**
     * Builds a fresh Bundle on each read, with user under the key "user" that the destination
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("user", this.user)
      return result
    }
  }

  private data class ActionPasenLiteIntroFragmentToHomeFragment(
    val url: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pasenLiteIntroFragment_to_homeFragment

    /**
     * Builds a fresh Bundle in the same way, with url under "url"; the intro screen's only call
     * leaves it empty.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionPasenLiteIntroFragmentToPasenLiteStudentListFragment(user: String = ""): NavDirections =
        ActionPasenLiteIntroFragmentToPasenLiteStudentListFragment(user)

    fun actionPasenLiteIntroFragmentToHomeFragment(url: String = ""): NavDirections =
        ActionPasenLiteIntroFragmentToHomeFragment(url)
  }
}
