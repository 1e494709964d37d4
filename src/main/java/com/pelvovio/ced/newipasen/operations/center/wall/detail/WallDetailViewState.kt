/*
 * Defines the parcelable wall detail view state, holding an optional image token.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class WallDetailViewState : Parcelable {

  @Parcelize
  data class WallDetailStateCookie(var tokenImage: String? = null): WallDetailViewState()
}
