/*
 * Wraps the arrange-to-naming navigation action as argument-free NavDirections; the private
 * constructor leaves only the companion factory.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.feature_media_manager.R

class ArrangePagesFragmentDirections private constructor() {
  companion object {
    fun actionArrangePagesFragmentToPdfNamingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_arrange_pages_fragment_to_pdf_naming_fragment)
  }
}
