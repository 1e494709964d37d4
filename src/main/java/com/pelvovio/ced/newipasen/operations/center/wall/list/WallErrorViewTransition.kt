/*
 * A closed set of wall error outcomes, so a when over these four objects needs no else branch.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

sealed class WallErrorViewTransition {
    object OnUnknownError: WallErrorViewTransition()
    object OnUnathorizedError: WallErrorViewTransition()
    object OnNoInternetError: WallErrorViewTransition()
    object OnServerError: WallErrorViewTransition()
}
