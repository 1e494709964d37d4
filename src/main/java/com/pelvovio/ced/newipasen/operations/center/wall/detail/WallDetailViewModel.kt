/*
 * Loads the stored login token, then navigates from a wall detail fragment to the PDF viewer with
 * that token as the cookie. The navigation runs inside the load callback, so it starts only after
 * the load finishes.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class WallDetailViewModel(
  private val getCookieImage: LoadToken
) : BaseViewModel<WallDetailViewState, WallDetailViewTransition>() {

  fun goToPDFViewerFromWall(
    fragment: Fragment,
    attachment_name: String,
    url: String,
    type: String
  ) {
    getCookieImage.invoke(
      Unit
    ) { value: Either<LoadTokenFailure, LoadTokenBusiness> ->
      val cookie = value.toRightValueOrNull()?.token.orEmpty()

      fragment.findNavController().safeNavigate(
        WallDetailFragmentDirections.actionWallDetailFragmentToPdfViewerFragment(
          attachment_name,
          url,
          type,
          cookie
        )
      )
    }
  }
}
