/*
 * Parcelable holder for a list of center wall items, so the whole list can be parcelled as one
 * value.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CenterWallListViewEntity(
    var listCenterWall : List<CenterWallItemViewEntity> = emptyList()
) : Parcelable
