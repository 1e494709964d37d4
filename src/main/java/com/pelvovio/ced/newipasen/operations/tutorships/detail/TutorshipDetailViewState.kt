/*
 * Screen state for tutorship detail. Loading is its only, parcelable, case.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TutorshipDetailViewState: Parcelable {

	@Parcelize
	data class Loading(var loading: Boolean = false): TutorshipDetailViewState(), Parcelable
}
