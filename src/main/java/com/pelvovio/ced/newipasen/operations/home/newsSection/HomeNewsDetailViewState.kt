/*
 * Sealed Parcelable screen state with one case, whose newsDetail stays null until the view model
 * sets it.
 */
package com.pelvovio.ced.newipasen.operations.home.newsSection

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity
import kotlinx.parcelize.Parcelize

sealed class HomeNewsDetailViewState : Parcelable {

    @Parcelize
    data class HomeNewsDetailState(var newsDetail: HomeNewsViewEntity? = null) : HomeNewsDetailViewState()

}
